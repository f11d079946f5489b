/*
 * Runs one level of the word game. The constructor lays out the background, counter, word area,
 * tile area, a hidden shade and hidden dialogs, and p_init deals the level's first unsolved set.
 * Solved words collapse their tiles, and when no set is left the level is done and a
 * congratulation popup opens. Closing that popup leads to the rating dialog or back to the level
 * list. Hints, rating and purchases change c_Data's coin total, which is saved and copied into the
 * counter.
 */
package com.calrirex.quatre;

/**
 * One level: the coin counter, the word area with the current set, the tile area with its
 * syllables, a shade, and the dialogs for hints, buying coins and rating, with a message popup.
 * Input goes to an open dialog first, then the clue, then the coin counter and the tiles.
 */
class c_WordScene extends c_Scene implements c_IDialogCallback,c_IPurchaseListener{
	int m_level=0;
	c_CoinCounter m_coinCounter=null;
	c_WordArea m_wordArea=null;
	c_TileArea m_tileArea=null;
	c_Shade m_picShade=null;
	c_HelpDialog m_helpDialog=null;
	c_PurchaseDialog m_purchaseDialog=null;
	c_RateUsDialog m_rateDialog=null;
	c_TextPopup m_msgPopup=null;
	boolean m_levelDone=false;
	public final c_WordScene m_WordScene_new(int t_level){
		super.m_Scene_new();
		m_level=t_level;
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		m_coinCounter=(new c_CoinCounter()).m_CoinCounter_new(p_height()*0.045f);
		// Anchor (1,0) makes the position set next the counter's top-right corner, 3% in from the
		// right edge.
		m_coinCounter.p_setAnchorPoint(1.0f,0.0f);
		m_coinCounter.p_setPosition(p_width()*0.97f,p_height()*0.01f);
		m_coinCounter.p_value(c_Data.m_coins);
		p_addChild(m_coinCounter);
		m_wordArea=(new c_WordArea()).m_WordArea_new(p_width(),p_height()*0.46f);
		m_wordArea.p_setAnchorPoint(0.0f,0.0f);
		m_wordArea.p_setPosition(0.0f,p_height()*0.06f);
		p_addChild(m_wordArea);
		m_tileArea=(new c_TileArea()).m_TileArea_new(p_width()*0.96f,p_height()*0.48f,p_height()*0.01f);
		// Anchored at its bottom centre and placed at the scene's bottom middle, the tile area
		// fills the lowest 48% of the height.
		m_tileArea.p_setAnchorPoint(0.5f,1.0f);
		m_tileArea.p_setPosition(p_width()*0.5f,p_height());
		p_addChild(m_tileArea);
		m_picShade=(new c_Shade()).m_Shade_new(true);
		m_picShade.p_setSize(p_width(),p_height(),true,true);
		m_picShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_picShade.p_visible2(false);
		// Z 5 draws the shade over the areas added at the default z 0; the dialogs go at 11, above
		// it.
		p_addChild2(m_picShade,5);
		m_helpDialog=(new c_HelpDialog()).m_HelpDialog_new(p_width()*0.8f,p_width()*0.6f,c_TextManager.m_help[c_Data.m_language],this);
		p_placeDialog(m_helpDialog);
		m_purchaseDialog=(new c_PurchaseDialog()).m_PurchaseDialog_new(p_width()*0.8f,p_width()*0.9f,c_TextManager.m_getCoins[c_Data.m_language],this);
		p_placeDialog(m_purchaseDialog);
		m_rateDialog=(new c_RateUsDialog()).m_RateUsDialog_new(p_width()*0.8f,p_width()*0.9f,c_TextManager.m_bonus[c_Data.m_language],this);
		p_placeDialog(m_rateDialog);
		// A level finished before is played again from its first set.
		c_WordData[] t_sets=c_Data.m_levels[m_level];
		if(t_sets[t_sets.length-1].p_isSolved()){
			for(int t_i=0;t_i<t_sets.length;t_i=t_i+1){
				t_sets[t_i].p_clearSolvedStatus();
			}
		}
		return this;
	}
	public final void p_placeDialog(c_Popup t_dialog){
		t_dialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		t_dialog.p_visible2(false);
		// Every dialog starts hidden at z 11, drawn over the shade and the level's areas.
		p_addChild2(t_dialog,11);
	}
	public final void p_init(){
		p_startNextBlock();
	}
	/**
	 * The first unsolved set goes into the word area, the syllables of its unsolved words onto
	 * the tiles; with none left the level is solved.
	 */
	public final void p_startNextBlock(){
		c_WordData[] t_sets=c_Data.m_levels[m_level];
		for(int t_i=0;t_i<t_sets.length;t_i=t_i+1){
			if(!t_sets[t_i].p_isSolved()){
				m_wordArea.p_addBlock(t_sets[t_i]);
				for(int t_w=0;t_w<4;t_w=t_w+1){
					// Status 1 marks a solved word, and its syllables are left off the tiles, so a
					// set resumed after some words were solved deals only the rest; the loop
					// assumes four words per set.
					if(t_sets[t_i].m_status[t_w]!=1){
						m_tileArea.m_pool.p_AddAll(t_sets[t_i].m_syllables[t_w]);
					}
				}
				m_tileArea.p_addLetters2();
				// Only one set is on screen at a time, so the search stops at the first unsolved
				// one.
				return;
			}
		}
		// Reached only when every set of the level reports solved.
		p_onLevelSolved();
	}
	public final void p_onWordSolved(c_WordData t_wordData,int t_wordIndex){
		m_tileArea.p_collapseSelected(t_wordData.m_syllables[t_wordIndex]);
	}
	public final void p_onLevelSolved(){
		m_levelDone=true;
		if(c_Data.m_unlockNext(m_level)){
			m_wordArea.m_unlockLabel.p_visible2(true);
		}
		String[] t_bravo=c_TextManager.m_bravoText[c_Data.m_language];
		// The random value is truncated to an int to index one of the headers.
		p_showPopup(t_bravo[(int)bb_random.g_Rnd3((float)t_bravo.length)],c_TextManager.m_solved[c_Data.m_language]);
	}
	public final void p_showPopup(String t_header,String t_text){
		// The popup is built on first use and reused afterwards, with only its texts replaced.
		if(m_msgPopup==null){
			m_msgPopup=(new c_TextPopup()).m_TextPopup_new(p_width()*0.8f,p_width()*0.6f,t_header,t_text,this,0.037f);
			p_placeDialog(m_msgPopup);
		}else{
			m_msgPopup.p_setMsg(t_header,t_text);
		}
		m_msgPopup.p_show(true);
	}
	/**
	 * A reveal is paid only when there was something to reveal; with too few coins the purchase
	 * dialog opens instead.
	 */
	public final void p_buyHint(int t_index){
		// Index 1 reveals a whole word, any other index a syllable; with 29 coins and a price of
		// 30, only the purchase dialog opens.
		int t_price=c_Data.m_hintPrice[t_index];
		if(c_Data.m_coins<t_price){
			m_purchaseDialog.p_show(true);
		}else if(m_wordArea.p_revealSyllables(t_index==1)!=null){
			c_Data.m_addCoins(-t_price);
			c_Data.m_saveData();
			m_coinCounter.p_value(c_Data.m_coins);
		}
	}
	/**
	 * Opens the store page; in mode 0 rating earns the bonus coins.
	 */
	public final void p_rate(){
		bb_app.g_OpenUrl("market://details?id=com.calrirex.quatre");
		// Only mode 0 pays the bonus, but the "rated" flag is set in every mode, which stops the
		// rating dialog after later levels.
		if(bb_.g_ratingInvitationMode==0){
			c_Data.m_addCoins(c_Data.m_rateBonus);
		}
		bb_director.g_sharedPreferences.p_AddPrim("rated",true);
		c_Data.m_saveData();
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_index){
		// Negative button indices are ignored for the help and purchase dialogs; on the rating
		// dialog any index, even negative, returns to the level list, and only index 0 opens the
		// store first.
		if(t_popup==m_helpDialog && t_index>=0){
			p_buyHint(t_index);
		}else if(t_popup==m_purchaseDialog && t_index>=0){
			bb_.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_getSku(t_index));
		}else if(t_popup==m_rateDialog){
			if(t_index==0){
				p_rate();
			}
			bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
		}else if(t_popup==m_msgPopup && m_levelDone){
			// After a finished level the rating is asked for until the player has rated.
			if(!bb_director.g_sharedPreferences.p_GetItem("rated",false)){
				m_rateDialog.p_show(true);
			}else{
				bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
			}
		}
	}
	public final void p_showShade(boolean t_on){
		m_picShade.p_show(t_on);
	}
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data){
		String t_header=c_TextManager.m_error[c_Data.m_language];
		// Message 4 covers any result other than 0, 2 and 3; those three pick their own message,
		// and only success refreshes the counter.
		int t_msg=4;
		if(t_result==0){
			t_header=c_TextManager.m_success[c_Data.m_language];
			t_msg=0;
			m_coinCounter.p_value(c_Data.m_coins);
		}else if(t_result==2 || t_result==3){
			t_header=c_TextManager.m_cancelled[c_Data.m_language];
			t_msg=t_result;
		}
		p_showPopup(t_header,c_TextManager.m_iapMsg[c_Data.m_language][t_msg]);
	}
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
	public final boolean p_receiveInput(){
		// The order here sets priority: the message popup comes first, and the first visible
		// dialog takes all input, so nothing beneath it reacts.
		c_Popup[] t_dialogs=new c_Popup[]{m_msgPopup,m_helpDialog,m_purchaseDialog,m_rateDialog};
		for(int t_i=0;t_i<t_dialogs.length;t_i=t_i+1){
			if(t_dialogs[t_i]!=null && t_dialogs[t_i].p_visible()){
				return t_dialogs[t_i].p_receiveInput();
			}
		}
		if(m_wordArea.p_receiveInput()){
			return true;
		}
		// Any of the three back sources leaves the level for the level list.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
			return true;
		}
		// The coin counter is hit-tested in scene coordinates, and a tap on it opens the purchase
		// dialog.
		if(bb_input.g_TouchHit(0)!=0 && m_coinCounter.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			m_purchaseDialog.p_show(true);
			return true;
		}
		// The tiles get the input last, only when nothing above claimed it.
		return m_tileArea.p_receiveInput();
	}
}
