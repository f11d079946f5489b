/*
 * Rating-invitation popup with a wrapped help text and two stacked buttons, rate and close. In
 * mode 0 of bb_.g_ratingInvitationMode the text ends with the coin-reward wording and the header
 * stays as given. In any other mode it ends with the free wording and the header is retitled. A
 * touch on a button closes the popup and reports 0 for rate or 1 for close.
 */
package com.calrirex.quatre;

class c_RateUsDialog extends c_Popup
{
	c_SimpleButton[] m_buttons;
	c_Label m_helpLabel;
	public c_RateUsDialog(){
		m_buttons=new c_SimpleButton[2];
		m_helpLabel=null;
	}
	/**
	 * Buttons are tested only after the base popup declines the input. Base exits report -1, so
	 * the callback can tell them apart from the close button's 1.
	 */
	public final boolean p_receiveInput(){
		boolean t_handled=false;
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
					if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						p_show(false);
						m_callback.p_onButtonPressed(this,t_i);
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
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		float t_helpLabelScale=(float)(bb_app.g_DeviceHeight())*0.037f/bb_.g_mediumFont.p_GetFontHeight();
		String t_helpStr=c_TextManager.m_rateInvitationStart[c_Data.m_language];
		if(bb_.g_ratingInvitationMode==0){
			t_helpStr+=c_TextManager.m_rateInvitationWithCoins[c_Data.m_language];
		}else{
			t_helpStr+=c_TextManager.m_rateInvitationFree[c_Data.m_language];
			m_headerLabel.p_setText(c_TextManager.m_rate[c_Data.m_language]);
		}
		m_helpLabel=new c_Label().m_Label_new(t_helpStr,bb_.g_mediumFont,t_helpLabelScale,2,false,false,t_width*0.9f,0.0f);
		m_helpLabel.p_setPosition(t_width*0.5f,t_height*0.4f);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(m_helpLabel);
		// Buttons are centred at 69% and 85% of the popup height, and each is five times as wide
		// as it is high, its height being 6% of the device height.
		float[] t_yPercent=new float[]{0.69f,0.85f};
		String[] t_title=new String[]{c_TextManager.m_rate[c_Data.m_language],c_TextManager.m_close[c_Data.m_language]};
		int[][] t_colors=new int[][]{c_ImageManager.m_COLOR_MD_GREEN,c_ImageManager.m_COLOR_GREY_128};
		float t_buttonHeight=(float)(bb_app.g_DeviceHeight())*0.06f;
		float t_buttonWidth=t_buttonHeight*5.0f;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=new c_SimpleButton().m_SimpleButton_new(t_buttonWidth,t_buttonHeight,t_title[t_i],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_colors[t_i],new int[4],bb_std_lang.emptyIntArray,0.8f);
			m_buttons[t_i].p_setPosition(t_width*0.5f,t_yPercent[t_i]*t_height);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
