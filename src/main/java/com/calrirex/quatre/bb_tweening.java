package com.calrirex.quatre;

class bb_tweening{
	/**
	 * The value at t_time (held at t_duration once past it) of a tween from t_start by t_change.
	 */
	public static float g_Tweening(int t_tween,float t_time,float t_start,float t_change,float t_duration){
		return (new c_Tween()).m_Tween_new(t_tween).p_Do(bb_math.g_Min2(t_time,t_duration),t_change,t_start,t_duration);
	}
}
