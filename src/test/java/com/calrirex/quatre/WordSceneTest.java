/*
 * Checks play inside a level. Tapping tiles builds the input; a finished word fills its line, its
 * tiles vanish and the rest shuffle while the tile area is locked. A solved set brings the next
 * one, and a solved level unlocks the next and is saved. Other tests cover the zooming clue, back,
 * the input's length limit, the shuffle and replaying a finished level; the level, tile and typing
 * helpers come from GameTestBase.
 */
package com.calrirex.quatre;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import org.junit.jupiter.api.Test;

/** Jobs 5, 6 and 11 in a level: playing, the clue, back; and the rules of input and tiles. */
class WordSceneTest extends GameTestBase{
	/**
	 * The letters of the visible tiles are sorted, so a comparison ignores where the tiles stand
	 * and only checks that no syllable is lost or doubled.
	 */
	static ArrayList<String> tileLetters(c_WordScene t_scene){
		ArrayList<String> t_letters=new ArrayList<String>();
		for(c_Tile[] t_row : t_scene.m_tileArea.m_tiles){
			for(c_Tile t_tile : t_row){
				if(t_tile.p_visible()){
					t_letters.add(t_tile.m_letters);
				}
			}
		}
		Collections.sort(t_letters);
		return t_letters;
	}

	@Test
	void playingALevelSolvesWordsBringsTheNextSetAndUnlocksTheNextLevel(){
		c_WordScene t_scene=openLevel(0);
		c_WordData t_set=c_Data.m_levels[0][0];
		assertSame(t_set,current(t_scene));
		assertEquals("Colours",t_scene.m_wordArea.m_wordBlocks[0].m_clue.m_clueLabel.m_text);
		assertEquals(". . .",t_scene.m_wordArea.m_wordBlocks[0].m_lines[0].m_wordLabel.m_text);
		assertEquals(10,visibleTiles(t_scene));
		tap(tile(t_scene,"re",0));
		assertEquals("re",t_scene.m_wordArea.m_wordInput.m_label.m_text);
		assertEquals(1,tile(t_scene,"re",1).m_status);
		tap(tile(t_scene,"d",0));
		assertEquals("red",t_scene.m_wordArea.m_wordBlocks[0].m_lines[0].m_wordLabel.m_text);
		assertEquals("",t_scene.m_wordArea.m_wordInput.m_label.m_text);
		// Each syllable is one tile: 10 tiles minus re and d leaves 8.
		assertEquals(8,visibleTiles(t_scene));
		assertTrue(t_scene.m_tileArea.m_isLocked,"the rest shuffle");
		// 3000 ms lets the shuffle end and unlocks the tiles.
		pass(3000);
		assertFalse(t_scene.m_tileArea.m_isLocked);
		// With word 0 already solved, words 1 to 3 finish the set.
		type(t_scene,1);
		type(t_scene,2);
		type(t_scene,3);
		assertSame(c_Data.m_levels[0][1],current(t_scene),"the next set comes");
		assertTrue(t_scene.m_wordArea.m_wordBlocks[0].m_clue.m_photo.p_visible(),"its photo clue shows");
		assertFalse(t_scene.m_wordArea.m_wordBlocks[0].m_clue.m_clueBg.p_visible());
		solveLevel(t_scene);
		// Solving level 0 raises the unlocked count to 2.
		assertEquals(2,c_Data.m_unlockedLevels);
		assertTrue(t_scene.m_wordArea.m_unlockLabel.p_visible());
		assertTrue(t_scene.m_msgPopup.p_visible());
		boot();
		assertEquals(2,c_Data.m_unlockedLevels);
	}

	@Test
	void theClueZoomsOverAShadeAndATapOrBackReturnsIt(){
		c_WordScene t_scene=openLevel(0);
		c_Clue t_clue=t_scene.m_wordArea.m_wordBlocks[0].m_clue;
		c_Node2d t_block=t_clue.p_parent2();
		float t_x=t_clue.p_x();
		tap(t_clue);
		// 600 ms lets the zoom finish; by then the clue has moved onto the scene, centred.
		pass(600);
		assertEquals(1,t_clue.m_state);
		assertSame(t_scene,t_clue.p_parent2());
		assertEquals(t_scene.p_width()*0.5f,t_clue.p_x(),0.01f);
		assertTrue(t_scene.m_picShade.p_visible());
		tapAt(10.0f,10.0f);
		assertEquals(1,t_clue.m_state,"a tap beside it is held");
		tap(t_clue);
		pass(900);
		assertEquals(0,t_clue.m_state);
		assertSame(t_block,t_clue.p_parent2());
		assertEquals(t_x,t_clue.p_x(),0.01f);
		assertFalse(t_scene.m_picShade.p_visible());
		tap(t_clue);
		pass(600);
		back();
		pass(600);
		assertEquals(0,t_clue.m_state);
		assertSame(t_scene,scene(),"back closed the clue only");
	}

