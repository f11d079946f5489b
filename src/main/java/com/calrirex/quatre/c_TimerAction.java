/*
 * Counts elapsed time through p_doStep, and once the delay is reached it notifies the receiver and
 * can queue a follow-up action on another node. A one-shot timer then reports done, while a
 * repeating one starts counting again from zero.
 */
package com.calrirex.quatre;

class c_TimerAction extends c_Action
{
	int m__delay=0;
	c_IActionCallback m_callbackReceiver=null;
	int m_timerId=0;
	boolean m_repeated=false;
	int m_elapsedTime=0;
	c_Action m_nextAction=null;
	c_Node2d m_nextNode=null;
	public final c_TimerAction m_TimerAction_new(int t_delayMs,int t_timerId,c_IActionCallback t_receiver,boolean t_repeated){
		super.m_Action_new();
		m__delay=t_delayMs;
		m_callbackReceiver=t_receiver;
		m_timerId=t_timerId;
		m_repeated=t_repeated;
		return this;
	}
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_reset(){
		m_elapsedTime=0;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		// Time still counts while no receiver is set, and a delay of 0 fires on the first check.
		if(m_elapsedTime>=m__delay){
			if(m_callbackReceiver!=null){
				m_callbackReceiver.p_onActionComplete(this,t_node);
			}
			if(m_nextAction!=null){
				m_nextNode.p_addAction(m_nextAction);
			}
			if(!m_repeated){
				return true;
			}else{
				// Resetting to zero drops any overshoot past the delay, so repeats can lag by up
				// to one step's dt.
				p_reset();
			}
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m_elapsedTime+=t_dt;
	}
}
