package com.calrirex.quatre;

import java.util.ArrayList;

/**
 * Text in a font at a font scale. Mode 1 is one line; mode 2 wraps at spaces to maxWidth and
 * centres the lines. The size follows the text (an empty label keeps one line's height), and
 * resizing the label scales its font.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_BitmapFont m_font=null;
	float m_fontScale=1.0f;
	int m_mode=1;
	float m_maxWidth=0.0f;
	String[] m_lines=bb_std_lang.emptyStringArray;
	boolean m_hasColor=false;
	int[] m_color=new int[3];
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_fontScale,int t_mode,boolean t_unused1,boolean t_unused2,float t_maxWidth,float t_maxHeight){
		super.m_Node2d_new();
		m_font=t_font;
		m_fontScale=t_fontScale;
		m_mode=t_mode;
		m_maxWidth=t_maxWidth;
		p_setText(t_text);
		return this;
	}
	public final void p_setText(String t_text){
		m_text=t_text;
		ArrayList<String> t_lines=new ArrayList<String>();
		String t_line="";
		String[] t_words=t_text.split(" ");
		for(int t_i=0;t_i<t_words.length;t_i=t_i+1){
			String t_longer=t_words[t_i];
			if(t_line.length()>0){
				t_longer=t_line+" "+t_words[t_i];
			}
			if(m_mode==2 && t_line.length()>0 && m_font.p_GetTxtWidth(t_longer)*m_fontScale>m_maxWidth){
				t_lines.add(t_line);
				t_longer=t_words[t_i];
			}
			t_line=t_longer;
		}
		t_lines.add(t_line);
		m_lines=t_lines.toArray(bb_std_lang.emptyStringArray);
		float t_width=0.0f;
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			t_width=bb_math.g_Max2(t_width,m_font.p_GetTxtWidth(m_lines[t_i])*m_fontScale);
		}
		super.p_setSize(t_width,m_font.p_GetFontHeight()*m_fontScale*m_lines.length,false,false);
	}
	public final void p_setFontScale2(float t_fontScale){
		m_fontScale=t_fontScale;
		p_setText(m_text);
	}
	/**
	 * The font follows the height; a wrapped label wraps at a width scaled alike.
	 */
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		if(p_height()>0.0f){
			float t_factor=t_height/p_height();
			m_fontScale*=t_factor;
			m_maxWidth*=t_factor;
		}
		super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
	}
	/**
	 * Shrinks the font until the text's box fits in a circle of that diameter.
	 */
	public final void p_fitIntoCircle(float t_diameter){
		float t_diagonal=(float)Math.sqrt(p_width()*p_width()+p_height()*p_height());
		if(t_diagonal>t_diameter){
			p_setFontScale2(m_fontScale*t_diameter/t_diagonal);
		}
	}
	public final void p_setColor2(int[] t_color){
		m_hasColor=true;
		m_color=t_color;
	}
	public final void p_clearColor(){
		m_hasColor=false;
	}
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		bb_graphics.g_Scale(m_fontScale,m_fontScale);
		if(m_hasColor){
			bb_graphics.g_SetColor(m_color[0],m_color[1],m_color[2]);
		}
		float t_lineHeight=m_font.p_GetFontHeight();
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			m_font.p_DrawText(m_lines[t_i],(p_width()/m_fontScale-m_font.p_GetTxtWidth(m_lines[t_i]))*0.5f,t_i*t_lineHeight);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}
}
