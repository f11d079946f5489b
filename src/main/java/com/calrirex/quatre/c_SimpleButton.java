/*
 * Builds a button node from a colored rounded background rectangle with a centered text label
 * scaled to fit. Its size is set first, so both children are placed in the button's own
 * coordinates.
 */
package com.calrirex.quatre;

class c_SimpleButton extends c_Node2d
{
	/**
	 * Not set by either constructor here.
	 */
	int m_id=0;
	public final c_SimpleButton m_SimpleButton_new(float t_width,float t_height,String t_text,c_BitmapFont t_font,int[] t_color,int[] t_bgColor,int[] t_cornerMask,int[] t_cornerColor,float t_relTextHeight){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		c_Sprite t_bg = (new c_SimpleRectangle()).m_SimpleRectangle_new(t_width,t_height,t_bgColor,t_cornerMask,t_cornerColor);
		// Placed at half the width and height so the background sits at the button's center.
		t_bg.p_setPosition(0.5f * t_width,0.5f * t_height);
		this.p_addChild(t_bg);
		c_Label t_lbl = (new c_Label()).m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		// fit the label to the requested text height without exceeding 90% of the width
		float t_lblScale = bb_math.g_Min2(t_height * t_relTextHeight / t_lbl.p_height(),0.9f * t_width / t_lbl.p_width());
		t_lbl.p_resizeBy2(t_lblScale,true,true);
		// Set at 52% of the height, slightly below the vertical center.
		t_lbl.p_setPosition(0.5f * t_width,0.52f * t_height);
		t_lbl.p_setColor2(t_color);
		this.p_addChild(t_lbl);
		return this;
	}
	public final c_SimpleButton m_SimpleButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
