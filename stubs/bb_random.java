package com.calrirex.quatre;

import java.util.Random;

/**
 * Stand-in for the engine's random module. Tests may seed g_random.
 */
class bb_random{
	static Random g_random=new Random();
	/**
	 * A value from 0 up to, not including, t_range.
	 */
	public static float g_Rnd3(float t_range){
		return g_random.nextFloat()*t_range;
	}
}
