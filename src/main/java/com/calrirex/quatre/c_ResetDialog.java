/*
 * Confirmation popup with a wrapped warning text, a pink reset button at 62% of its height and a
 * green cancel button at 82%. Touching either button closes the popup and reports 0 for reset or 1
 * for cancel, while the base popup's own exits report -1.
 */
package com.calrirex.quatre;

class c_ResetDialog extends c_Popup
{
	c_SimpleButton[] m_buttons;
	public c_ResetDialog(){
		m_buttons=new c_SimpleButton[2];
	}
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		// The warning is scaled so that one font line is 10% of the popup height.
		float t_warningScale=t_height*0.1f/bb_.g_mediumFont.p_GetFontHeight();
		c_Label t_warning=new c_Label().m_Label_new(c_TextManager.m_eraseWarning[c_Data.m_language],bb_.g_mediumFont,t_warningScale,2,false,false,t_width*0.9f,0.0f);
		t_warning.p_setPosition(t_width*0.5f,t_height*0.35f);
		t_warning.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(t_warning);
		// Buttons are 13% of the popup height tall and five times that wide; for example, a popup
		// 500 high gives buttons 65 by 325.
		float t_buttonHeight=t_height*0.13f;
		float t_buttonWidth=t_buttonHeight*5.0f;
		m_buttons[0]=new c_SimpleButton().m_SimpleButton_new(t_buttonWidth,t_buttonHeight,c_TextManager.m_reset[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_PINK,new int[4],bb_std_lang.emptyIntArray,0.8f);
		m_buttons[1]=new c_SimpleButton().m_SimpleButton_new(t_buttonWidth,t_buttonHeight,c_TextManager.m_cancel[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_GREEN,new int[4],bb_std_lang.emptyIntArray,0.8f);
		m_buttons[0].p_setPosition(t_width*0.5f,t_height*0.62f);
		p_addChild(m_buttons[0]);
		m_buttons[1].p_setPosition(t_width*0.5f,t_height*0.82f);
		p_addChild(m_buttons[1]);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	/**
	 * Touches reach the buttons only when the base popup did not consume the input, and the first
	 * button that contains the touch is the one used.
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
}
