/*
 * Purchase popup that stacks one coin-pack button for each entry in c_Data.m_skuCoins below the
 * header, each showing a localized title and a price. A touch on an enabled button plays a sound,
 * closes the popup and passes that button's index to the callback.
 */
package com.calrirex.quatre;

class c_PurchaseDialog extends c_Popup
{
	c_MenuButtonWithCoins[] m_buttons;
	public c_PurchaseDialog(){
		m_buttons=new c_MenuButtonWithCoins[0];
	}
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_skuCoins)];
		float t_bottom=t_height-m_headerBg.p_bottom();
		float t_buttonWidth=t_width*0.95f;
		float t_buttonHeight=t_buttonWidth*0.2f;
		// The free height below the header is split into equal gaps above, between and below the n
		// buttons. For example, 400 free with 3 buttons 100 high gives (400 - 300) / 4 = 25.
		float t_spaceBetween=(t_bottom-t_buttonHeight*(float)(bb_std_lang.length(m_buttons)))/(float)(bb_std_lang.length(m_buttons)+1);
		float t_y=m_headerBg.p_bottom()+t_spaceBetween;
		// A price comes from the store when it returns a product with a non-empty price; otherwise
		// it is the stored price prefixed with a dollar sign. Buttons read this array at the same
		// index, so m_skuPrice needs at least as many entries as m_skuCoins.
		String[] t_price=bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		for(int t_i=0;t_i<bb_std_lang.length(t_price);t_i=t_i+1){
			c_Product t_product=bb_.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			if(t_product!=null && t_product.p_Price().length()>0){
				t_price[t_i]=t_product.p_Price();
			}else{
				t_price[t_i]="$"+c_Data.m_skuPrice[t_i];
			}
		}
		int t_colorIndex=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i,t_buttonWidth,t_buttonHeight,c_ImageManager.m_PALETTE[t_colorIndex],c_TextManager.m_pbBigText[c_Data.m_language][t_i],c_TextManager.m_pbPricePrefix[c_Data.m_language]+" "+t_price[t_i],c_Data.m_skuCoins[t_i],true,"");
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_width*0.5f,t_y);
			t_y+=t_spaceBetween+t_buttonHeight;
			p_addChild(m_buttons[t_i]);
			// The colour index steps through the palette and wraps from the last entry back to 0.
			t_colorIndex=bb_utilities.g_wrapNumber(t_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		boolean t_handled=false;
		// Touches reach the buttons only when the base popup did not consume the input. Disabled
		// buttons are skipped, and the loop stops at the first button that contains the touch.
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
					if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						p_show(false);
						m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
						t_handled=true;
						break;
					}
				}
			}
		}else{
			t_handled=true;
		}
		return t_handled;
	}
}
