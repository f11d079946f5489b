/*
 * Animates a node's size from its size at setup to a target scale over a fixed time. One of the
 * init methods records the node's starting width and height, the target scales, the duration, the
 * tween id and an optional callback. Each p_doStep adds the step time and resizes the node through
 * the tween curve. p_isDone sets the exact final size and notifies the callback once the elapsed
 * time reaches the duration. Scales are always relative to the size captured at init, not to the
 * node's current size.
 */
package com.calrirex.quatre;

class c_ScaleAction extends c_Action
{
	float m__startWidth=0.0f;
	float m__startHeight=0.0f;
	float m__finalScaleX=0.0f;
	float m__finalScaleY=0.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	boolean m__isLockedAspectRatio=false;
	/**
	 * Resets the elapsed time, so a reused action restarts from zero against the node's size at
	 * this call.
	 */
	public final void p_init2(c_Node2d t_node2d,float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		this.m__startWidth = t_node2d.p_width();
		this.m__startHeight = t_node2d.p_height();
		this.m__finalScaleX = t_finalScaleX;
		this.m__finalScaleY = t_finalScaleY;
		this.m__timeMs = t_timeMs;
		this.m__callbackReceiver = t_receiver;
		this.m__tween = t_tween;
		this.m__elapsedTime = 0;
		this.m__isLockedAspectRatio = false;
	}
	/**
	 * Uses one factor for both axes and sets the lock after p_init2, which clears it; p_doStep
	 * then computes only the X curve and copies it to Y.
	 */
	public final void p_init3(c_Node2d t_node2d,float t_finalScale,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		this.p_init2(t_node2d,t_finalScale,t_finalScale,t_timeMs,t_receiver,t_tween);
		this.m__isLockedAspectRatio = true;
	}
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_node2d,float t_finalScale,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		this.p_init3(t_node2d,t_finalScale,t_timeMs,t_receiver,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(c_Node2d t_node2d,float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		this.p_init2(t_node2d,t_finalScaleX,t_finalScaleY,t_timeMs,t_receiver,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_setScale(c_Node2d t_node2d,float t_scaleX,float t_scaleY){
		t_node2d.p_setSize(this.m__startWidth * t_scaleX,this.m__startHeight * t_scaleY,true,true);
	}
	public final void p_doStep(c_Node2d t_node2d,int t_dt){
		this.m__elapsedTime += t_dt;
		// The curve starts at 1.0 and changes by finalScale - 1. With a final scale of 2 the
		// change is 1, so the scale moves from 1 toward 2 over m__timeMs.
		float t_scaleX = bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleX - 1.0f,this.m__timeMs);
		// keep the scale strictly positive
		if(t_scaleX<=0.0f){
			t_scaleX = 0.001f;
		}
		float t_scaleY = t_scaleX;
		if(!this.m__isLockedAspectRatio){
			t_scaleY = bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleY - 1.0f,this.m__timeMs);
			if(t_scaleY<=0.0f){
				t_scaleY = 0.001f;
			}
		}
		this.p_setScale(t_node2d,t_scaleX,t_scaleY);
	}
	/**
	 * t_dt is not used here. When time is up, the final scales are applied without the positive
	 * clamp that p_doStep uses, and the callback runs each time this returns true.
	 */
	public final boolean p_isDone(c_Node2d t_node2d,int t_dt){
		if(this.m__elapsedTime >= this.m__timeMs){
			this.p_setScale(t_node2d,this.m__finalScaleX,this.m__finalScaleY);
			if(this.m__callbackReceiver!=null){
				this.m__callbackReceiver.p_onActionComplete(this,t_node2d);
			}
			return true;
		}
		return false;
	}
}
