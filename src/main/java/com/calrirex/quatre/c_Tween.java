package com.calrirex.quatre;

/**
 * A tween by number: 0 is linear, 22 eases in with a small pull back, 23 eases out with a small
 * overshoot; any other number is linear.
 */
class c_Tween implements c_Tweener{
	static final float m_BACK=1.70158f;
	int m_tween=0;
	public final c_Tween m_Tween_new(int t_tween){
		m_tween=t_tween;
		return this;
	}
	public final float p_Do(float t_time,float t_change,float t_start,float t_duration){
		float t_p=t_time/t_duration;
		if(m_tween==22){
			return t_change*t_p*t_p*((m_BACK+1.0f)*t_p-m_BACK)+t_start;
		}
		if(m_tween==23){
			t_p=t_p-1.0f;
			return t_change*(t_p*t_p*((m_BACK+1.0f)*t_p+m_BACK)+1.0f)+t_start;
		}
		return t_change*t_p+t_start;
	}
}
