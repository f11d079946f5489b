package com.calrirex.quatre;

/**
 * Stand-in for the billing store (not rebuilt): it opens at once, owns nothing and answers every
 * purchase unpaid (result 1). It takes no money and asks no server.
 */
class c_MonkeyStore{
	c_Stack3 m__products=new c_Stack3().m_Stack_new();
	boolean m__open=false;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	public final void p_AddProducts(String[] t_ids,int t_type){
		for(int t_i=0;t_i<t_ids.length;t_i=t_i+1){
			c_Product t_product=new c_Product().m_Product_new();
			t_product.identifier=t_ids[t_i];
			m__products.p_Push7(t_product);
		}
	}
	public void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		m__open=true;
		t_onComplete.p_OnOpenStoreComplete(0,new c_Product[0]);
	}
	public final c_Product p_GetProduct(String t_id){
		for(int t_i=0;t_i<m__products.p_Length2();t_i=t_i+1){
			if(m__products.p_Get2(t_i).identifier.equals(t_id)){
				return m__products.p_Get2(t_i);
			}
		}
		return null;
	}
	public final boolean p_IsOpen(){
		return m__open;
	}
	public boolean p_IsBusy(){
		return false;
	}
	public void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		t_onComplete.p_OnBuyProductComplete(1,t_product);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		t_onComplete.p_OnGetOwnedProductsComplete(0,new c_Product[0]);
	}
}
