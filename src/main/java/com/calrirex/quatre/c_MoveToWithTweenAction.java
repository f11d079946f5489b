/*
 * Slides a node from the position it had when the action was built to a target over a fixed time,
 * easing both axes with the same tween number, and once that time is used up it snaps the node
 * onto the target and tells the receiver, if there is one.
 */
package com.calrirex.quatre;

/**
 * Moves a node from where it is at creation to a position over timeMs, along a tween.
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__startX=0.0f;
	float m__startY=0.0f;
	float m__targetX=0.0f;
	float m__targetY=0.0f;
	int m__timeMs=0;
	int m__elapsedTime=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(c_Node2d t_node,float t_x,float t_y,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		// The start is read here, at construction, so if the node is moved before its first step,
		// the slide still begins from the old spot.
		m__startX=t_node.p_x();
		m__startY=t_node.p_y();
		m__targetX=t_x;
		m__targetY=t_y;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_receiver;
		m__tween=t_tween;
		return this;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		// The tween is given the change (target minus start), not the target; p_stepActions calls
		// p_isDone right after this in the same frame, so a value past the target on the last step
		// is replaced before drawing.
		t_node.p_setPosition(bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startX,m__targetX-m__startX,m__timeMs),bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startY,m__targetY-m__startY,m__timeMs));
	}
	/**
	 * Ends exactly on the target.
	 */
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setPosition(m__targetX,m__targetY);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
