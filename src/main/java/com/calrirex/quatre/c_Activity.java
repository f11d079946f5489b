package com.calrirex.quatre;

/**
 * The phone's activity as the game sees it: whether back was pressed, and ending the app.
 */
class c_Activity{
	boolean m__backPressed=false;
	public final c_Activity m_Activity_new(){
		return this;
	}
	/**
	 * With t_keep false the press is taken, so it is seen once.
	 */
	public final boolean p_isBackPressed(boolean t_keep){
		boolean t_pressed=m__backPressed;
		if(!t_keep){
			m__backPressed=false;
		}
		return t_pressed;
	}
	public final void p_setBackPressed(boolean t_pressed){
		m__backPressed=t_pressed;
	}
	public final void p_exitApp(){
		bb_app.g_EndApp();
	}
}
