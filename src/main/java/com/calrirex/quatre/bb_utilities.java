package com.calrirex.quatre;

class bb_utilities{
	/**
	 * Wraps a value into min..max, both included: one past max gives min.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		return ((t_value-t_min)%t_range+t_range)%t_range+t_min;
	}
}
