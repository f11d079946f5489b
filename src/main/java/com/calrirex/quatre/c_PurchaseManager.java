/*
 * Wraps an in-app store and reports outcomes to the active scene when that scene implements
 * c_IPurchaseListener. A purchase requested while the store is closed is remembered, and the
 * request opens the store. The open callback records any unfinished purchases and then asks for
 * owned products. The owned-products callback restores them and then buys the remembered product.
 * A successful purchase reaches the data processor before the listener is told.
 */
package com.calrirex.quatre;

class c_PurchaseManager implements c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_IOnOpenStoreComplete
{
	c_IPurchaseDataProcessor m__dataProcessor;
	c_MonkeyStore m__store;
	String m__pendingSku;
	boolean m__hasPendingPurchase;
	boolean m__hasPendingRestore;
	public c_PurchaseManager(){
		m__dataProcessor=null;
		m__store=null;
		m__pendingSku="";
		m__hasPendingPurchase=false;
		m__hasPendingRestore=false;
	}
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_dataProcessor){
		m__dataProcessor=t_dataProcessor;
		m__store=new c_MonkeyStore().m_MonkeyStore_new();
		return this;
	}
	public final c_PurchaseManager m_PurchaseManager_new2(){
		return this;
	}
	public final void p_addProducts(String[] t_skus,int t_type){
		m__store.p_AddProducts(t_skus,t_type);
	}
	public final void p_openStore(){
		m__store.p_OpenStoreAsync(this);
	}
	public final c_Product p_getProduct(String t_id){
		return m__store.p_GetProduct(t_id);
	}
	/**
	 * The listener is looked up on each call, so a result goes to whichever scene is active when
	 * it arrives; it is null when that scene is not a listener.
	 */
	public final c_IPurchaseListener p_getListener(){
		c_IPurchaseListener t_listener=null;
		if(bb_director.g_activeScene!=null){
			t_listener=bb_std_lang.as(c_IPurchaseListener.class, bb_director.g_activeScene);
		}
		return t_listener;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		c_IPurchaseListener t_listener=p_getListener();
		// A busy store is reported to the listener as result 2 with no product, and the request is
		// not kept.
		if(m__store.p_IsBusy()){
			if(t_listener!=null){
				t_listener.p_onPurchaseComplete(2,null,0,"");
			}
		}else{
			if(m__store.p_IsOpen()){
				c_Product t_product=m__store.p_GetProduct(t_sku);
				if(t_product!=null){
					m__store.p_BuyProductAsync(t_product,this);
				}else{
					// An unknown SKU is reported as result -1 and also printed.
					if(t_listener!=null){
						t_listener.p_onPurchaseComplete(-1,null,0,"");
					}
					bb_std_lang.print("ERROR: product "+t_sku+" not found");
				}
			}else{
				// Only one pending SKU is kept, so a second request made before the store opens
				// replaces the first.
				m__pendingSku=t_sku;
				m__hasPendingPurchase=true;
				p_openStore();
			}
		}
	}
	/**
	 * Result 0 is the only one treated as success, and only it records the purchase.
	 */
	public final void p_OnBuyProductComplete2(int t_result,c_Product t_product,int t_quantity,String t_data){
		if(t_result==0){
			m__dataProcessor.p_savePurchase(t_product,t_quantity);
		}
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_result,t_product,t_quantity,t_data);
		}
	}
	public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
		p_OnBuyProductComplete2(t_result,t_product,1,"");
	}
	/**
	 * On success, each unfinished product is recorded as a successful purchase of quantity 1
	 * before owned products are fetched. On failure, any pending restore or pending purchase is
	 * cleared and reported as result 3.
	 */
	public final void p_OnOpenStoreComplete(int t_result,c_Product[] t_unfinishedProducts){
		if(t_result==0){
			for(int t_i=0;t_i<bb_std_lang.length(t_unfinishedProducts);t_i=t_i+1){
				p_OnBuyProductComplete(0,t_unfinishedProducts[t_i]);
			}
			m__store.p_GetOwnedProductsAsync(this);
		}else{
			c_IPurchaseListener t_listener=p_getListener();
			if(m__hasPendingRestore){
				m__hasPendingRestore=false;
				if(t_listener!=null){
					t_listener.p_onRestorePurchasesComplete(3,new c_Product[0]);
				}
			}
			if(m__hasPendingPurchase){
				m__hasPendingPurchase=false;
				if(t_listener!=null){
					t_listener.p_onPurchaseComplete(3,null,0,"");
				}
			}
		}
	}
	public final void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_ownedProducts){
		if(t_result==0){
			m__dataProcessor.p_restorePurchases(t_ownedProducts);
			// If fetching owned products fails, the pending purchase stays flagged and no purchase
			// is attempted. On success the flag is cleared before buying.
			if(m__hasPendingPurchase){
				m__hasPendingPurchase=false;
				m__store.p_BuyProductAsync(m__store.p_GetProduct(m__pendingSku),this);
			}
		}
		// The listener receives this restore result on every owned-products callback, including
		// the one that follows opening the store for a purchase.
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onRestorePurchasesComplete(t_result,t_ownedProducts);
		}
	}
}
