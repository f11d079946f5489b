/*
 * Shows a diamond-marked pink coin icon followed by a count label. Setting a value updates the
 * label text and widens or narrows the node to fit both parts; the constructor builds the parts
 * and sets the value to 0.
 */
package com.calrirex.quatre;

class c_CoinCounter extends c_Node2d{
	c_Sprite m_coin;
	c_Label m_counter;
	int m__value;
	/**
	 * Width is the coin plus a 2% gap plus the label, matching the label's x offset.
	 */
	public final void p_value(int t_count) {
		m_counter.p_setText(String.valueOf(t_count));
		m__value=t_count;
		p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),p_height(),false,false);
	}
	public final int p_value2() {
		return m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_height) {
		super.m_Node2d_new();
		m_coin=null;
		m_counter=null;
		m__value=0;
		// Width starts at 1 as a placeholder until p_value(0) at the end sets the real width.
		p_setSize(1.0f,t_height,true,true);
		m_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_coin.p_resizeBy2(t_height*0.8f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.0f,0.5f);
		m_coin.p_setPosition(0.0f,t_height*0.5f);
		m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
		c_Sprite t_diamond=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("diamond.png",1));
		t_diamond.p_resizeBy2(m_coin.p_height()*0.6f/t_diamond.p_height(),true,true);
		t_diamond.p_setPosition(m_coin.p_width()*0.5f,m_coin.p_height()*0.53f);
		m_coin.p_addChild(t_diamond);
		p_addChild(m_coin);
		m_counter=(new c_Label()).m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The label is scaled so its height, like the coin's, is 80% of the counter's height.
		m_counter.p_resizeBy2(t_height*0.8f/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		// The label sits just below the vertical centre, at 56% of the height.
		m_counter.p_setPosition(m_coin.p_width()*1.02f,0.56f*t_height);
		m_counter.p_setColor2(c_ImageManager.m_COLOR_MD_BLUEGREY);
		p_addChild(m_counter);
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2() {
		super.m_Node2d_new();
		return this;
	}
}
