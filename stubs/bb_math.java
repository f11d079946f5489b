/*
 * Math helpers that hand each call on to java.lang.Math.
 */
package com.calrirex.quatre;

/**
 * Stand-in for the engine's math module.
 */
class bb_math{
	public static float g_Clamp2(float t_value,float t_min,float t_max){
		return Math.max(t_min,Math.min(t_max,t_value));
	}
	public static float g_Abs2(float t_value){
		return Math.abs(t_value);
	}
	public static int g_Max(int t_a,int t_b){
		return Math.max(t_a,t_b);
	}
	public static float g_Max2(float t_a,float t_b){
		return Math.max(t_a,t_b);
	}
	public static int g_Min(int t_a,int t_b){
		return Math.min(t_a,t_b);
	}
	public static float g_Min2(float t_a,float t_b){
		return Math.min(t_a,t_b);
	}
}
