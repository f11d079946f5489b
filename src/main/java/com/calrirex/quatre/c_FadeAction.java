/*
 * Interpolates alpha linearly over whole milliseconds, adding the frame time the director passes
 * to each step.
 */
package com.calrirex.quatre;

/**
 * Fades a node and its children from their alpha at creation to a target alpha over some seconds.
 */
class c_FadeAction extends c_Action{
	float m__startAlpha=0.0f;
	float m__targetAlpha=0.0f;
	int m__timeMs=0;
	int m__elapsedTime=0;
	c_IActionCallback m__callbackReceiver=null;
	public final c_FadeAction m_FadeAction_new(c_Node2d t_node,float t_alpha,float t_seconds,c_IActionCallback t_receiver){
		super.m_Action_new();
		m__startAlpha=t_node.p_alpha();
		m__targetAlpha=t_alpha;
		m__timeMs=(int)(t_seconds*1000.0f);
		m__callbackReceiver=t_receiver;
		return this;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		// Max keeps a zero duration from dividing by zero, so the alpha jumps to the target on the
		// first step. Min pins frames that overshoot to the target. For example, with 500 ms and
		// 200 elapsed, alpha is the start plus 0.4 of the change.
		float t_part=bb_math.g_Min2(1.0f,(float)m__elapsedTime/(float)bb_math.g_Max(m__timeMs,1));
		t_node.p_setAlpha(m__startAlpha+(m__targetAlpha-m__startAlpha)*t_part,true);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime>=m__timeMs){
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
