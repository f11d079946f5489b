/*
 * Checks buying coins through the purchase dialog and the purchase manager's outcomes. Tests that
 * want a sale put TestStore into the purchase manager; it is loaded with the products of
 * c_Data.m_sku and answers every buy at once with result 0, which the manager counts as paid.
 * assertPopup waits 300 ms, then checks the popup's header and message.
 */
package com.calrirex.quatre;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 8: buying coins, and the purchase manager's branches. */
class PurchaseTest extends GameTestBase{
	/** A store that answers paid, or is busy: only tests make one. */
	static class TestStore extends c_MonkeyStore{
		/**
		 * While true, p_IsBusy reports the store busy, and the manager answers a request with the
		 * cancelled message.
		 */
		boolean m_busy=false;
		public boolean p_IsBusy(){
			return m_busy;
		}
		/**
		 * Calls back synchronously with result 0 and the same product, so the coins are added
		 * before sendPurchaseRequest returns.
		 */
		public void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
			t_onComplete.p_OnBuyProductComplete(0,t_product);
		}
	}

	c_WordScene m_scene;
	TestStore m_store;

	@BeforeEach
	void open(){
		m_scene=openLevel(0);
		m_store=new TestStore();
		m_store.p_AddProducts(c_Data.m_sku,0);
	}

	/**
	 * Compares against the first header entry and entry t_msg of the first row of m_iapMsg.
	 */
	void assertPopup(String[] t_header,int t_msg){
		pass(300);
		assertTrue(m_scene.m_msgPopup.p_visible());
		assertEquals(t_header[0],m_scene.m_msgPopup.m_headerLabel.m_text);
		assertEquals(c_TextManager.m_iapMsg[0][t_msg],m_scene.m_msgPopup.m_helpLabel.m_text);
	}

	@Test
	void theStoreStandInAnswersUnpaidAndTheCoinsStay(){
		tap(m_scene.m_coinCounter);
		pass(300);
		c_MenuButtonWithCoins t_first=m_scene.m_purchaseDialog.m_buttons[0];
		assertEquals(3,m_scene.m_purchaseDialog.m_buttons.length);
		assertEquals("for $0.99",((c_Label)t_first.m_children.p_Get2(2)).m_text);
		assertEquals(100,((c_CoinCounter)t_first.m_children.p_Get2(3)).p_value2());
		tap(t_first);
		assertPopup(c_TextManager.m_error,4);
		tap(m_scene.m_msgPopup.m_okButton);
		pass(300);
		assertFalse(m_scene.m_msgPopup.p_visible());
		assertEquals(c_Data.m_startCoins,c_Data.m_coins);
	}

	@Test
	void aPaidAnswerAddsTheProductsCoinsAndIsKept(){
		bb_.g_purchaseManager.m__store=m_store;
		// Opening the store with the manager as listener lets a request go straight to buying.
		m_store.p_OpenStoreAsync(bb_.g_purchaseManager);
		bb_.g_purchaseManager.p_sendPurchaseRequest("coins_300");
		assertPopup(c_TextManager.m_success,0);
		assertEquals(c_Data.m_startCoins+300,m_scene.m_coinCounter.p_value2());
		assertTrue(bb_.g_isPayingUser);
		// A restart from the saved state shows that the coins and the hadIAP flag were stored.
		boot();
		assertEquals(c_Data.m_startCoins+300,c_Data.m_coins);
		assertTrue(bb_director.g_sharedPreferences.p_GetItem("hadIAP",false));
	}

	@Test
	void aClosedStoreIsOpenedFirstAndThenBuys(){
		// This new manager's store was never opened, so the request must open it first and then
		// run the pending purchase, all within the call.
		bb_.g_purchaseManager=(new c_PurchaseManager()).m_PurchaseManager_new((new c_PurchaseDataProcessor()).m_PurchaseDataProcessor_new());
		bb_.g_purchaseManager.m__store=m_store;
		bb_.g_purchaseManager.p_sendPurchaseRequest("coins_100");
		assertFalse(bb_.g_purchaseManager.m__hasPendingPurchase);
		assertEquals(c_Data.m_startCoins+100,c_Data.m_coins);
	}

	@Test
	void aBusyStoreOrAnUnknownProductIsToldAndNothingIsBought(){
		bb_.g_purchaseManager.m__store=m_store;
		m_store.p_OpenStoreAsync(bb_.g_purchaseManager);
		m_store.m_busy=true;
		bb_.g_purchaseManager.p_sendPurchaseRequest("coins_100");
		assertPopup(c_TextManager.m_cancelled,2);
		m_store.m_busy=false;
		bb_.g_purchaseManager.p_sendPurchaseRequest("coins_5");
		assertPopup(c_TextManager.m_error,4);
		assertEquals(c_Data.m_startCoins,c_Data.m_coins);
	}
}
