package com.calrirex.quatre;

/**
 * Stand-in for the engine's map module: base of the first commit's string map (c_StringMap3).
 */
abstract class c_Map5 extends c_OrderedMap<Object>{
	public final c_Map5 m_Map_new(){
		this.p_Init();
		return this;
	}
}
