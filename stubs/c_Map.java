package com.calrirex.quatre;

/**
 * Stand-in for the engine's map module: base of the first commit's string map (c_StringMap, the image cache).
 */
abstract class c_Map extends c_OrderedMap<c_Image>{
	public final c_Map m_Map_new(){
		this.p_Init();
		return this;
	}
}
