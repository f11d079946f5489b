package com.calrirex.quatre;

/**
 * Stand-in for the billing module: told when a purchase has ended.
 */
interface c_IOnBuyProductComplete{
	public void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
