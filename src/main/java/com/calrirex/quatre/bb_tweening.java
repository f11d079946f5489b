package com.calrirex.quatre;

/**
 * Tweens by number: 0 is linear, 22 eases in with a small pull back, 23 eases out with a small
 * overshoot; any other number is linear.
 */
class bb_tweening{
	static final float g_BACK=1.70158f;
	static c_Tweener g_linear=(t_t,t_c,t_b,t_d)->t_c*t_t/t_d+t_b;
	static c_Tweener g_backIn=(t_t,t_c,t_b,t_d)->{
		float t_p=t_t/t_d;
		return t_c*t_p*t_p*((g_BACK+1.0f)*t_p-g_BACK)+t_b;
	};
	static c_Tweener g_backOut=(t_t,t_c,t_b,t_d)->{
		float t_p=t_t/t_d-1.0f;
		return t_c*(t_p*t_p*((g_BACK+1.0f)*t_p+g_BACK)+1.0f)+t_b;
	};
	/**
	 * The value at t_time (held at t_duration once past it) of a tween from t_start by t_change.
	 */
	public static float g_Tweening(int t_tween,float t_time,float t_start,float t_change,float t_duration){
		c_Tweener t_tweener=g_linear;
		if(t_tween==22){
			t_tweener=g_backIn;
		}else if(t_tween==23){
			t_tweener=g_backOut;
		}
		return t_tweener.p_Do(bb_math.g_Min2(t_time,t_duration),t_change,t_start,t_duration);
	}
}
