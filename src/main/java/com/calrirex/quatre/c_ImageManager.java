/*
 * The cache is never cleared, so an image stays loaded once it has been asked for. Callers pick
 * palette colours by index: level tiles wrap their index over the four entries, and help buttons
 * take entries 0 and 1.
 */
package com.calrirex.quatre;

/**
 * Images from images/, loaded once and shared, and the game's colours as {r,g,b}.
 */
class c_ImageManager{
	static c_StringMap m_cache=(new c_StringMap()).m_StringMap_new();
	static int[] m_COLOR_WHITE=new int[]{255,255,255};
	static int[] m_COLOR_GREY_96=new int[]{96,96,96};
	static int[] m_COLOR_GREY_128=new int[]{128,128,128};
	static int[] m_COLOR_GREY_160=new int[]{160,160,160};
	static int[] m_COLOR_GREY_224=new int[]{224,224,224};
	static int[] m_COLOR_BRIGHTS_RED=new int[]{255,59,48};
	static int[] m_COLOR_MD_PINK=new int[]{233,30,99};
	static int[] m_COLOR_MD_PURPLE=new int[]{156,39,176};
	static int[] m_COLOR_MD_TEAL=new int[]{0,150,136};
	static int[] m_COLOR_MD_GREEN=new int[]{76,175,80};
	static int[] m_COLOR_MD_YELLOW=new int[]{255,235,59};
	static int[] m_COLOR_MD_BLUEGREY=new int[]{96,125,139};
	static int[] m_COLOR_MD_BLUEGREY_DARK=new int[]{55,71,79};
	/**
	 * There are four colours, so any index used to read the palette has to stay within 0..3.
	 */
	static int[][] m_PALETTE=new int[][]{m_COLOR_MD_PINK,m_COLOR_MD_PURPLE,m_COLOR_MD_TEAL,m_COLOR_MD_GREEN};
	public static c_Image m_getCached(String t_name,int t_frames){
		c_Image t_image=m_cache.p_Get(t_name);
		// The frame count only matters on the first request; a later call with another count gets
		// the image that is already cached.
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage("images/"+t_name,t_frames,c_Image.m_DefaultFlags);
			m_cache.p_Set(t_name,t_image);
		}
		return t_image;
	}
}
