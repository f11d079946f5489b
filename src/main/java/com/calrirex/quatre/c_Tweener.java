/*
 * Declares an easing function that maps time, change, start value and duration to a value.
 */
package com.calrirex.quatre;

interface c_Tweener
{
	public float p_Do(float t_time,float t_change,float t_start,float t_duration);
}
