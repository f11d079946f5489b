/*
 * Builds a node that shows a purple image at the top and a grey text label at the bottom, both
 * centred on the node's horizontal middle. The node starts with a placeholder width of 10, then
 * takes the width of the wider child while keeping the height it was given.
 */
package com.calrirex.quatre;

class c_PlayButton extends c_Node2d
{
	public final c_PlayButton m_PlayButton_new(String t_text,float t_h){
		super.m_Node2d_new();
		p_setSize(10.0f,t_h,true,true);
		c_Sprite t_gamepad=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/dog.png",1,c_Image.m_DefaultFlags));
		// The image is scaled to 75% of the node height and the label to 20%, which leaves a 5%
		// gap between them. For example, a height of 100 gives an image 75 high anchored at the
		// top and a label 20 high anchored at the bottom.
		t_gamepad.p_resizeBy2(p_height()*0.75f/t_gamepad.p_height(),true,true);
		t_gamepad.p_setColor2(c_ImageManager.m_COLOR_MD_PURPLE);
		t_gamepad.p_setAnchorPoint(0.5f,0.0f);
		t_gamepad.p_setPosition(p_width()*0.5f,0.0f);
		p_addChild(t_gamepad);
		c_Label t_lbl=new c_Label().m_Label_new(t_text,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		t_lbl.p_resizeBy2(p_height()*0.2f/t_lbl.p_height(),true,true);
		t_lbl.p_setAnchorPoint(0.5f,1.0f);
		t_lbl.p_setPosition(p_width()*0.5f,p_height());
		p_addChild(t_lbl);
		t_lbl.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		p_setSize(bb_math.g_Max2(t_gamepad.p_width(),t_lbl.p_width()),p_height(),false,true);
		return this;
	}
	public final c_PlayButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