	@Test
	void aTextClueLeansToTheSideItStandsOn(){
		c_Data.m_unlockedLevels=2;
		c_WordScene t_scene=openLevel(1);
		c_Clue t_clue=t_scene.m_wordArea.m_wordBlocks[0].m_clue;
		// A clue on the left leans 3 degrees; a mirrored one on the right leans -3.
		assertEquals(3.0f,t_clue.m_clueBg.p_angle());
		for(int t_word=0;t_word<4;t_word=t_word+1){
			type(t_scene,t_word);
		}
		assertSame(c_Data.m_levels[1][1],current(t_scene));
		assertTrue(t_clue.m_frame.m_mirrorY,"the next set's clue stands on the right");
		assertEquals(-3.0f,t_clue.m_clueBg.p_angle());
	}

	@Test
	void backClosesAnOpenDialogFirstThenOpensTheLevelList(){
		c_WordScene t_scene=openLevel(0);
		tap(t_scene.m_coinCounter);
		pass(300);
		assertTrue(t_scene.m_purchaseDialog.p_visible());
		back();
		pass(300);
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		assertSame(t_scene,scene());
		back();
		assertInstanceOf(c_LevelScene.class,scene());
	}

	@Test
	void inputTakesSyllablesUpToTheLongestUnsolvedWordAndGivesThemBack(){
		c_WordScene t_scene=openLevel(0);
		c_InputContainer t_input=t_scene.m_wordArea.m_wordInput;
		// 6 is the length of the longest unsolved word of the first set.
		assertEquals(6,t_input.m_maxLetters);
		tap(tile(t_scene,"ye",0));
		tap(tile(t_scene,"re",0));
		tap(tile(t_scene,"ll",0));
		c_Tile t_refused=tile(t_scene,"ee",0);
		// ye, re and ll already make 6 letters, so no more letters fit.
		tap(t_refused);
		assertEquals(0,t_refused.m_status,"no room for more letters");
		assertEquals("yerell",t_input.m_label.m_text);
		// Tapping the middle syllable in the input removes it and closes the gap: yerell becomes
		// yell.
		tap(tile(t_scene,"re",1));
		assertEquals("yell",t_input.m_label.m_text,"the syllable is taken back where it stood");
		assertEquals(-1,current(t_scene).p_findMatchAndMakeSolved("Red"),"matching is exact");
		tap(tile(t_scene,"ll",1));
		tap(tile(t_scene,"ye",1));
		assertEquals("",t_input.m_label.m_text);
		type(t_scene,3);
		assertEquals(5,t_input.m_maxLetters,"the limit follows the unsolved words");
	}

	@Test
	void solvedTilesGoAndTheRestAreShuffledWithoutLosingASyllable(){
		c_WordScene t_scene=openLevel(0);
		ArrayList<String> t_before=tileLetters(t_scene);
		tap(tile(t_scene,"bl",0));
		tap(tile(t_scene,"ue",0));
		t_before.remove("bl");
		t_before.remove("ue");
		pass(3000);
		assertEquals(t_before,tileLetters(t_scene));
		int t_moved=0;
		for(c_Tile[] t_row : t_scene.m_tileArea.m_tiles){
			for(c_Tile t_tile : t_row){
				t_moved+=t_tile.m_hasMoved ? 1 : 0;
				// Any scale used while moving must be gone, leaving each tile at its standard
				// width.
				assertEquals(t_tile.m_stdWidth,t_tile.p_width(),0.01f);
			}
		}
		// This uses integer division: with 8 tiles left, 8/3 is 2, so 4 tiles moved.
		assertEquals(2*(8/3),t_moved);
	}

	@Test
	void aFinishedLevelIsPlayedAgainFromItsFirstSet(){
		for(c_WordData t_set : c_Data.m_levels[0]){
			for(int t_i=0;t_i<4;t_i=t_i+1){
				t_set.m_status[t_i]=1;
			}
		}
		c_WordScene t_scene=openLevel(0);
		// Opening a fully solved level starts again at its first set, unsolved.
		assertSame(c_Data.m_levels[0][0],current(t_scene));
		assertFalse(current(t_scene).p_isSolved());
	}
}
