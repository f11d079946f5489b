/*
 * Builds the title screen: a background, a shade, play and reset buttons, a reset-confirmation
 * dialog, and sound and language buttons, all sized as fractions of the scene. Every button starts
 * hidden. `p_init` starts a timer action with this scene as its callback, and when it completes
 * `p_onActionComplete` reveals the buttons and sets `m_isInitialized`, which gates touch handling
 * in `p_receiveInput`. Input goes first to an open reset dialog, then to an open message popup,
 * and only then to the buttons. Purchase results are shown in a popup that is created on first use
 * and reused after that.
 */
package com.calrirex.quatre;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IActionCallback, c_IPurchaseListener
{
	c_Sprite m_bg;
	c_Shade m_dlgShade;
	c_PlayButton m_playButton;
	c_SimpleButton m_resetButton;
	c_ResetDialog m_resetDialog;
	c_SoundButton m_soundButton;
	c_Node2d m_languageButton;
	c_Sprite m_globe;
	c_Label m_langLabel;
	boolean m_isResetVisible;
	c_TextPopup m_msgPopup;
	boolean m_isInitialized;
	/**
	 * Showing the buttons reveals the reset button only when `m_isResetVisible` is set, while
	 * hiding them hides all four.
	 */
	public final void p_showButtons(boolean t_on){
		m_languageButton.p_visible2(t_on);
		m_soundButton.p_visible2(t_on);
		m_playButton.p_visible2(t_on);
		if(t_on){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		this.m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		this.m_bg.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_bg.p_setAnchorPoint(0.0f,0.0f);
		this.p_addChild(this.m_bg);
		this.m_dlgShade=new c_Shade().m_Shade_new(true);
		this.m_dlgShade.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_dlgShade.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		// The shade sits at depth 10, so the dialog and the popup, added at depth 11, draw above
		// it.
		this.p_addChild2(this.m_dlgShade,10);
		this.m_dlgShade.p_visible2(false);
		this.m_playButton=new c_PlayButton().m_PlayButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase(),this.p_height()*0.2f);
		this.m_playButton.p_setPosition(this.p_width()*0.5f,this.p_height()*0.35f);
		this.p_addChild(this.m_playButton);
		// The reset button is five times as wide as it is tall, and its height is 6% of the scene
		// height.
		this.m_resetButton=new c_SimpleButton().m_SimpleButton_new(this.p_height()*0.06f*5.0f,this.p_height()*0.06f,c_TextManager.m_reset[c_Data.m_language].toLowerCase(),bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_BRIGHTS_RED,new int[4],bb_std_lang.emptyIntArray,0.8f);
		this.m_resetButton.p_setPosition(this.p_width()*0.5f,this.p_height()*0.6f);
		this.p_addChild(this.m_resetButton);
		this.m_resetDialog=new c_ResetDialog().m_ResetDialog_new(this.p_width()*0.7f,this.p_width()*0.7f,c_TextManager.m_reset[c_Data.m_language]+"?",this);
		this.m_resetDialog.p_setPosition(this.p_centerX(),this.p_height()*0.45f);
		this.m_resetDialog.p_visible2(false);
		this.p_addChild2(this.m_resetDialog,11);
		this.m_soundButton=new c_SoundButton().m_SoundButton_new();
		this.m_soundButton.p_setAnchorPoint(0.0f,0.5f);
		// Scales the sound button so its height becomes 6.5% of the scene height, whatever its
		// image size is.
		this.m_soundButton.p_resizeBy2(this.p_height()*0.065f/this.m_soundButton.p_height(),true,true);
		this.p_addChild(this.m_soundButton);
		this.m_languageButton=new c_Node2d().m_Node2d_new();
		this.m_globe=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		// The globe is scaled to the sound button's height so the two corner icons match.
		this.m_globe.p_resizeBy2(this.m_soundButton.p_height()/this.m_globe.p_height(),true,true);
		this.m_globe.p_setAnchorPoint(1.0f,0.0f);
		this.m_langLabel=new c_Label().m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		this.m_langLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		this.m_langLabel.p_resizeBy2(this.m_globe.p_height()*0.6f/this.m_langLabel.p_height(),true,true);
		this.m_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// The container is the label width plus 1.1 globe widths, which leaves a small gap between
		// them; the globe is right-anchored at the container's right edge and the label sits at
		// its left middle.
		this.m_languageButton.p_setSize(this.m_langLabel.p_width()+this.m_globe.p_width()*1.1f,this.m_globe.p_height(),true,true);
		this.m_globe.p_setPosition(this.m_languageButton.p_width(),0.0f);
		this.m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_GREEN);
		this.m_globe.p_setAlpha(0.8f,true);
		this.m_languageButton.p_addChild(this.m_globe);
		this.m_langLabel.p_setPosition(0.0f,this.m_languageButton.p_height()*0.5f);
		this.m_languageButton.p_addChild(this.m_langLabel);
		this.m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// Anchored bottom-right and inset from both the right and bottom edges by 2% of the scene
		// width.
		this.m_languageButton.p_setPosition(this.p_width()*0.98f,this.p_height()-this.p_width()*0.02f);
		this.p_addChild(this.m_languageButton);
		// This must come after the language button is positioned, so both corner buttons share the
		// same vertical centre.
		this.m_soundButton.p_setPosition(this.p_width()*0.02f,this.m_languageButton.p_centerY());
		this.p_showButtons(false);
		return this;
	}
	public final void p_init(){
		// When this timer completes it calls `p_onActionComplete` on this scene, which is what
		// enables the buttons and input.
		this.p_addAction(new c_TimerAction().m_TimerAction_new(200,0,this,false));
	}
	public final boolean p_receiveInput(){
		// Starts as true, so back input and any input before initialization are reported as
		// handled even when nothing reacts to them.
		boolean t_handled=true;
		if(super.p_receiveInput()){
			t_handled=true;
		}else{
			if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
				// An open dialog or popup consumes the back input; the app exits only when neither
				// is visible.
				if(this.m_resetDialog!=null && this.m_resetDialog.p_visible()){
					t_handled=this.m_resetDialog.p_receiveInput();
				}else{
					if(this.m_msgPopup!=null && this.m_msgPopup.p_visible()){
						t_handled=this.m_msgPopup.p_receiveInput();
					}else{
						if(bb_director.g_activity.p_isBackPressed(false)){
							bb_director.g_activity.p_exitApp();
						}
					}
				}
			}else{
				if(this.m_isInitialized){
					t_handled=false;
					if(bb_input.g_TouchHit(0)!=0){
						if(this.m_resetDialog!=null && this.m_resetDialog.p_visible()){
							t_handled=this.m_resetDialog.p_receiveInput();
						}else{
							if(this.m_msgPopup!=null && this.m_msgPopup.p_visible()){
								t_handled=this.m_msgPopup.p_receiveInput();
							}else{
								// The play button replaces the scene and returns at once, so no
								// later button sees the same tap.
								if(this.m_playButton.p_visible() && this.m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
									bb_director.g_soundManager.p_playSound(0,-1);
									bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
									return true;
								}else{
									if(this.m_resetButton!=null && this.m_resetButton.p_visible() && this.m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
										bb_director.g_soundManager.p_playSound(0,-1);
										if(this.m_resetDialog!=null){
											this.m_resetDialog.p_show(true);
										}
									}
								}
								// A tap that opened the reset dialog still falls through to these
								// checks, and in that case it returns false unless the sound or
								// language button consumes it.
								if(this.m_soundButton.p_receiveInput()){
									return true;
								}
								if(this.m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
									bb_director.g_soundManager.p_playSound(0,-1);
									bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
									return true;
								}
							}
						}
					}
				}
			}
		}
		return t_handled;
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_index){
		if(t_popup==this.m_resetDialog){
			// Index 0 confirms the reset: it erases saved data and keeps the reset button hidden
			// from then on. Any other index only closes the dialog.
			if(t_index==0){
				c_Data.m_eraseData();
				this.m_isResetVisible=false;
			}
			this.m_resetDialog.p_show(false);
			this.p_showButtons(true);
		}
	}
	public final void p_showShade(boolean t_on){
		this.m_dlgShade.p_show(t_on);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		// Recomputed on each timer completion, so the reset button is offered only once every
		// level is unlocked.
		this.m_isResetVisible=c_Data.m_allLevelsUnlocked();
		this.p_showButtons(true);
		this.m_isInitialized=true;
	}
	public final void p_showPopup(String t_header,String t_text){
		// The popup is built lazily and added hidden at depth 11; later calls only replace its
		// header and text before showing it.
		if(this.m_msgPopup!=null){
			this.m_msgPopup.p_setMsg(t_header,t_text);
		}else{
			this.m_msgPopup=new c_TextPopup().m_TextPopup_new(this.p_width()*0.8f,this.p_width()*0.6f,t_header,t_text,this,0.037f);
			this.m_msgPopup.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
			this.m_msgPopup.p_visible2(false);
			this.p_addChild2(this.m_msgPopup,11);
		}
		this.m_msgPopup.p_show(true);
	}
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data){
		// Result 0 uses the success header, and results 2 and 3 use the cancelled header, each
		// with the message at its own result index (for example, result 3 reads
		// `m_iapMsg[language][3]`). Any other result uses the error header and message index 4.
		if(t_result==0){
			this.p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else{
			if(t_result==3){
				this.p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
			}else{
				if(t_result==2){
					this.p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
				}else{
					this.p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
				}
			}
		}
	}
	/**
	 * Restore results are ignored on this screen.
	 */
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
}
