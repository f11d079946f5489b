package com.calrirex.quatre;

import java.util.HashMap;

/**
 * Stand-in for the engine's map module: the int-keyed map of sound configurations under
 * c_SoundPool, handed on to java.util.HashMap.
 */
class c_IntMap2{
	HashMap<Integer,c_SoundConfig> m_map=new HashMap<Integer,c_SoundConfig>();
	public final c_IntMap2 m_IntMap_new(){
		return this;
	}
	public final void p_Set3(int t_key,c_SoundConfig t_value){
		m_map.put(t_key,t_value);
	}
	public final c_SoundConfig p_Get2(int t_key){
		return m_map.get(t_key);
	}
}
