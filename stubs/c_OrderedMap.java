package com.calrirex.quatre;

import java.util.TreeMap;

/**
 * Stand-in for the engine's map module: the shared body of c_Map, c_Map4 and c_Map5, a map with
 * string keys ordered by the subclass's p_Compare, handed on to java.util.TreeMap.
 */
abstract class c_OrderedMap<V>{
	TreeMap<String,V> m_map=null;
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final void p_Init(){
		m_map=new TreeMap<String,V>(this::p_Compare);
	}
	public final void p_Set(String t_key,V t_value){
		m_map.put(t_key,t_value);
	}
	public final V p_Get(String t_key){
		return m_map.get(t_key);
	}
}
