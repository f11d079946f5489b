package com.calrirex.quatre;

/**
 * A scene that is told how a purchase or a restore ended.
 */
interface c_IPurchaseListener{
	public void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data);
	public void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}
