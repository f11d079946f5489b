/*
 * Runs a 5-column by 4-row grid of syllable tiles with a round help button above it. Tiles start
 * hidden with status 2 (empty) and are filled from m_pool with syllables at random empty cells.
 * p_collapseSelected drives a turn: it checks the selection against the given syllables, empties
 * the selected tiles, refills from the pool, then shuffles. The shuffle swaps one random pair at a
 * time, each swap started from p_onActionComplete when a tile's scale action ends, until the moves
 * run out. m_isLocked blocks input for that whole sequence, and a repeating 10 s timer pulses the
 * help button while m_animatedHelpButton is set.
 */
package com.calrirex.quatre;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback
{
	float m_stdHelpButtonSize=.0f;
	c_Sprite m_helpButton=null;
	float m_tileHeight=.0f;
	float m_tileWidth=.0f;
	c_Tile[][] m_tiles=new c_Tile[][]{};
	c_TimerAction m_pulseTimer=null;
	c_ScaleAction m_pulseAction=null;
	c_StringArrayList m_pool=(new c_StringArrayList()).m_StringArrayList_new();
	boolean m_isLocked=false;
	boolean m_animatedHelpButton=true;
	int m_shuffleMovesLeft=0;
	boolean m_refillAfterShuffle=false;
	/**
	 * Centre Y of a row inside the tile container; with tileHeight 50, row 2 gives 25+100=125.
	 */
	public final float p_getTileY(int t_row){
		return m_tileHeight*.5f+(float)t_row*m_tileHeight;
	}
	public final float p_getTileX(int t_col){
		return m_tileWidth*.5f+(float)t_col*m_tileWidth;
	}
	public final c_TileArea m_TileArea_new(float t_w,float t_h,float t_margin){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// A quarter of the area height; it is used in the tile layout below and as the base size
		// for the pulse.
		m_stdHelpButtonSize=p_height()*.25f;
		m_helpButton=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_helpButton.p_resizeBy2(m_stdHelpButtonSize/m_helpButton.p_height(),true,true);
		m_helpButton.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
		m_helpButton.p_setPosition(p_width()*.5f,m_stdHelpButtonSize*.5f+t_margin);
		p_addChild(m_helpButton);
		c_Label t_helpText=(new c_Label()).m_Label_new("?",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_helpText.p_resizeBy2(m_helpButton.p_height()*.9f/t_helpText.p_height(),true,true);
		t_helpText.p_setPosition(m_helpButton.p_width()*.53f,m_helpButton.p_height()*.55f);
		m_helpButton.p_addChild(t_helpText);
		// The grid is 5 columns by 4 rows with a fixed 1.4 width/height tile ratio
		float t_maxTileWidth=t_w/5.0f;
		float t_maxTileHeight=(p_height()-t_margin*3.0f-m_stdHelpButtonSize)/4.0f;
		// The height budget leaves room for three margins and the help button. For example, w=500,
		// height 400, margin 10 and button 100 give maxW 100 and maxH 67.5; 1.4*67.5=94.5 is less
		// than 100, so height limits: 67.5 by 94.5.
		if(t_maxTileWidth>1.4f*t_maxTileHeight){
			m_tileHeight=t_maxTileHeight;
			m_tileWidth=m_tileHeight*1.4f;
		}else{
			m_tileWidth=t_maxTileWidth;
			m_tileHeight=m_tileWidth/1.4f;
		}
		c_Node2d t_tileContainer=(new c_Node2d()).m_Node2d_new();
		t_tileContainer.p_setSize(m_tileWidth*5.0f,m_tileHeight*4.0f,true,true);
		// Centred vertically in the full space reserved below the button, using the maximum tile
		// height, so it stays centred when width is the limit.
		t_tileContainer.p_setPosition(p_width()*.5f,m_helpButton.p_bottom()+t_margin+4.0f*t_maxTileHeight*.5f);
		p_addChild(t_tileContainer);
		m_tiles=c_ArrayUtil.m_createArray(4,5);
		for(int t_row=0;t_row<4;t_row=t_row+1){
			float t_tileY=p_getTileY(t_row);
			for(int t_col=0;t_col<5;t_col=t_col+1){
				float t_tileX=p_getTileX(t_col);
				m_tiles[t_row][t_col]=(new c_Tile()).m_Tile_new(m_tileWidth,m_tileHeight);
				// Status 2 means empty: the counts, status updates and input routing all test it,
				// and each cell stays hidden until p_addLetters fills it.
				m_tiles[t_row][t_col].p_setStatus(2);
				m_tiles[t_row][t_col].p_visible2(false);
				// A small grey dot marks each slot so empty cells stay visible.
				c_Sprite t_place=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
				t_place.p_setSize(m_tileHeight*.2f,m_tileHeight*.2f,true,true);
				t_place.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
				t_place.p_setPosition(t_tileX,t_tileY);
				t_tileContainer.p_addChild2(t_place,-1);
				m_tiles[t_row][t_col].p_setPosition(t_tileX,t_tileY);
				t_tileContainer.p_addChild(m_tiles[t_row][t_col]);
			}
		}
		// Repeating timer that periodically pulses the help button
		m_pulseTimer=(new c_TimerAction()).m_TimerAction_new(10000,0,this,true);
		p_addAction(m_pulseTimer);
		// Built once and reused: each pulse re-initialises it with p_init3 before adding it again.
		m_pulseAction=(new c_ScaleAction()).m_ScaleAction_new(m_helpButton,1.0f,250,null,0);
		return this;
	}
	public final c_TileArea m_TileArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final int p_getEmptyCount(){
		int t_count=0;
		for(int t_row=0;t_row<4;t_row=t_row+1){
			for(int t_col=0;t_col<5;t_col=t_col+1){
				// Counts status 2 cells, while p_getVisibleCount counts the rest, so the two
				// always add up to 20.
				if(m_tiles[t_row][t_col].m_status==2){
					t_count=t_count+1;
				}
			}
		}
		return t_count;
	}
	// Scans the grid starting at a random cell, wrapping around, for the first matching tile
	public final c_PointInt p_getRandomTilePos(boolean t_isVisible,boolean t_isForShuffle){
		int t_startRow=(int)bb_random.g_Rnd3(4.0f);
		int t_row=t_startRow;
		do{
			int t_startCol=(int)bb_random.g_Rnd3(5.0f);
			int t_col=t_startCol;
			do{
				if(m_tiles[t_row][t_col].p_visible()==t_isVisible){
					// In shuffle mode, tiles already swapping or already swapped in this shuffle
					// are skipped, so a tile moves at most once per shuffle.
					if(!t_isForShuffle || !m_tiles[t_row][t_col].m_isMoving && !m_tiles[t_row][t_col].m_hasMoved){
						return (new c_PointInt()).m_PointInt_new2(t_col,t_row);
					}
				}
				// The column cycles round and the inner loop ends back at its start, so a row's
				// columns are each tried once; every row picks a new random start column. The
				// method returns null when no cell matches.
				t_col=bb_utilities.g_wrapNumber(t_col+1,0,4);
			}while(!(t_col==t_startCol));
			t_row=bb_utilities.g_wrapNumber(t_row+1,0,3);
		}while(!(t_row==t_startRow));
		return null;
	}
	/**
	 * Returns false when no hidden cell is left.
	 */
	public final boolean p_addLetters(String t_ch){
		c_PointInt t_pos=p_getRandomTilePos(false,false);
		if(t_pos!=null){
			int t_row=t_pos.m_y;
			int t_col=t_pos.m_x;
			m_tiles[t_row][t_col].p_setLetters(t_ch);
			m_tiles[t_row][t_col].p_visible2(true);
			m_tiles[t_row][t_col].p_setStatus(0);
		}else{
			return false;
		}
		return true;
	}
	public final void p_addLetters2(){
		int t_emptyCount=p_getEmptyCount();
		// Takes from the front of the pool only as many syllables as there are empty cells; 3
		// empty cells and 10 pooled syllables remove 3. They are then placed in random order.
		int t_syllableCount=bb_math.g_Min(t_emptyCount,m_pool.p_Size());
		c_StringArrayList t_selection=(new c_StringArrayList()).m_StringArrayList_new();
		for(int t_i=0;t_i<t_syllableCount;t_i=t_i+1){
			t_selection.p_Add7(m_pool.p_RemoveFirst());
		}
		boolean t_hasRoom=true;
		while(t_hasRoom && t_selection.p_Size()>0){
			int t_sylIndex=(int)bb_random.g_Rnd3(t_selection.p_Size());
			if(p_addLetters(t_selection.p_Get2(t_sylIndex).p_ToString())){
				t_hasRoom=true;
				t_selection.p_RemoveAt(t_sylIndex);
			}else{
				t_hasRoom=false;
			}
		}
	}
	/**
	 * Changes the given list: each visible selected tile (status 1) crosses its letters off the
	 * list, and a tile whose letters are not listed is set back to 0. What is returned is the
	 * syllables that had no selected tile.
	 */
	public final c_StringArrayList p_reconcileSelected(c_StringArrayList t_syllables){
		for(int t_row=0;t_row<4;t_row=t_row+1){
			for(int t_col=0;t_col<5;t_col=t_col+1){
				if(m_tiles[t_row][t_col].p_visible() && m_tiles[t_row][t_col].m_status==1){
					if(t_syllables.p_ContainsString(m_tiles[t_row][t_col].m_letters)){
						t_syllables.p_RemoveString(m_tiles[t_row][t_col].m_letters);
					}else{
						m_tiles[t_row][t_col].p_setStatus(0);
					}
				}
			}
		}
		return t_syllables;
	}
	public final void p_setTileStatus(c_StringArrayList t_syllables,int t_status){
		c_StringArrayList t_syll=(new c_StringArrayList()).m_StringArrayList_new();
		// Works on a copy, so the caller's list is left unchanged; each tile receives the list
		// returned by the previous tile.
		t_syll.p_AddAll(t_syllables);
		for(int t_row=0;t_row<4;t_row=t_row+1){
			for(int t_col=0;t_col<5;t_col=t_col+1){
				if(m_tiles[t_row][t_col].m_status!=2){
					t_syll=m_tiles[t_row][t_col].p_setStatusIfMatches(t_syll,t_status);
				}
			}
		}
	}
	public final void p_removeSelected(){
		for(int t_row=0;t_row<4;t_row=t_row+1){
			for(int t_col=0;t_col<5;t_col=t_col+1){
				if(m_tiles[t_row][t_col].p_visible() && m_tiles[t_row][t_col].m_status==1){
					m_tiles[t_row][t_col].p_setStatus(2);
					m_tiles[t_row][t_col].p_visible2(false);
				}
			}
		}
	}
	public final int p_getVisibleCount(){
		int t_count=0;
		for(int t_row=0;t_row<4;t_row=t_row+1){
			for(int t_col=0;t_col<5;t_col=t_col+1){
				if(m_tiles[t_row][t_col].m_status!=2){
					t_count=t_count+1;
				}
			}
		}
		return t_count;
	}
	/**
	 * The first tile is marked moving before the second search, so the same tile cannot be picked
	 * twice. Only tile1 gets this object as callback and m_swappedWith.
	 */
	public final boolean p_swapTwoTiles(){
		if(m_shuffleMovesLeft>0){
			c_PointInt t_pos1=p_getRandomTilePos(true,true);
			if(t_pos1!=null){
				c_Tile t_tile1=m_tiles[t_pos1.m_y][t_pos1.m_x];
				t_tile1.m_isMoving=true;
				c_PointInt t_pos2=p_getRandomTilePos(true,true);
				if(t_pos2!=null){
					c_Tile t_tile2=m_tiles[t_pos2.m_y][t_pos2.m_x];
					t_tile2.m_isMoving=true;
					// Counts a move only once both tiles have been found.
					m_shuffleMovesLeft-=1;
					t_tile1.m_swappedWith=t_tile2;
					t_tile1.p_startFlip(true,this);
					t_tile2.p_startFlip(false,null);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Ends a refill turn: re-enables the help pulse, tells the word area, and unlocks input.
	 */
	public final void p_onRefillComplete(){
		m_animatedHelpButton=true;
		bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea.p_onTilesReplenished();
		m_isLocked=false;
	}
	public final void p_shuffleSyllables(int t_moveCount,boolean t_withRefill){
		m_isLocked=true;
		m_shuffleMovesLeft=t_moveCount;
		m_refillAfterShuffle=t_withRefill;
		// Clears the per-shuffle flags so every visible tile can be picked again.
		for(int t_row=0;t_row<4;t_row=t_row+1){
			for(int t_col=0;t_col<5;t_col=t_col+1){
				m_tiles[t_row][t_col].m_hasMoved=false;
				m_tiles[t_row][t_col].m_isMoving=false;
			}
		}
		c_Tile.m_isShuffleSoundEnabled=!t_withRefill;
		// No swap can start when there are no moves or fewer than two eligible tiles, so the
		// shuffle ends at once.
		if(!p_swapTwoTiles()){
			if(t_withRefill){
				p_onRefillComplete();
			}else{
				m_isLocked=false;
			}
		}
	}
	public final void p_collapseSelected(c_StringArrayList t_syllables){
		m_isLocked=true;
		m_animatedHelpButton=false;
		c_StringArrayList t_sylList=(new c_StringArrayList()).m_StringArrayList_new();
		t_sylList.p_AddAll(t_syllables);
		t_sylList=p_reconcileSelected(t_sylList);
		if(t_sylList.p_Size()>0){
			p_setTileStatus(t_sylList,1);
		}
		p_removeSelected();
		p_addLetters2();
		// Roughly one swap per three tiles: 14 visible tiles give 4 swaps, and fewer than 3 still
		// give 1.
		p_shuffleSyllables(bb_math.g_Max(p_getVisibleCount()/3,1),true);
	}
	public final boolean p_receiveInput(){
		// TouchHit(0) of zero means no new touch this frame.
		if(m_isLocked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		if(m_helpButton.p_visible() && m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_std_lang.as(c_WordScene.class,p_scene()).m_helpDialog.p_show(true);
			return true;
		}
		for(int t_row=0;t_row<4;t_row=t_row+1){
			for(int t_col=0;t_col<5;t_col=t_col+1){
				// Empty cells get no input, and the first tile that uses the touch stops the scan.
				if(m_tiles[t_row][t_col].m_status!=2){
					if(m_tiles[t_row][t_col].p_receiveInput()){
						return true;
					}
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(t_action==m_pulseTimer && m_animatedHelpButton){
			// The factor .2*std/width sets the button to a fifth of its standard width, and the
			// scale action's 5.0 brings it back to full size over 250 ms, making the pulse.
			m_helpButton.p_resizeBy2(.2f*m_stdHelpButtonSize/m_helpButton.p_width(),true,true);
			m_pulseAction.p_init3(m_helpButton,5.0f,250,null,23);
			if(!m_helpButton.p_hasAction(m_pulseAction)){
				m_helpButton.p_addAction(m_pulseAction);
			}
		}else if(bb_std_lang.as(c_ScaleAction.class,t_action)!=null && bb_std_lang.as(c_Tile.class,t_node)!=null){
			c_Tile t_tile=bb_std_lang.as(c_Tile.class,t_node);
			// When a tile's expanding half ends, the next swap starts; the shuffle ends when no
			// swap can start. At the end of the other half, the tile holding m_swappedWith
			// exchanges content with its partner mid-flip.
			if(t_tile.m_isExpanding){
				if(!p_swapTwoTiles()){
					if(m_refillAfterShuffle){
						p_onRefillComplete();
					}else{
						m_isLocked=false;
					}
				}
			}else{
				if(t_tile.m_swappedWith!=null){
					t_tile.p_swapContentWith(t_tile.m_swappedWith);
					t_tile.m_swappedWith=null;
				}
			}
		}
	}
}
