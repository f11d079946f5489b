package com.calrirex.quatre;

/**
 * The owner of a popup: told which button closed it (-1 for the cross or back) and asked to shade
 * the scene behind it.
 */
interface c_IDialogCallback{
	public void p_onButtonPressed(c_Popup t_popup,int t_index);
	public void p_showShade(boolean t_on);
}
