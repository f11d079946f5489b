package com.calrirex.quatre;

/**
 * Something a node does over time. Every frame the director calls p_doStep and then p_isDone with
 * the milliseconds since the last frame; once p_isDone answers true the action is dropped.
 */
abstract class c_Action{
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract void p_doStep(c_Node2d t_node,int t_dt);
	public abstract boolean p_isDone(c_Node2d t_node,int t_dt);
}
