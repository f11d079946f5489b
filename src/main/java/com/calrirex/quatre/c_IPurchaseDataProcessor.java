package com.calrirex.quatre;

/**
 * Keeps what the player bought.
 */
interface c_IPurchaseDataProcessor{
	public void p_restorePurchases(c_Product[] t_products);
	public void p_savePurchase(c_Product t_product,int t_quantity);
}
