package com.calrirex.quatre;

import java.util.ArrayList;

/**
 * Stand-in for the engine's collections module: an array list of nodes, handed on to
 * java.util.ArrayList.
 */
class c_ArrayList4{
	ArrayList<c_Node2d> m_list=new ArrayList<c_Node2d>();
	public final c_ArrayList4 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_list.size();
	}
	public final c_Node2d p_Get2(int t_index){
		return m_list.get(t_index);
	}
	public final void p_Add2(c_Node2d t_node){
		m_list.add(t_node);
	}
	public final void p_Insert2(int t_index,c_Node2d t_node){
		m_list.add(t_index,t_node);
	}
	public final boolean p_Remove2(c_Node2d t_node){
		return m_list.remove(t_node);
	}
}
