/*
 * Displays one puzzle entry as a clue beside four word lines laid over a background strip.
 * p_initWith2 loads a c_WordData, puts the clue on the chosen side and centers the lines in the
 * space left over. p_findMatchAndMakeSolved marks a guessed word in the data and reveals its line,
 * and p_updateWordLine redraws one line after its state changes. The first constructor must run
 * first, since the later methods reuse the clue, background and lines it builds.
 */
package com.calrirex.quatre;

class c_WordBlock extends c_Node2d{
	c_Sprite m_bg=null;
	c_Clue m_clue=null;
	c_WordLine[] m_lines=new c_WordLine[4];
	c_WordData m_wordData=null;
	public final c_WordBlock m_WordBlock_new(float t_newWidth,float t_newHeight){
		super.m_Node2d_new();
		p_setSize(t_newWidth,t_newHeight,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setPosition(t_newWidth*.5f,t_newHeight*.5f);
		p_addChild(m_bg);
		// The clue is at most half the block's width and never taller than the block.
		m_clue=new c_Clue().m_Clue_new(bb_math.g_Min2(t_newHeight,t_newWidth*.5f));
		p_addChild(m_clue);
		m_bg.p_setSize(t_newWidth,m_clue.p_height()*.8f,true,true);
		// Five line heights fill the background, so the four lines, top-anchored from half a line
		// down, leave half a line of margin above and below.
		float t_lineHeight=m_bg.p_height()/5.0f;
		for(int t_line=0;t_line<4;t_line=t_line+1){
			m_lines[t_line]=new c_WordLine().m_WordLine_new(t_newWidth,t_lineHeight);
			m_lines[t_line].p_setAnchorPoint(.5f,.0f);
			m_bg.p_addChild(m_lines[t_line]);
		}
		return this;
	}
	public final c_WordBlock m_WordBlock_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_initWith2(c_WordData t_newData,boolean t_alignedRight){
		// Only replace the current data once all of its words are solved
		if(m_wordData!=null && !m_wordData.p_isSolved()){
			return false;
		}
		m_wordData=t_newData;
		m_clue.p_setClue(m_wordData,t_alignedRight);
		if(t_alignedRight){
			m_clue.p_setPosition(p_width()-m_clue.p_width()*.5f,p_height()*.5f);
		}else{
			m_clue.p_setPosition(m_clue.p_width()*.5f,p_height()*.5f);
		}
		float t_lineHeight=m_bg.p_height()/5.0f;
		float t_posY=t_lineHeight*.5f;
		for(int t_line=0;t_line<4;t_line=t_line+1){
			m_lines[t_line].p_initWith3(t_newData.m_words[t_line],t_newData.p_getPurchasedLetterCount(t_line));
			if(t_newData.m_status[t_line]==1){
				m_lines[t_line].p_showLetters(t_newData.m_words[t_line].length());
			}
			if(t_alignedRight){
				// With a background width of 400 and a clue width of 100, lines center at x 150
				// when the clue is on the right and at 250 when it is on the left.
				m_lines[t_line].p_setPosition((m_bg.p_width()-m_clue.p_width())*.5f,t_posY);
			}else{
				m_lines[t_line].p_setPosition(m_bg.p_width()-(m_bg.p_width()-m_clue.p_width())*.5f,t_posY);
			}
			t_posY+=t_lineHeight;
		}
		return true;
	}
	public final int p_findMatchAndMakeSolved(String t_candidate){
		if(m_wordData==null){
			return -1;
		}
		int t_result=m_wordData.p_findMatchAndMakeSolved(t_candidate);
		if(t_result>=0){
			m_lines[t_result].p_showLetters(t_candidate.length());
		}
		return t_result;
	}
	public final void p_updateWordLine(int t_index){
		// Needs data loaded by p_initWith2; solved words show in full, others only their purchased
		// letters.
		if(m_wordData.m_status[t_index]==1){
			m_lines[t_index].p_showLetters(m_wordData.m_words[t_index].length());
		}else{
			m_lines[t_index].p_showLetters(m_wordData.p_getPurchasedLetterCount(t_index));
		}
	}
}
