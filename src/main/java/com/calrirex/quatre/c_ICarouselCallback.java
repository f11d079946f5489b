package com.calrirex.quatre;

/**
 * Told which tile of a carousel was tapped, and where.
 */
interface c_ICarouselCallback{
	public void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_x,float t_y);
}
