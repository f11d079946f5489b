package com.calrirex.quatre;

import java.util.HashSet;

/**
 * Stand-in for the engine's input module. Touch 0 is the mouse; the window (or a test) reports
 * touches and keys with g_Touch and g_Key, and each frame sees what came since the last one.
 * There is no joystick.
 */
class bb_input{
	static float g__x=0.0f;
	static float g__y=0.0f;
	static boolean g__pressed=false;
	static boolean g__down=false;
	static int g__pendingHits=0;
	static int g__hits=0;
	static HashSet<Integer> g__pendingKeys=new HashSet<Integer>();
	static HashSet<Integer> g__keys=new HashSet<Integer>();
	public static void g_Touch(float t_x,float t_y,boolean t_down){
		g__x=t_x;
		g__y=t_y;
		if(t_down && !g__pressed){
			g__pendingHits+=1;
		}
		g__pressed=t_down;
	}
	public static void g_Key(int t_key){
		g__pendingKeys.add(t_key);
	}
	static void g_BeginFrame(){
		g__hits=bb_math.g_Min(g__pendingHits,1);
		g__pendingHits=0;
		g__down=g__pressed;
		g__keys=g__pendingKeys;
		g__pendingKeys=new HashSet<Integer>();
	}
	public static int g_TouchHit(int t_index){
		return t_index==0 ? g__hits : 0;
	}
	public static int g_TouchDown(int t_index){
		return t_index==0 && g__down ? 1 : 0;
	}
	public static float g_TouchX(int t_index){
		return g__x;
	}
	public static float g_TouchY(int t_index){
		return g__y;
	}
	public static int g_KeyHit(int t_key){
		return g__keys.contains(t_key) ? 1 : 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
