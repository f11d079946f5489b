/*
 * Lays out one word block above an input container and a hidden unlock label, and ties typed input
 * to the words in that block. `p_updateMaxLetters` caps input length at the longest unsolved word,
 * and it is recalculated whenever a block is filled or a word is solved. Typed text is matched
 * through the `p_checkIfSolved` methods, which mark the word solved, clear the input and notify
 * the owning `c_WordScene`. `p_revealSyllables` buys syllable hints for a line and then runs the
 * same solved check, so a fully revealed word counts as solved. Back and touch input go to the
 * block's clue.
 */
package com.calrirex.quatre;

class c_WordArea extends c_Node2d implements c_IUserInputReceiver
{
	float m_margin;
	c_InputContainer m_wordInput;
	/**
	 * The array has one slot, and the loops that use a literal bound of 1 depend on that size.
	 */
	c_WordBlock[] m_wordBlocks=new c_WordBlock[1];
	c_Label m_unlockLabel;
	boolean m_isOnTheRight;
	public final c_WordArea m_WordArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		this.p_setSize(t_w,t_h,true,true);
		// The margin is 4% of the height; for example, a height of 500 gives 20.
		this.m_margin=this.p_height()*0.04f;
		float t_bodyHeight=this.p_height()-2.0f*this.m_margin;
		this.m_wordInput=new c_InputContainer().m_InputContainer_new(this.p_width()*0.8f,this.p_height()*0.15f);
		this.m_wordInput.p_setAnchorPoint(0.5f,1.0f);
		// Anchored bottom-centre, with its bottom edge 1.25 margins above the area's bottom.
		this.m_wordInput.p_setPosition(this.p_width()*0.5f,this.p_height()-this.m_margin*1.25f);
		this.p_addChild(this.m_wordInput);
		float t_blockHeight=0.0f;
		float t_blockWidth=this.p_width();
		// Block height is whatever remains after the input and three margins. With height 500,
		// margin 20 and input height 75, this gives 500−75−60 = 365, divided among a single block.
		t_blockHeight=(this.p_height()-this.m_wordInput.p_height()-3.0f*this.m_margin)/1.0f;
		// Only the first colour is used while there is one block.
		int[][] t_bgPalette=new int[][]{c_ImageManager.m_COLOR_MD_PURPLE,c_ImageManager.m_COLOR_MD_GREEN};
		for(int t_i=0;t_i<1;t_i=t_i+1){
			this.m_wordBlocks[t_i]=new c_WordBlock().m_WordBlock_new(t_blockWidth,t_blockHeight);
			this.m_wordBlocks[t_i].p_setAnchorPoint(0.0f,0.0f);
			this.m_wordBlocks[t_i].p_setPosition(0.0f,this.m_margin+(float)t_i*t_blockHeight);
			this.m_wordBlocks[t_i].m_bg.p_setColor2(t_bgPalette[t_i]);
			this.p_addChild(this.m_wordBlocks[t_i]);
		}
		this.m_unlockLabel=new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		// Uses the smaller of two scale factors, so the label fits both 80% of the width and 1.5
		// margins of height.
		this.m_unlockLabel.p_resizeBy2(bb_math.g_Min2(this.p_width()*0.8f/this.m_unlockLabel.p_width(),this.m_margin*1.5f/this.m_unlockLabel.p_height()),true,true);
		this.m_unlockLabel.p_setAnchorPoint(0.5f,0.0f);
		this.m_unlockLabel.p_setPosition(this.p_width()*0.5f,this.m_wordInput.p_bottom());
		this.m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		this.m_unlockLabel.p_visible2(false);
		this.p_addChild(this.m_unlockLabel);
		return this;
	}
	/**
	 * A bare constructor that does no layout, leaving every child field null.
	 */
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Takes the longest word whose status is not 1 (solved). For example, with "cat" unsolved and
	 * "horse" solved, the limit is 3. It is 0 when no block has data or every word is solved.
	 */
	public final void p_updateMaxLetters(){
		int t_w=0;
		for(int t_i=0;t_i<1;t_i=t_i+1){
			if(this.m_wordBlocks[t_i].m_wordData!=null){
				c_WordData t_data=this.m_wordBlocks[t_i].m_wordData;
				for(int t_j=0;t_j<bb_std_lang.length(t_data.m_words);t_j=t_j+1){
					if(t_data.m_status[t_j]!=1 && t_data.m_words[t_j].length()>t_w){
						t_w=t_data.m_words[t_j].length();
					}
				}
			}
		}
		this.m_wordInput.m_maxLetters=t_w;
	}
	/**
	 * The first block that accepts the data takes it, and the side flag flips only on success; the
	 * method returns false when no block accepts.
	 */
	public final boolean p_addBlock(c_WordData t_data){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
			if(this.m_wordBlocks[t_i].p_initWith2(t_data,this.m_isOnTheRight)){
				this.p_updateMaxLetters();
				this.m_isOnTheRight=!this.m_isOnTheRight;
				return true;
			}
		}
		return false;
	}
	/**
	 * Blocks without data count as solved, so an empty area reports true.
	 */
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
			if(this.m_wordBlocks[t_i].m_wordData!=null && !this.m_wordBlocks[t_i].m_wordData.p_isSolved()){
				return false;
			}
		}
		return true;
	}
	public final boolean p_receiveInput(){
		boolean t_handled=false;
		// Back input closes the first visible clue whose state is above 0 and clears the
		// activity's back-pressed flag; if no clue is open, back is left unhandled.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
				c_Clue t_clue=this.m_wordBlocks[t_i].m_clue;
				if(t_clue.p_visible() && t_clue.m_state>0){
					t_clue.p_changeState();
					bb_director.g_activity.p_setBackPressed(false);
					return true;
				}
			}
			return false;
		}else{
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
					c_Clue t_clue=this.m_wordBlocks[t_i].m_clue;
					// While a clue is open it swallows every tap, and only a tap inside it changes
					// its state.
					if(t_clue.p_visible() && t_clue.m_state>0){
						if(t_clue.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
							t_clue.p_changeState();
						}
						return true;
					}
				}
				for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
					c_Clue t_clue=this.m_wordBlocks[t_i].m_clue;
					// With no clue open, a tap inside a closed clue that has word data opens it.
					if(t_clue.p_visible() && t_clue.m_state==0 && t_clue.m_wordData!=null){
						if(t_clue.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
							t_clue.p_changeState();
							return true;
						}
					}
				}
				return false;
			}
		}
		return t_handled;
	}
	public final boolean p_canAddLetters(String t_ch){
		return this.m_wordInput.p_canAddLetters(t_ch);
	}
	public final void p_onTilesReplenished(){
		for(int t_i=0;t_i<1;t_i=t_i+1){
			// Requests the next block from the scene for each block that is empty or solved; the
			// scene must be a `c_WordScene` for this cast.
			if(this.m_wordBlocks[t_i].m_wordData==null || this.m_wordBlocks[t_i].m_wordData.p_isSolved()){
				bb_std_lang.as(c_WordScene.class, this.p_scene()).p_startNextBlock();
			}
		}
	}
	public final void p_checkIfSolved(String t_text){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
			// Stops at the first block that reports a match (index ≥ 0), so at most one word is
			// solved per call.
			int t_wordIndex=this.m_wordBlocks[t_i].p_findMatchAndMakeSolved(t_text);
			if(t_wordIndex>=0){
				bb_std_lang.as(c_WordScene.class, this.p_scene()).p_onWordSolved(this.m_wordBlocks[t_i].m_wordData,t_wordIndex);
				this.m_wordInput.p_clearInput();
				this.p_updateMaxLetters();
				break;
			}
		}
	}
	public final void p_checkIfSolved2(String t_text,c_WordData t_wordData,int t_wordIndex){
		// Requires exact equality with the word and that it is not already solved; a word that
		// matches but is already solved is ignored.
		if(t_text.compareTo(t_wordData.m_words[t_wordIndex])==0 && t_wordData.m_status[t_wordIndex]!=1){
			c_WordBlock t_wordBlock=null;
			for(int t_i=0;t_i<1;t_i=t_i+1){
				if(this.m_wordBlocks[t_i].m_wordData==t_wordData){
					t_wordBlock=this.m_wordBlocks[t_i];
					break;
				}
			}
			if(t_wordBlock!=null){
				t_wordData.m_status[t_wordIndex]=1;
				t_wordBlock.m_lines[t_wordIndex].p_showLetters(t_wordData.m_words[t_wordIndex].length());
				bb_std_lang.as(c_WordScene.class, this.p_scene()).p_onWordSolved(t_wordData,t_wordIndex);
				this.m_wordInput.p_clearInput();
				this.p_updateMaxLetters();
			}
		}
	}
	public final void p_addLetters(String t_ch){
		this.m_wordInput.p_addLetters(t_ch);
	}
	public final boolean p_canRemoveLetters(String t_ch){
		return this.m_wordInput.p_canRemoveLetters(t_ch);
	}
	public final void p_removeLetters(String t_ch){
		this.m_wordInput.p_removeLetters(t_ch);
	}
	public final c_WordData p_revealSyllables(boolean t_wholeWord){
		// The start block is always 0 with one block; the start line is random in 0–3, so the
		// four-line scan begins at a random line.
		int t_startBlock=(int)bb_random.g_Rnd3(1.0f);
		int t_startLine=(int)bb_random.g_Rnd3(4.0f);
		c_PointInt t_emptyLine=new c_PointInt().m_PointInt_new2(-1,-1);
		c_PointInt t_partialLine=new c_PointInt().m_PointInt_new2(-1,-1);
		for(int t_i=0;t_i<1;t_i=t_i+1){
			c_WordData t_w=this.m_wordBlocks[t_startBlock].m_wordData;
			if(t_w!=null){
				for(int t_k=0;t_k<4;t_k=t_k+1){
					// A line counts as empty when it is unsolved with no syllables purchased, and
					// as partial when some but not all of its syllables are purchased. Only the
					// first of each is kept.
					if(t_emptyLine.m_x<0 && t_w.m_status[t_startLine]==0 && t_w.m_purchasedCount[t_startLine]==0){
						t_emptyLine.m_x=t_startBlock;
						t_emptyLine.m_y=t_startLine;
					}
					if(t_partialLine.m_x<0 && t_w.m_status[t_startLine]==0 && t_w.m_purchasedCount[t_startLine]>0){
						if(t_w.m_purchasedCount[t_startLine]<t_w.m_syllables[t_startLine].p_Size()){
							t_partialLine.m_x=t_startBlock;
							t_partialLine.m_y=t_startLine;
						}
					}
					t_startLine=bb_utilities.g_wrapNumber(t_startLine+1,0,3);
				}
				t_startBlock=bb_utilities.g_wrapNumber(t_startBlock+1,0,0);
			}else{
				t_startBlock=bb_utilities.g_wrapNumber(t_startBlock+1,0,0);
			}
		}
		c_PointInt t_selected=null;
		// A whole-word hint prefers an empty line and falls back to a partial one; a
		// single-syllable hint prefers a partial line first.
		if(t_wholeWord){
			if(t_emptyLine.m_x>=0){
				t_selected=t_emptyLine;
			}else{
				if(t_partialLine.m_x>=0){
					t_selected=t_partialLine;
				}
			}
		}else{
			if(t_partialLine.m_x>=0){
				t_selected=t_partialLine;
			}else{
				if(t_emptyLine.m_x>=0){
					t_selected=t_emptyLine;
				}
			}
		}
		if(t_selected!=null){
			c_WordData t_wd=this.m_wordBlocks[t_selected.m_x].m_wordData;
			int t_revealedCount=1;
			if(t_wholeWord){
				// A whole-word hint buys every remaining syllable; for example, 3 syllables with 1
				// already purchased buys 2 more. Otherwise it buys one.
				t_revealedCount=t_wd.m_syllables[t_selected.m_y].p_Size()-t_wd.m_purchasedCount[t_selected.m_y];
			}
			for(int t_j=0;t_j<t_revealedCount;t_j=t_j+1){
				t_wd.p_increasePurchaseCountFor(t_selected.m_y);
			}
			this.m_wordBlocks[t_selected.m_x].p_updateWordLine(t_selected.m_y);
			// Compares the purchased letters with the word, so the hint that reveals the last
			// syllable also solves the word.
			this.p_checkIfSolved2(t_wd.p_getPurchasedLetters(t_selected.m_y),t_wd,t_selected.m_y);
			return t_wd;
		}
		// Returns null when every line is solved or fully purchased.
		return null;
	}
}
