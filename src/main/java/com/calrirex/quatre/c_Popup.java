/*
 * Base modal panel: a white rectangle with a teal rim, and a teal header bar holding a title and a
 * cross-shaped close area. p_show(true) makes the panel visible, shrinks it to a tenth and starts
 * a scale action with factor 10, and asks the callback for a shade. p_show(false) starts a factor
 * 0.1 scale action with the popup as its completion receiver, and p_onActionComplete then hides
 * the popup and restores its stored size. p_receiveInput closes the popup on the escape key,
 * joystick button 6, device back, or a touch in the close area, and reports each close to the
 * callback as index -1.
 */
package com.calrirex.quatre;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback
{
	c_IDialogCallback m_callback;
	/**
	 * Stores the size given at construction, because the closing scale action leaves the node
	 * shrunk and p_onActionComplete must put this size back.
	 */
	float m_standardWidth;
	float m_standardHeight;
	c_SimpleRectangle m_bg;
	c_Sprite m_headerBg;
	c_Label m_headerLabel;
	c_Node2d m_exitButton;
	c_ScaleAction m_scaleAction;
	public c_Popup(){
		m_callback=null;
		m_standardWidth=.0f;
		m_standardHeight=.0f;
		m_bg=null;
		m_headerBg=null;
		m_headerLabel=null;
		m_exitButton=null;
		m_scaleAction=null;
	}
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_standardWidth=t_width;
		m_standardHeight=t_height;
		c_SimpleRectangle t_rectangle=new c_SimpleRectangle();
		int[] t_fillColor = c_ImageManager.m_COLOR_WHITE;
		int[] t_flags = new int[4];
		t_flags[2]=1;
		t_flags[3]=1;
		m_bg=t_rectangle.m_SimpleRectangle_new(t_width,t_height,t_fillColor,t_flags,c_ImageManager.m_COLOR_MD_TEAL);
		m_bg.p_setPosition(0.5f*t_width,0.5f*t_height);
		p_addChild(m_bg);
		c_Sprite t_stroke=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// The rim sprite has the same centre as the background but is 4 units larger in each
		// direction, so 2 units of teal show past every edge.
		t_stroke.p_setSize(m_bg.p_width()+4.0f,m_bg.p_height()+4.0f,true,true);
		t_stroke.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
		t_stroke.p_setPosition(0.5f*t_width,0.5f*t_height);
		p_addChild2(t_stroke,-1);
		m_headerBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_headerBg.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
		// The header spans the background width minus its margin on both sides. Its height is the
		// larger of 6% of the popup width and 5% of the device height; for example, a width of 600
		// on an 800-high device gives max(36, 40) = 40.
		m_headerBg.p_setSize(t_width-2.0f*m_bg.m_margin,bb_math.g_Max2(0.06f*t_width,(float)(bb_app.g_DeviceHeight())*0.05f),true,true);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(0.5f*t_width,m_bg.m_margin);
		p_addChild(m_headerBg);
		m_headerLabel=new c_Label().m_Label_new(t_headerTxt,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The title scale is the smaller of two ratios, so the title fits both within 90% of the
		// header height and within 70% of its width.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.9f/m_headerLabel.p_height(),m_headerBg.p_width()*0.7f/m_headerLabel.p_width()),true,true);
		m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_headerLabel);
		// The close area is a square as tall as the header, with a cross image half its height. It
		// sits half a header height in from the header's right end, in the header's own
		// coordinates.
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(m_headerBg.p_height(),m_headerBg.p_height(),true,true);
		c_Sprite t_cross=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("cross.png",1));
		t_cross.p_resizeBy2(m_exitButton.p_height()*0.5f/t_cross.p_height(),true,true);
		t_cross.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_cross);
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean t_on){
		// Removes any scale action still running, so an opening animation and a closing one never
		// run on the node together.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		if(t_on){
			p_visible2(true);
			// The popup is first shrunk to a tenth, and the opening action carries the inverse
			// factor of 10. This action has no completion receiver, so p_onActionComplete is not
			// called for it.
			p_resizeBy2(0.1f,true,true);
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(this,10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(true);
			}
		}else{
			// The closing action names this popup as its receiver. p_receiveInput uses that
			// receiver to tell a closing animation from an opening one.
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(this,0.1f,250,this,22);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(false);
			}
		}
	}
	/**
	 * Plays sound 0, starts the close, and reports index -1, which differs from the 0 and 1 that
	 * the two-button dialogs report.
	 */
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	/**
	 * Returns true when this popup consumed the input, so subclasses test their own buttons only
	 * when it returns false.
	 */
	public boolean p_receiveInput(){
		boolean t_handled=false;
		if(p_hasAction(m_scaleAction) && m_scaleAction.m__callbackReceiver==this){
			// While it closes, the popup still takes a tap or back but acts on neither.
			bb_director.g_activity.p_isBackPressed(false);
			t_handled=true;
		}else if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			t_handled=true;
		}else{
			// Only touch index 0 is checked, and the hit test uses the close area's own width and
			// height.
			if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width(),m_exitButton.p_height())){
				p_exitPopup();
				t_handled=true;
			}
		}
		return t_handled;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		// Only the action still held in m_scaleAction counts here. Because only the closing action
		// names this popup as receiver, this branch runs when a close finishes.
		if(t_action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
