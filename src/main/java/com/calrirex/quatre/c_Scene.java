/*
 * Root node of a screen that fills the device and owns a viewport child. p_draw shifts the whole
 * tree by the viewport's negated position, so moving the viewport scrolls the content. Input goes
 * to the last receiver in m__inputReceiverStack, so the most recently added receiver handles it.
 */
package com.calrirex.quatre;

class c_Scene extends c_Node2d implements c_IUserInputReceiver
{
	/**
	 * Receivers are read from the end, so the last one added gets the input.
	 */
	c_ArrayList2 m__inputReceiverStack=(new c_ArrayList2()).m_ArrayList_new();
	c_Viewport m_viewport=null;
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	public final boolean p_onPause(){
		return true;
	}
	public final boolean p_onResume(){
		return true;
	}
	public void p_init(){
	}
	public final void p_onLayoutChanged(){
	}
	public boolean p_receiveInput(){
		// input goes to the topmost receiver; the scene consumes it whenever one exists
		if(this.m__inputReceiverStack.p_Size() > 0){
			c_IUserInputReceiver t_receiver = this.m__inputReceiverStack.p_GetLast();
			if(t_receiver!=null){
				t_receiver.p_receiveInput();
			}
			// Returns true even when the last entry is null, which still blocks input from going
			// further.
			return true;
		}
		return false;
	}
	public final void p_draw(){
		// Negating the viewport position scrolls the content. A viewport at (100, 0) draws a child
		// at x 150 at screen x 50. The second translate undoes the shift.
		bb_graphics.g_Translate(-this.m_viewport.p_x(),-this.m_viewport.p_y());
		super.p_draw();
		bb_graphics.g_Translate(this.m_viewport.p_x(),this.m_viewport.p_y());
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		// The scene is sized to the device, anchored at its top-left corner and placed at the
		// origin, so its coordinates match the screen.
		this.p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
		this.p_setAnchorPoint(0.0f,0.0f);
		this.p_setPosition(0.0f,0.0f);
		this.p_setScene(this);
		this.m_viewport = (new c_Viewport()).m_Viewport_new();
		// The viewport is created before p_draw can read it. p_draw reads m_viewport without a
		// null check, so the scene must come from this constructor.
		this.p_addChild2(this.m_viewport,999999);
		this.m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final void p_onDestroy(){
	}
}
