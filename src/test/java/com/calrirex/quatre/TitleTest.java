/*
 * Checks the title scene. Its buttons stay hidden, and touches are ignored, until the start timer
 * has run. The sound button toggles sound, swaps its image at the same height and saves the choice
 * in the state. Back sets the ended flag.
 */
package com.calrirex.quatre;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Jobs 1, 2 and 11 on the title: start, sound on/off, back ends the program. */
class TitleTest extends GameTestBase{
	c_TitleScene title(){
		return (c_TitleScene)scene();
	}

	@Test
	void startShowsTheTitleButtonsAfterTheStartTimer(){
		assertFalse(title().m_playButton.p_visible());
		// Tapping where the play button will be, before it shows, must not leave the title.
		tapAt(title().m_playButton.p_x(),title().m_playButton.p_y());
		assertInstanceOf(c_TitleScene.class,scene(),"touches wait for the start timer");
		pass(200);
		assertTrue(title().m_playButton.p_visible());
		assertTrue(title().m_soundButton.p_visible());
		assertTrue(title().m_languageButton.p_visible());
		assertFalse(title().m_resetButton.p_visible(),"levels are still locked");
	}

	@Test
	void soundButtonTogglesAndTheChoiceSurvivesARestart(){
		pass(200);
		c_Image t_on=c_ImageManager.m_getCached("sound_on.png",1);
		assertSame(t_on,title().m_soundButton.m__image);
		float t_height=title().m_soundButton.p_height();
		bb_audio.g__played.clear();
		tap(title().m_soundButton);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		assertEquals(1,bb_audio.g__played.size(),"the click is heard when switching off");
		assertSame(c_ImageManager.m_getCached("sound_off.png",1),title().m_soundButton.m__image);
		assertEquals(t_height,title().m_soundButton.p_height(),0.01f);
		assertTrue(state().contains("\"sound_enabled\":false"));
		// A restart reads the saved state back.
		boot();
		pass(200);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		assertSame(c_ImageManager.m_getCached("sound_off.png",1),title().m_soundButton.m__image);
		bb_audio.g__played.clear();
		tap(title().m_soundButton);
		assertTrue(bb_director.g_soundManager.p_soundEnabled2());
		// Together with the switch-off that clicked, this shows that the click follows the setting
		// from before the toggle.
		assertTrue(bb_audio.g__played.isEmpty(),"the click is skipped while sound is off");
	}

	@Test
	void backOnTheTitleEndsTheProgram(){
		pass(200);
		assertFalse(bb_app.g__ended);
		back();
		assertTrue(bb_app.g__ended);
	}
}
