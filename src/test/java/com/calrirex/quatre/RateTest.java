/*
 * Checks the rate invitation that follows finishing level 0. finishLevel solves the level and
 * closes its popup; rate taps the rate button while capturing standard output, where the OpenUrl
 * call is printed. In the default mode, rating pays c_Data.m_rateBonus coins once; mode 1 pays
 * nothing but still records the rating.
 */
package com.calrirex.quatre;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/** Job 9: the rate invitation after a finished level. */
class RateTest extends GameTestBase{
	c_WordScene finishLevel(){
		c_WordScene t_scene=openLevel(0);
		solveLevel(t_scene);
		tap(t_scene.m_msgPopup.m_okButton);
		pass(300);
		return t_scene;
	}

	String rate(c_WordScene t_scene){
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_printed=new ByteArrayOutputStream();
		// Autoflush makes each println land in the buffer at once.
		System.setOut(new PrintStream(t_printed,true));
		try{
			tap(t_scene.m_rateDialog.m_buttons[0]);
		}finally{
			// Restored in finally so that a failing tap does not leave the output captured.
			System.setOut(t_out);
		}
		return t_printed.toString();
	}

	@Test
	void ratingOpensTheStorePageGivesCoinsAndIsAskedOnce(){
		c_WordScene t_scene=finishLevel();
		assertTrue(t_scene.m_rateDialog.p_visible());
		assertEquals(c_TextManager.m_bonus[0],t_scene.m_rateDialog.m_headerLabel.m_text);
		assertTrue(rate(t_scene).contains("OpenUrl: market://details?id=com.calrirex.quatre"));
		assertEquals(c_Data.m_startCoins+c_Data.m_rateBonus,c_Data.m_coins);
		assertInstanceOf(c_LevelScene.class,scene(),"the player goes on to the level list");
		back();
		t_scene=finishLevel();
		// After rating, a finished level goes straight to the level list without asking again.
		assertFalse(t_scene.m_rateDialog.p_visible());
		assertInstanceOf(c_LevelScene.class,scene());
	}

	@Test
	void closingLeavesTheCoinsAndTheInvitationComesAgain(){
		c_WordScene t_scene=finishLevel();
		tap(t_scene.m_rateDialog.m_buttons[1]);
		assertInstanceOf(c_LevelScene.class,scene());
		assertEquals(c_Data.m_startCoins,c_Data.m_coins);
		back();
		assertTrue(finishLevel().m_rateDialog.p_visible());
	}

	@Test
	void inFreeModeRatingGivesNoCoins(){
		bb_.g_ratingInvitationMode=1;
		c_WordScene t_scene=finishLevel();
		assertEquals(c_TextManager.m_rate[0],t_scene.m_rateDialog.m_headerLabel.m_text);
		assertTrue(rate(t_scene).contains("OpenUrl:"));
		assertEquals(c_Data.m_startCoins,c_Data.m_coins);
		assertTrue(bb_director.g_sharedPreferences.p_GetItem("rated",false));
	}
}
