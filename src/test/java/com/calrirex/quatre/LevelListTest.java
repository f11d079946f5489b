/*
 * Checks the level carousel reached from the title. Taps open only unlocked levels, and back walks
 * to the title. Drags scroll within two limits without counting as taps, and a fast release glides
 * on under a friction action to the back limit. drag() presses at the carousel's x, moves in even
 * steps, one per frame, and releases.
 */
package com.calrirex.quatre;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 4: the level list in its carousel. */
class LevelListTest extends GameTestBase{
	c_Carousel m_carousel;

	@BeforeEach
	void openList(){
		pass(200);
		tap(((c_TitleScene)scene()).m_playButton);
		m_carousel=((c_LevelScene)scene()).m_carousel;
	}

	/** Presses at y, moves by dy over some frames, lets go. */
	void drag(float t_y,float t_dy,int t_frames){
		float t_x=m_carousel.p_x();
		bb_input.g_Touch(t_x,t_y,true);
		frames(1);
		for(int t_i=1;t_i<=t_frames;t_i=t_i+1){
			// Step t_i of t_frames adds that share of dy, so the finger is exactly dy away at
			// release.
			bb_input.g_Touch(t_x,t_y+t_dy*t_i/t_frames,true);
			frames(1);
		}
		bb_input.g_Touch(t_x,t_y+t_dy,false);
		frames(1);
	}

	@Test
	void anUnlockedLevelOpensALockedOneDoesNotAndBackReturnsToTheTitle(){
		assertEquals(c_Data.m_levels.length,m_carousel.m_tiles.p_Size());
		assertTrue(m_carousel.m_backScrollLimit<0.0f,"the list is longer than the carousel");
		// On a fresh start level 1 is locked, so the tap leaves the list showing.
		tap(m_carousel.m_tiles.p_Get2(1));
		assertInstanceOf(c_LevelScene.class,scene());
		tap(m_carousel.m_tiles.p_Get2(0));
		assertInstanceOf(c_WordScene.class,scene());
		assertEquals(0,((c_WordScene)scene()).m_level);
		back();
		assertInstanceOf(c_LevelScene.class,scene());
		back();
		assertInstanceOf(c_TitleScene.class,scene());
	}

	@Test
	void aDragScrollsWithinTheLimitsAndIsNoTap(){
		float t_y=m_carousel.m_tiles.p_Get2(1).p_toScene(0.0f,0.0f).m_y+10.0f;
		// A 200 px drag down goes past the forward limit, and the position is clamped to it.
		drag(t_y,200.0f,20);
		assertEquals(m_carousel.m_forwardScrollLimit,m_carousel.p_getScrollPosition(),0.001f);
		drag(t_y,-30.0f,20);
		// 30 px over 20 frames is slow enough that the release starts no glide.
		assertEquals(-30.0f,m_carousel.p_getScrollPosition(),0.001f,"a slow drag does not glide");
		assertInstanceOf(c_LevelScene.class,scene(),"the drag ended on level 1 without opening it");
		drag(t_y,-400.0f,20);
		assertEquals(m_carousel.m_backScrollLimit,m_carousel.p_getScrollPosition(),0.001f);
		// Half the scroll threshold over two frames still counts as a tap on level 0.
		drag(m_carousel.m_tiles.p_Get2(0).p_toScene(0.0f,m_carousel.m_tiles.p_Get2(0).p_height()*0.9f).m_y,bb_director.g_scrollThreshold*0.5f,2);
		assertInstanceOf(c_WordScene.class,scene(),"a move under the threshold is a tap");
	}

	@Test
	void aFlingGlidesOnAndStopsAtTheLimit(){
		float t_y=m_carousel.m_tiles.p_Get2(2).p_toScene(0.0f,0.0f).m_y;
		// 30 px in 3 frames is fast enough to start the friction glide.
		drag(t_y,-30.0f,3);
		float t_released=m_carousel.p_getScrollPosition();
		assertTrue(m_carousel.m_scrollLayer.p_hasAction(m_carousel.m_friction));
		pass(2000);
		assertTrue(m_carousel.p_getScrollPosition()<t_released);
		assertEquals(m_carousel.m_backScrollLimit,m_carousel.p_getScrollPosition(),0.001f);
		assertFalse(m_carousel.m_scrollLayer.p_hasAction(m_carousel.m_friction));
		bb_input.g_Touch(m_carousel.p_x(),t_y,true);
		frames(1);
		// Once the glide has ended, a new press is taken again.
		assertTrue(m_carousel.m_hadTouch,"a new touch is taken after the glide");
	}
}
