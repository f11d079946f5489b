package com.calrirex.quatre;

/**
 * The input under the word block: the selected syllables in tap order, at most m_maxLetters
 * letters. Each added syllable sends the typed text to the word area to be matched.
 */
class c_InputContainer extends c_Node2d{
	int m_maxLetters=0;
	c_StringArrayList m_syllables=(new c_StringArrayList()).m_StringArrayList_new();
	c_Label m_label=null;
	public final c_InputContainer m_InputContainer_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_bg=(new c_SimpleRectangle()).m_SimpleRectangle_new(t_w,t_h,c_ImageManager.m_COLOR_GREY_224,new int[4],bb_std_lang.emptyIntArray);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		m_label=(new c_Label()).m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		m_label.p_resizeBy2(t_h*0.7f/m_label.p_height(),true,true);
		m_label.p_setPosition(t_w*0.5f,t_h*0.53f);
		m_label.p_setColor2(c_ImageManager.m_COLOR_MD_BLUEGREY_DARK);
		p_addChild(m_label);
		return this;
	}
	public final String p_text(){
		String t_text="";
		for(int t_i=0;t_i<m_syllables.p_Size();t_i=t_i+1){
			t_text=t_text+m_syllables.p_GetString(t_i);
		}
		return t_text;
	}
	public final boolean p_canAddLetters(String t_letters){
		return p_text().length()+t_letters.length()<=m_maxLetters;
	}
	public final void p_addLetters(String t_letters){
		m_syllables.p_Add7((new c_StringObject()).m_StringObject_new3(t_letters));
		m_label.p_setText(p_text());
		bb_std_lang.as(c_WordArea.class,p_parent2()).p_checkIfSolved(p_text());
	}
	public final boolean p_canRemoveLetters(String t_letters){
		return m_syllables.p_ContainsString(t_letters);
	}
	/**
	 * Takes back the last copy of the syllable, wherever it stands.
	 */
	public final void p_removeLetters(String t_letters){
		m_syllables.p_RemoveAt(m_syllables.p_LastIndexOfString(t_letters));
		m_label.p_setText(p_text());
	}
	public final void p_clearInput(){
		m_syllables=(new c_StringArrayList()).m_StringArrayList_new();
		m_label.p_setText("");
	}
}
