/*
 * Lays out a fixed screen from fractions of the scene size and handles at most one input a frame,
 * back before touch. A choice sets c_Data.m_language before saving and loading the words, because
 * the word file path is built from it.
 */
package com.calrirex.quatre;

/**
 * The language list, one button a language. Picking one keeps it, loads its words and returns to
 * the title in it; back returns unchanged.
 */
class c_LanguageScene extends c_Scene{
	c_SimpleButton[] m_buttons=new c_SimpleButton[0];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		c_Label t_title=(new c_Label()).m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language],bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_title.p_resizeBy2(p_height()*0.05f/t_title.p_height(),true,true);
		t_title.p_setPosition(p_width()*0.5f,p_height()*0.12f);
		t_title.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
		p_addChild(t_title);
		m_buttons=new c_SimpleButton[c_TextManager.m_language.length];
		for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
			int[] t_color=c_ImageManager.m_COLOR_MD_TEAL;
			// The current language is shown in pink and the others in teal.
			if(t_i==c_Data.m_language){
				t_color=c_ImageManager.m_COLOR_MD_PINK;
			}
			m_buttons[t_i]=(new c_SimpleButton()).m_SimpleButton_new(p_width()*0.7f,p_height()*0.08f,c_TextManager.m_language[t_i],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_color,new int[4],bb_std_lang.emptyIntArray,0.6f);
			// The id is the index in c_TextManager.m_language, which is the language number that
			// is stored in c_Data.m_language.
			m_buttons[t_i].m_id=t_i;
			// The rows start at 30% of the height and step by 12%, giving 30%, 42% and 54% for
			// three languages.
			m_buttons[t_i].p_setPosition(p_width()*0.5f,p_height()*(0.3f+0.12f*(float)t_i));
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final boolean p_receiveInput(){
		// Key 27 is Escape. The back flag is cleared by this check, so a single press acts only
		// once.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Only a touch that begins this frame counts, and the first button that contains it
			// wins.
			for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					c_Data.m_language=m_buttons[t_i].m_id;
					c_Data.m_saveData();
					c_Data.m_loadWords();
					bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
