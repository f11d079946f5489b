/*
 * Buys hints in the first level and checks what they reveal, what they cost and that the new total
 * is saved. hint() opens the help dialog from the tile area's button, taps one of its buttons and
 * waits for it to close.
 */
package com.calrirex.quatre;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Job 7: hints for coins. */
class HintsTest extends GameTestBase{
	static int purchasedSyllables(c_WordData t_set){
		int t_count=0;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			t_count+=t_set.m_purchasedCount[t_i];
		}
		return t_count;
	}

	void hint(c_WordScene t_scene,int t_button){
		tap(t_scene.m_tileArea.m_helpButton);
		pass(300);
		assertTrue(t_scene.m_helpDialog.p_visible());
		tap(t_scene.m_helpDialog.m_buttons[t_button]);
		pass(300);
	}

	@Test
	void aSyllableOrAWholeWordIsRevealedForItsPrice(){
		c_WordScene t_scene=openLevel(0);
		c_WordData t_set=current(t_scene);
		hint(t_scene,0);
		assertEquals(1,purchasedSyllables(t_set));
		int t_line=t_set.m_lastPurchaseIndex;
		// The word's label now begins with the same two letters as the word.
		assertEquals(t_set.m_words[t_line].substring(0,2),t_scene.m_wordArea.m_wordBlocks[0].m_lines[t_line].m_wordLabel.m_text.substring(0,2));
		// One syllable costs 10 coins from the start total.
		assertEquals(c_Data.m_startCoins-10,t_scene.m_coinCounter.p_value2());
		hint(t_scene,0);
		assertEquals(2,t_set.m_purchasedCount[t_line],"a started word gets the next syllable");
		int t_tiles=visibleTiles(t_scene);
		hint(t_scene,1);
		int t_word=t_set.m_lastPurchaseIndex;
		assertEquals(1,t_set.m_status[t_word],"a whole word is solved");
		assertEquals(t_tiles-t_set.m_syllables[t_word].p_Size(),visibleTiles(t_scene));
		// 10 + 10 + 30 for two syllables and one word.
		assertEquals(c_Data.m_startCoins-50,c_Data.m_coins);
		assertTrue(state().contains("\"coins\":"+(c_Data.m_startCoins-50)));
	}

	@Test
	void aSecondTapOnTheClosingDialogBuysNothingMore(){
		c_WordScene t_scene=openLevel(0);
		tap(t_scene.m_tileArea.m_helpButton);
		pass(300);
		tap(t_scene.m_helpDialog.m_buttons[1]);
		// The second tap lands while the dialog closes, so only one whole word, 30 coins, is
		// charged.
		tap(t_scene.m_helpDialog.m_buttons[1]);
		pass(300);
		assertEquals(c_Data.m_startCoins-30,c_Data.m_coins);
	}

	@Test
	void tooFewCoinsOpenTheStoreAndNothingToRevealCostsNothing(){
		c_WordScene t_scene=openLevel(0);
		// 29 is one short of a word's price of 30, so the store opens instead.
		c_Data.m_coins=29;
		hint(t_scene,1);
		assertTrue(t_scene.m_purchaseDialog.p_visible());
		assertEquals(29,c_Data.m_coins);
		assertEquals(0,purchasedSyllables(current(t_scene)));
		back();
		pass(300);
		// With every word marked solved there is nothing to reveal, so even an affordable syllable
		// hint charges nothing.
		java.util.Arrays.fill(current(t_scene).m_status,1);
		t_scene.p_buyHint(0);
		assertEquals(29,c_Data.m_coins);
	}
}
