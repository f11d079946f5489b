package com.calrirex.quatre;

/**
 * Stand-in for the billing module: told when the store has opened.
 */
interface c_IOnOpenStoreComplete{
	public void p_OnOpenStoreComplete(int t_result,c_Product[] t_unfinishedProducts);
}
