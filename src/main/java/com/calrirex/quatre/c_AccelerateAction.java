package com.calrirex.quatre;

/**
 * Moves a node by its m_speed (pixels per second), changed by an acceleration. The speed is held
 * in its bounds and the position in its bounds; a speed that meets a position bound drops to 0.
 * The action is done when the node stands still.
 */
class c_AccelerateAction extends c_Action{
	float m__accelX=0.0f;
	float m__accelY=0.0f;
	c_IActionCallback m__callbackReceiver=null;
	float[] m__speedBounds=new float[]{-2000000.0f,-2000000.0f,2000000.0f,2000000.0f};
	float[] m__positionBounds=new float[]{-2000000.0f,-2000000.0f,2000000.0f,2000000.0f};
	public final c_AccelerateAction m_AccelerateAction_new(float t_accelX,float t_accelY,c_IActionCallback t_receiver){
		super.m_Action_new();
		p_init4(t_accelX,t_accelY);
		m__callbackReceiver=t_receiver;
		return this;
	}
	public final void p_init4(float t_accelX,float t_accelY){
		m__accelX=t_accelX;
		m__accelY=t_accelY;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__speedBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__positionBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		float t_sec=(float)t_dt/1000.0f;
		c_Point t_speed=t_node.m_speed;
		t_speed.m_x=bb_math.g_Clamp2(t_speed.m_x+m__accelX*t_sec,m__speedBounds[0],m__speedBounds[2]);
		t_speed.m_y=bb_math.g_Clamp2(t_speed.m_y+m__accelY*t_sec,m__speedBounds[1],m__speedBounds[3]);
		float t_x=t_node.p_x()+t_speed.m_x*t_sec;
		float t_y=t_node.p_y()+t_speed.m_y*t_sec;
		if(t_x<=m__positionBounds[0] || t_x>=m__positionBounds[2]){
			t_speed.m_x=0.0f;
		}
		if(t_y<=m__positionBounds[1] || t_y>=m__positionBounds[3]){
			t_speed.m_y=0.0f;
		}
		t_node.p_setPosition(bb_math.g_Clamp2(t_x,m__positionBounds[0],m__positionBounds[2]),bb_math.g_Clamp2(t_y,m__positionBounds[1],m__positionBounds[3]));
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(t_node.m_speed.m_x==0.0f && t_node.m_speed.m_y==0.0f){
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
