package com.calrirex.quatre;

import java.util.ArrayList;

/**
 * Base of every drawn thing: a box with a size, a position of its anchor point (default the
 * centre) measured from its parent's top-left corner, children drawn in z order, and actions
 * stepped every frame by the director.
 */
class c_Node2d{
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	boolean m__visible=true;
	float m__alpha=1.0f;
	float m__angle=0.0f;
	int m__zOrder=0;
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_ArrayList4 m_children=(new c_ArrayList4()).m_ArrayList_new();
	ArrayList<c_Action> m__actions=new ArrayList<c_Action>();
	c_Point m_speed=(new c_Point()).m_Point_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	/**
	 * Children are scaled and moved by the same factors as this node, when asked; a node without
	 * a size yet leaves them as they are.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_fx=1.0f;
		float t_fy=1.0f;
		if(m__width>0.0f){
			t_fx=t_width/m__width;
		}
		if(m__height>0.0f){
			t_fy=t_height/m__height;
		}
		m__width=t_width;
		m__height=t_height;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_Node2d t_child=m_children.p_Get2(t_i);
			if(t_scaleChildren){
				t_child.p_setSize(t_child.m__width*t_fx,t_child.m__height*t_fy,true,true);
			}
			if(t_repositionChildren){
				t_child.m__x*=t_fx;
				t_child.m__y*=t_fy;
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	public final float p_bottom(){
		return m__y+m__height*(1.0f-m__anchorY);
	}
	public final float p_centerX(){
		return m__x+m__width*(0.5f-m__anchorX);
	}
	public final float p_centerY(){
		return m__y+m__height*(0.5f-m__anchorY);
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * A child comes after the children of lower or equal z, so it is drawn over them.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_zOrder){
		int t_index=m_children.p_Size();
		while(t_index>0 && m_children.p_Get2(t_index-1).m__zOrder>t_zOrder){
			t_index-=1;
		}
		t_child.m__zOrder=t_zOrder;
		t_child.m__parent=this;
		m_children.p_Insert2(t_index,t_child);
		t_child.p_setScene(m__scene);
	}
	/**
	 * The child keeps its scene, so it can be added elsewhere in the same scene.
	 */
	public final void p_removeChild(c_Node2d t_child){
		if(m_children.p_Remove2(t_child)){
			t_child.m__parent=null;
		}
	}
	public final c_Node2d p_parent2(){
		return m__parent;
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_visible){
		m__visible=t_visible;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final void p_setAlpha(float t_alpha,boolean t_children){
		m__alpha=t_alpha;
		if(t_children){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
	}
	public final float p_angle(){
		return m__angle;
	}
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
	}
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m__x,m__y);
		bb_graphics.g_Rotate(m__angle);
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Maps a point given from this node's top-left corner to scene coordinates.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		c_Node2d t_node=this;
		while(t_node!=null && t_node!=m__scene){
			t_x+=t_node.m__x-t_node.m__width*t_node.m__anchorX;
			t_y+=t_node.m__y-t_node.m__height*t_node.m__anchorY;
			t_node=t_node.m__parent;
		}
		return (new c_Point()).m_Point_new2(t_x,t_y);
	}
	/**
	 * Hit test in scene coordinates against this node's box.
	 */
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,m__width,m__height);
	}
	/**
	 * Hit test in scene coordinates against a box of the given size around this node's centre.
	 */
	public final boolean p_containsPoint2(float t_x,float t_y,float t_width,float t_height){
		c_Point t_centre=p_toScene(m__width*0.5f,m__height*0.5f);
		return bb_math.g_Abs2(t_x-t_centre.m_x)<=t_width*0.5f && bb_math.g_Abs2(t_y-t_centre.m_y)<=t_height*0.5f;
	}
	public final void p_addAction(c_Action t_action){
		m__actions.add(t_action);
	}
	public final void p_removeAction(c_Action t_action){
		m__actions.remove(t_action);
	}
	public final void p_removeAllActions(){
		m__actions.clear();
	}
	public final boolean p_hasAction(c_Action t_action){
		return m__actions.contains(t_action);
	}
	/**
	 * Steps the actions this node had when the frame began; one removed meanwhile is skipped, and
	 * one that is done is dropped after its callbacks ran.
	 */
	public final void p_stepActions(int t_dt){
		ArrayList<c_Action> t_actions=new ArrayList<c_Action>(m__actions);
		for(int t_i=0;t_i<t_actions.size();t_i=t_i+1){
			c_Action t_action=t_actions.get(t_i);
			if(m__actions.contains(t_action)){
				t_action.p_doStep(this,t_dt);
				if(t_action.p_isDone(this,t_dt)){
					m__actions.remove(t_action);
				}
			}
		}
	}
	/**
	 * This node and all below it, as they are now.
	 */
	public final void p_collect(c_ArrayList4 t_nodes){
		t_nodes.p_Add2(this);
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_collect(t_nodes);
		}
	}
}
