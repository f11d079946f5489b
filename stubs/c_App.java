package com.calrirex.quatre;

/**
 * Stand-in for the engine's app base class. Creating one makes it the running app; BBLauncher
 * calls its hooks.
 */
class c_App{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		return this;
	}
	public void p_OnCreate(){
	}
	public void p_OnUpdate(){
	}
	public void p_OnRender(){
	}
	/**
	 * The phone's back button (Escape in the window).
	 */
	public void p_OnBack(){
	}
}
