package com.calrirex.quatre;

/**
 * Stand-in for the engine's map module: base of the first commit's string map (c_StringMap2, a JSON object's values).
 */
abstract class c_Map4 extends c_OrderedMap<c_JSONDataItem>{
	public final c_Map4 m_Map_new(){
		this.p_Init();
		return this;
	}
}
