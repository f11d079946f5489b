/*
 * Float rectangle stored as four edges that are zero until set. p_set assigns the edges exactly as
 * given, without reordering or checks, and always returns 0.
 */
package com.calrirex.quatre;

class c_RectF
{
	float m_left;
	float m_top;
	float m_right;
	float m_bottom;
	public c_RectF(){
		m_left=0.0f;
		m_top=0.0f;
		m_right=0.0f;
		m_bottom=0.0f;
	}
	public final c_RectF m_RectF_new(){
		return this;
	}
	public final int p_set(float t_left,float t_top,float t_right,float t_bottom){
		m_left=t_left;
		m_top=t_top;
		m_right=t_right;
		m_bottom=t_bottom;
		return 0;
	}
	public final c_RectF m_RectF_new2(float t_left,float t_top,float t_right,float t_bottom){
		p_set(t_left,t_top,t_right,t_bottom);
		return this;
	}
}
