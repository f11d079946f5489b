package com.calrirex.quatre;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor
{
	public c_PurchaseDataProcessor(){
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
	public final void p_restorePurchases(c_Product[] t_products){
	}
	public final void p_savePurchase(c_Product t_product,int t_quantity){
		String f_currency=("");
		c_Scene t_scene=bb_director.g_activeScene;
		c_WordScene t_ws=null;
		if(t_scene!=null){
			t_ws=bb_std_lang.as(c_WordScene.class, t_scene);
		}
		if(c_Data.m_language>=0){
			f_currency=c_TextManager.m_language[c_Data.m_language];
		}
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
		int t_skuIndex=c_Data.m_getSkuIndex(t_product.p_Identifier());
		if(t_skuIndex>=0){
			bb_utilities.g_round(Float.parseFloat(c_Data.m_skuPrice[t_skuIndex].trim()));
		}
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		c_Data.m_saveData();
	}
}
