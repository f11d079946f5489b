/*
 * A touchable board tile that shows a syllable and switches between status 0 (teal) and status 1
 * (yellow), adding or removing its letters in the scene's word area. A flip runs two scale actions
 * of duration 100: the tile shrinks to one unit wide, then grows back to its standard width. The
 * tile is the callback for both actions, and the optional flip callback is told after each one.
 * Content swaps exchange letters, status and visibility while each tile keeps its current size.
 */
package com.calrirex.quatre;

class c_Tile extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	float m_stdWidth;
	float m_stdHeight;
	c_Sprite m_bg;
	c_Label m_letterLabel;
	String m_letters;
	int m_status;
	boolean m_isMoving;
	boolean m_hasMoved;
	c_Tile m_swappedWith;
	/**
	 * This is shared by all tiles; it advances after each shuffle sound and is wrapped by
	 * g_wrapNumber between 4 and 31.
	 */
	static int m_soundChannel;
	static boolean m_isShuffleSoundEnabled;
	public c_Tile(){
		m_stdWidth=.0f;
		m_stdHeight=.0f;
		m_bg=null;
		m_letterLabel=null;
		m_letters="";
		m_status=0;
		m_isMoving=false;
		m_hasMoved=false;
		m_swappedWith=null;
		m_flipCallback=null;
		m_isExpanding=false;
	}
	c_IActionCallback m_flipCallback;
	boolean m_isExpanding;
	public final void p_updateColors(){
		// Status 1 shows yellow with dark letters; any other status falls back to teal and clears
		// the label colour.
		if(m_status==1){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
			if(m_letterLabel!=null){
				m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_MD_BLUEGREY_DARK);
			}
		}else{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
			if(m_letterLabel!=null){
				m_letterLabel.p_clearColor();
			}
		}
	}
	public final c_Tile m_Tile_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_stdWidth=t_w;
		m_stdHeight=t_h;
		// A margin of 2% of the height on every side insets the background.
		float t_margin=p_height()*0.02f;
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(p_width()-2.0f*t_margin,p_height()-2.0f*t_margin,true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		// A two-letter calibration text fixes the label scale before the text is cleared; language
		// 2 uses a Cyrillic sample.
		String t_calibrationText="ww";
		if(c_Data.m_language==2){
			t_calibrationText="шш";
		}
		m_letterLabel=new c_Label().m_Label_new(t_calibrationText,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		// The label takes the smaller of the width fit and the 80%-of-height fit; for example, a
		// 100x80 background and a 50x20 label give min(2.0, 3.2) = 2.0.
		m_letterLabel.p_resizeBy2(bb_math.g_Min2(m_bg.p_width()/m_letterLabel.p_width(),m_bg.p_height()*0.8f/m_letterLabel.p_height()),true,true);
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_letterLabel);
		m_letters="";
		m_letterLabel.p_setText("");
		p_updateColors();
		return this;
	}
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setStatus(int t_newStatus){
		m_status=t_newStatus;
		p_updateColors();
	}
	public final void p_setLetters(String t_letters){
		m_letters=t_letters;
		m_letterLabel.p_setText(t_letters);
	}
	/**
	 * Matching is by exact string, and only the first match is removed from the list, which is
	 * changed in place and returned. A tile already at t_newStatus removes nothing.
	 */
	public final c_StringArrayList p_setStatusIfMatches(c_StringArrayList t_syllables,int t_newStatus){
		if(m_status!=t_newStatus){
			int t_pos=t_syllables.p_IndexOfString(m_letters);
			if(t_pos>=0){
				p_setStatus(t_newStatus);
				t_syllables.p_RemoveAt(t_pos);
			}
		}
		return t_syllables;
	}
	public final void p_startFlip(boolean t_playShuffleSound,c_IActionCallback t_flipCallback){
		// Clearing actions and restoring the standard size first lets a flip restart from full
		// size, even mid-animation.
		p_removeAllActions();
		m_flipCallback=t_flipCallback;
		p_setSize(m_stdWidth,m_stdHeight,true,true);
		m_isExpanding=false;
		// The shrink phase scales the width by 1/width; an 80-wide tile gets a factor of 0.0125,
		// which leaves it 1 unit wide.
		p_addAction(new c_ScaleAction().m_ScaleAction_new2(this,1.0f/p_width(),1.0f,100,this,0));
		if(c_Tile.m_isShuffleSoundEnabled && t_playShuffleSound){
			bb_director.g_soundManager.p_playSound(2,c_Tile.m_soundChannel);
			c_Tile.m_soundChannel=bb_utilities.g_wrapNumber(c_Tile.m_soundChannel+1,4,31);
		}
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			// The scene must be a c_WordScene, and its word area decides whether the letters may
			// be added or removed.
			c_WordArea t_area=bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea;
			if(m_status==0){
				if(t_area.p_canAddLetters(m_letters)){
					p_setStatus(1);
					bb_director.g_soundManager.p_playSound(0,-1);
					t_area.p_addLetters(m_letters);
				}
			}else if(m_status==1){
				if(t_area.p_canRemoveLetters(m_letters)){
					p_setStatus(0);
					bb_director.g_soundManager.p_playSound(0,-1);
					t_area.p_removeLetters(m_letters);
				}
			}
			// Colours are refreshed and the touch is consumed even when the word area refuses the
			// change.
			p_updateColors();
			return true;
		}else{
			return false;
		}
	}
	public final void p_swapContentWith(c_Tile t_partner){
		String t_myLetters=m_letters;
		int t_myStatus=m_status;
		boolean t_myVisible=p_visible();
		float t_myWidth=p_width();
		float t_myHeight=p_height();
		// Letters are set while the tile is at standard size, and then the size it had before,
		// such as a mid-flip width, is restored.
		p_setSize(m_stdWidth,m_stdHeight,true,true);
		p_setLetters(t_partner.m_letters);
		p_setSize(t_myWidth,t_myHeight,true,true);
		p_setStatus(t_partner.m_status);
		p_visible2(t_partner.p_visible());
		float t_partnerWidth=t_partner.p_width();
		float t_partnerHeight=t_partner.p_height();
		t_partner.p_setSize(t_partner.m_stdWidth,t_partner.m_stdHeight,true,true);
		t_partner.p_setLetters(t_myLetters);
		t_partner.p_setSize(t_partnerWidth,t_partnerHeight,true,true);
		t_partner.p_setStatus(t_myStatus);
		t_partner.p_visible2(t_myVisible);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_finishedNode){
		// When the grow phase ends, the tile settles at standard size, is marked as moved and
		// tells the callback.
		if(m_isExpanding){
			m_isMoving=false;
			m_hasMoved=true;
			p_setSize(m_stdWidth,m_stdHeight,true,true);
			if(m_flipCallback!=null){
				m_flipCallback.p_onActionComplete(t_action,this);
			}
		}else{
			// The flip callback also hears about the shrink phase, so it receives two completions
			// per flip.
			if(m_flipCallback!=null){
				m_flipCallback.p_onActionComplete(t_action,this);
			}
			// shrink phase done: grow back to the standard width
			m_isExpanding=true;
			// Starting at exactly 1 unit wide lets the scale by m_stdWidth land on the standard
			// width; for example, 1 × 80 = 80.
			p_setSize(1.0f,m_stdHeight,true,true);
			p_addAction(new c_ScaleAction().m_ScaleAction_new2(this,m_stdWidth,1.0f,100,this,0));
		}
	}
}
