package com.calrirex.quatre;

/**
 * Stand-in for the billing module: told when the owned products are known.
 */
interface c_IOnGetOwnedProductsComplete{
	public void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_ownedProducts);
}
