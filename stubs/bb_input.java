package com.calrirex.quatre;

/**
 * Stand-in for the engine's input module. Touch 0 is the mouse; the window (or a test) reports
 * touches with g_Touch, and each frame sees what came since the last one. The window hands
 * Escape to the app's OnBack, so no key and no joystick button is ever hit here.
 */
class bb_input{
	static float g__x=0.0f;
	static float g__y=0.0f;
	static boolean g__pressed=false;
	static boolean g__down=false;
	static int g__pendingHits=0;
	static int g__hits=0;
	public static void g_Touch(float t_x,float t_y,boolean t_down){
		g__x=t_x;
		g__y=t_y;
		if(t_down && !g__pressed){
			g__pendingHits+=1;
		}
		g__pressed=t_down;
	}
	static void g_BeginFrame(){
		g__hits=bb_math.g_Min(g__pendingHits,1);
		g__pendingHits=0;
		g__down=g__pressed;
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
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
