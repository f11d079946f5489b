package com.calrirex.quatre;

/**
 * Hints for coins: a dialog of coin buttons, as the purchase dialog is, whose input it shares.
 * Button 0 reveals a syllable and button 1 a whole word, each for its price.
 */
class c_HelpDialog extends c_PurchaseDialog{
	public final c_HelpDialog m_HelpDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_PurchaseDialog_new2();
		m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_hintPrice)];
		float t_buttonWidth=t_width*0.95f;
		float t_buttonHeight=t_buttonWidth*0.2f;
		float t_space=(t_height-m_headerBg.p_bottom()-t_buttonHeight*(float)m_buttons.length)/(float)(m_buttons.length+1);
		for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
			m_buttons[t_i]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i,t_buttonWidth,t_buttonHeight,c_ImageManager.m_PALETTE[t_i],c_TextManager.m_hbBigText[c_Data.m_language][t_i],c_TextManager.m_hbSmallText[c_Data.m_language][t_i],c_Data.m_hintPrice[t_i],true,"");
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_width*0.5f,m_headerBg.p_bottom()+t_space+(t_space+t_buttonHeight)*(float)t_i);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
}
