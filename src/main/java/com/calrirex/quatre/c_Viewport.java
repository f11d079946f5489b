/*
 * A node sized to its scene whose position is always clamped to the scene's viewport bounds.
 */
package com.calrirex.quatre;

class c_Viewport extends c_Node2d
{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		this.p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	public final void p_setPosition(float t_vpX,float t_vpY){
		// For example, with `m_minViewportX` 0 and `m_maxViewportX` 100, a requested x of 140
		// becomes 100.
		t_vpX=bb_math.g_Clamp2(t_vpX,this.p_scene().m_minViewportX,this.p_scene().m_maxViewportX);
		t_vpY=bb_math.g_Clamp2(t_vpY,this.p_scene().m_minViewportY,this.p_scene().m_maxViewportY);
		super.p_setPosition(t_vpX,t_vpY);
	}
	public final void p_setScene(c_Scene t_scene){
		super.p_setScene(t_scene);
		// Resizes to the scene on attachment, because the size is unknown until a scene is set.
		this.p_setSize(t_scene.p_width(),t_scene.p_height(),true,true);
	}
}
