/*
 * Shows one word as its revealed prefix followed by a dot for each hidden letter, in a label
 * scaled to the line.
 */
package com.calrirex.quatre;

class c_WordLine extends c_Node2d{
	c_Label m_wordLabel=null;
	String m_word="";
	public final c_WordLine m_WordLine_new(float t_newWidth,float t_newHeight){
		super.m_Node2d_new();
		p_setSize(t_newWidth,t_newHeight,true,true);
		m_wordLabel=new c_Label().m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the label so its height is 90% of the line height.
		float t_ratio=(t_newHeight*.9f)/m_wordLabel.p_height();
		m_wordLabel.p_resizeBy2(t_ratio,true,true);
		m_wordLabel.p_setPosition(t_newWidth*.5f,t_newHeight*.53f);
		p_addChild(m_wordLabel);
		return this;
	}
	public final c_WordLine m_WordLine_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_showLetters(int t_count){
		// Visible letters followed by a dot for each hidden letter
		String t_text=bb_std_lang.slice(m_word,0,t_count);
		// For PARIS with count 2 this builds "PA . . .", and with count 0 ". . . . .".
		for(int t_i=t_count;t_i<m_word.length();t_i=t_i+1){
			if(t_text.length()>0){
				t_text=t_text+" ";
			}
			t_text=t_text+".";
		}
		m_wordLabel.p_setText(t_text.trim());
	}
	public final void p_initWith3(String t_newWord,int t_purchasedCount){
		m_word=t_newWord;
		p_showLetters(t_purchasedCount);
	}
}
