/*
 * A popup that shows a header, a wrapped grey message and one OK button. A tap on the button plays
 * a sound, hides the popup and reports button 0 to the callback.
 */
package com.calrirex.quatre;

class c_TextPopup extends c_Popup{
	c_SimpleButton m_okButton;
	c_Label m_helpLabel;
	public c_TextPopup(){
		m_okButton=null;
		m_helpLabel=null;
	}
	public final boolean p_receiveInput(){
		// The base popup gets first claim on input, and the OK button is tested only when it
		// declines.
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				p_show(false);
				if(m_callback!=null){
					m_callback.p_onButtonPressed(this,0);
				}
				return true;
			}
			return false;
		}else{
			return true;
		}
	}
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_headerTxt,String t_msgTxt,c_IDialogCallback t_callback,float t_relTextHeight){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		// The scale makes the font height equal t_relTextHeight of the device height; for example,
		// a 1000 px device, 0.04 and a 40 px font give 1000*0.04/40 = 1.0.
		float t_txtScale=bb_app.g_DeviceHeight()*t_relTextHeight/bb_.g_mediumFont.p_GetFontHeight();
		// Language 2 gets text 10% smaller.
		if(c_Data.m_language==2){
			t_txtScale*=0.9f;
		}
		m_helpLabel=new c_Label().m_Label_new(t_msgTxt,bb_.g_mediumFont,t_txtScale,2,false,false,t_width*0.9f,0.0f);
		m_helpLabel.p_setPosition(0.5f*t_width,0.47f*t_height);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(m_helpLabel);
		float t_btnHeight=bb_app.g_DeviceHeight()*0.06f;
		// The button is three times as wide as it is tall, with a height of 6% of the device
		// height.
		m_okButton=new c_SimpleButton().m_SimpleButton_new(t_btnHeight*3.0f,t_btnHeight,c_TextManager.m_ok[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_PINK,new int[]{1,0,1,0},bb_std_lang.emptyIntArray,0.8f);
		m_okButton.p_setPosition(0.5f*t_width,0.83f*t_height);
		p_addChild(m_okButton);
		return this;
	}
	public final c_TextPopup m_TextPopup_new2(){
		super.m_Popup_new2();
		return this;
	}
	/**
	 * This needs m_TextPopup_new to have run, because m_TextPopup_new2 leaves m_helpLabel null.
	 */
	public final void p_setMsg(String t_header,String t_text){
		m_helpLabel.p_setText(t_text);
		m_headerLabel.p_setText(t_header);
	}
}
