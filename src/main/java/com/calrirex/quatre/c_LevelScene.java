/*
 * Puts a fixed header over a scrolling carousel with one tile per entry of c_Data.m_levels. Input
 * goes to back first and otherwise to the carousel, which reports taps through
 * p_onCarouselTileTap.
 */
package com.calrirex.quatre;

/**
 * The level list: one tile a level in a vertical carousel under a header; locked levels are grey
 * and do not open. Back returns to the title.
 */
class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Carousel m_carousel=null;
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		// The header sits above the carousel, so scrolled tiles pass under it.
		c_Sprite t_header=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_header.p_setSize(p_width(),p_height()*0.1f,true,true);
		t_header.p_setAnchorPoint(0.0f,0.0f);
		c_Label t_title=(new c_Label()).m_Label_new(c_TextManager.m_chooseLevel[c_Data.m_language],bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The smaller factor wins, so the title fits within both 5% of the height and 90% of the
		// width.
		t_title.p_resizeBy2(bb_math.g_Min2(p_height()*0.05f/t_title.p_height(),p_width()*0.9f/t_title.p_width()),true,true);
		t_title.p_setPosition(p_width()*0.5f,p_height()*0.05f);
		t_title.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
		t_header.p_addChild(t_title);
		p_addChild2(t_header,1);
		// Id 0 is passed back with each tap, and the carousel spans from 11% to 99% of the height.
		m_carousel=(new c_Carousel()).m_Carousel_new(0,this,p_width()*0.8f,p_height()*0.88f,true);
		m_carousel.p_setAnchorPoint(0.5f,0.0f);
		m_carousel.p_setPosition(p_width()*0.5f,p_height()*0.11f);
		for(int t_i=0;t_i<c_Data.m_levels.length;t_i=t_i+1){
			int[] t_color=c_ImageManager.m_COLOR_GREY_224;
			int[] t_textColor=c_ImageManager.m_COLOR_GREY_160;
			// m_unlockedLevels counts the open levels from the first one, so index i is open when
			// i is below it.
			if(t_i<c_Data.m_unlockedLevels){
				// Open levels cycle through the four palette colours; for example, index 5 wraps
				// to 1, which is purple.
				t_color=c_ImageManager.m_PALETTE[bb_utilities.g_wrapNumber(t_i,0,c_ImageManager.m_PALETTE.length-1)];
				t_textColor=c_ImageManager.m_COLOR_WHITE;
			}
			// The label shows a 1-based level number, while the tile id is 0-based.
			c_SimpleButton t_tile=(new c_SimpleButton()).m_SimpleButton_new(p_width()*0.8f,p_height()*0.12f,c_TextManager.m_level[c_Data.m_language]+" "+(t_i+1),bb_.g_boldFont,t_textColor,t_color,new int[4],bb_std_lang.emptyIntArray,0.45f);
			// The id is the index into c_Data.m_levels that p_onCarouselTileTap checks and passes
			// on to the word scene.
			t_tile.m_id=t_i;
			m_carousel.p_addTile(t_tile);
		}
		p_addChild(m_carousel);
		return this;
	}
	public final void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_x,float t_y){
		int t_level=bb_std_lang.as(c_SimpleButton.class,t_tile).m_id;
		// A tap on a locked tile does nothing, not even a sound.
		if(t_level<c_Data.m_unlockedLevels){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_replaceScene((new c_WordScene()).m_WordScene_new(t_level),true,true);
		}
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
			return true;
		}
		// Back is checked first, so it wins over a carousel touch in the same frame.
		return m_carousel.p_receiveInput();
	}
}
