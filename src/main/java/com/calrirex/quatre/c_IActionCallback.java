package com.calrirex.quatre;

/**
 * Told when an action it was given has finished.
 */
interface c_IActionCallback{
	public void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
