/*
 * Checks c_Data through the running game. Choosing a language on the title changes the button text
 * and the loaded clues, and the choice survives a reboot. Reset wipes progress only from its
 * confirm button. The word parser drops incomplete lines and prints their line numbers. Every
 * shipped language has levels that fit the tile grid.
 */
package com.calrirex.quatre;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/** Jobs 3 and 10: language and reset; and the loading of the word files. */
class DataTest extends GameTestBase{
	c_TitleScene title(){
		return (c_TitleScene)scene();
	}

	String playText(){
		// The play button's second child is its label, whose text shows the active language.
		return ((c_Label)title().m_playButton.m_children.p_Get2(1)).m_text;
	}

	@Test
	void pickingALanguageShowsTheTitleInItWithItsWordsAndARestartKeepsIt(){
		pass(200);
		tap(title().m_languageButton);
		// Back from the language scene makes no choice, so the text stays English.
		back();
		assertEquals("play",playText(),"back leaves the language unchanged");
		pass(200);
		tap(title().m_languageButton);
		tap(((c_LanguageScene)scene()).m_buttons[1]);
		assertEquals("jouer",playText());
		assertEquals("langue",title().m_langLabel.m_text);
		assertEquals("Couleurs",c_Data.m_levels[0][0].m_clue);
		// boot() starts again from the saved state, so language 1 must have been stored.
		boot();
		assertEquals(1,c_Data.m_language);
		assertEquals("jouer",playText());
		pass(200);
		tap(title().m_languageButton);
		tap(((c_LanguageScene)scene()).m_buttons[2]);
		assertEquals("играть",playText());
		assertEquals("Цвета",c_Data.m_levels[0][0].m_clue);
	}

	@Test
	void resetErasesProgressWhileCancelCrossAndBackOnlyClose(){
		c_Data.m_unlockedLevels=c_Data.m_levels.length;
		c_Data.m_coins=5;
		c_Data.m_saveData();
		boot();
		pass(200);
		c_ResetDialog t_dialog=title().m_resetDialog;
		// Three ways to close the dialog: its second button, its cross and back; none may reset
		// anything or end the app.
		Runnable[] t_closers=new Runnable[]{()->tap(t_dialog.m_buttons[1]),()->tap(t_dialog.m_exitButton),this::back};
		for(Runnable t_close : t_closers){
			tap(title().m_resetButton);
			pass(300);
			assertTrue(t_dialog.p_visible());
			t_close.run();
			pass(300);
			assertFalse(t_dialog.p_visible());
			assertTrue(title().m_resetButton.p_visible());
			assertFalse(bb_app.g__ended);
		}
		// A word is marked solved by hand so the reset has progress to erase.
		c_Data.m_levels[0][0].m_status[0]=1;
		tap(title().m_resetButton);
		pass(300);
		tap(t_dialog.m_buttons[0]);
		pass(300);
		assertFalse(title().m_resetButton.p_visible());
		assertEquals(0,c_Data.m_levels[0][0].m_status[0]);
		boot();
		assertEquals(1,c_Data.m_unlockedLevels);
		assertEquals(c_Data.m_startCoins,c_Data.m_coins);
	}

	@Test
	void setsMissingAClueOrAWordAreSkippedWithAPrintedLine(){
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_printed=new ByteArrayOutputStream();
		System.setOut(new PrintStream(t_printed,true));
		c_WordData[][] t_levels;
		try{
			t_levels=c_Data.m_parseWords("# sets\nlevel\nt;Clue;ab;cd;ef;gh\nt;;ab;cd;ef;gh\nt;Clue;ab;cd;;gh\nt\np;images/photos/photo1.png;abc;d;ef;gh\nlevel\nt;Other;ij;kl;mn;op\n");
		}finally{
			System.setOut(t_out);
		}
		assertEquals(2,t_levels.length);
		assertEquals(2,t_levels[0].length);
		assertEquals("p",t_levels[0][1].m_type);
		assertEquals("images/photos/photo1.png",t_levels[0][1].m_photoPath);
		assertEquals(2,t_levels[0][1].m_syllables[0].p_Size());
		assertTrue(t_printed.toString().contains("line 4"));
		assertTrue(t_printed.toString().contains("line 5"));
		assertTrue(t_printed.toString().contains("line 6"));
	}

	@Test
	void everyLanguageShipsLevelsThatFitTheTileGrid(){
		for(int t_language=0;t_language<3;t_language=t_language+1){
			c_Data.m_language=t_language;
			c_Data.m_loadWords();
			assertTrue(c_Data.m_levels.length>=3);
			int t_photos=0;
			for(c_WordData[] t_sets : c_Data.m_levels){
				assertTrue(t_sets.length>=2);
				for(c_WordData t_set : t_sets){
					int t_count=0;
					for(c_StringArrayList t_syllables : t_set.m_syllables){
						t_count+=t_syllables.p_Size();
					}
					// A set may deal at most 20 syllables in this check; its id labels a failing
					// set.
					assertTrue(t_count<=20,t_set.m_id);
					t_photos+=t_set.m_type.equals("p") ? 1 : 0;
				}
			}
			assertTrue(t_photos>0);
		}
	}
}
