package com.calrirex.quatre;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

/**
 * Stand-in for the bitmap font module: the font art is missing, so text is measured and drawn
 * with a Java2D font (style 0 plain, 1 bold), in the current colour and alpha.
 */
class c_BitmapFont{
	static FontRenderContext m_frc=new FontRenderContext(null,true,true);
	Font m_font=null;
	LineMetrics m_metrics=null;
	public final c_BitmapFont m_BitmapFont_new(int t_style,int t_size){
		m_font=new Font(Font.SANS_SERIF,t_style,t_size);
		m_metrics=m_font.getLineMetrics("Ay",m_frc);
		return this;
	}
	public final int p_GetFontHeight(){
		return (int)Math.ceil(m_metrics.getAscent()+m_metrics.getDescent());
	}
	public final float p_GetTxtWidth(String t_text){
		return (float)m_font.getStringBounds(t_text,m_frc).getWidth();
	}
	/**
	 * Draws one line with its top-left corner at x,y.
	 */
	public final void p_DrawText(String t_text,float t_x,float t_y){
		if(!bb_graphics.g_Prepare()){
			return;
		}
		bb_graphics.g__canvas.setFont(m_font);
		bb_graphics.g__canvas.setColor(new Color(bb_graphics.g__color[0],bb_graphics.g__color[1],bb_graphics.g__color[2]));
		bb_graphics.g__canvas.drawString(t_text,t_x,t_y+m_metrics.getAscent());
	}
}
