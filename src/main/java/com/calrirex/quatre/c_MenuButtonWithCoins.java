/*
 * Places its parts by fractions of the button height, with the texts on the left and the coin
 * counter on the right, so the layout scales with the size it is given.
 */
package com.calrirex.quatre;

/**
 * A wide dialog button: a big and a small line of text on the left and a coin amount on the right.
 * A disabled one is drawn faded.
 */
class c_MenuButtonWithCoins extends c_Node2d{
	/**
	 * This is the button's position in its dialog's button array.
	 */
	int m_index=0;
	boolean m_isEnabled=true;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_w,float t_h,int[] t_color,String t_bigText,String t_smallText,int t_coins,boolean t_isEnabled,String t_unused){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_index=t_index;
		m_isEnabled=t_isEnabled;
		c_Sprite t_bg=(new c_SimpleRectangle()).m_SimpleRectangle_new(t_w,t_h,t_color,new int[4],bb_std_lang.emptyIntArray);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		c_Label t_big=(new c_Label()).m_Label_new(t_bigText,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The big text is scaled to 40% of the height but capped at 65% of the width, which leaves
		// the right side free for the coin counter.
		t_big.p_resizeBy2(bb_math.g_Min2(t_h*0.4f/t_big.p_height(),t_w*0.65f/t_big.p_width()),true,true);
		t_big.p_setAnchorPoint(0.0f,0.5f);
		t_big.p_setPosition(t_h*0.2f,t_h*0.35f);
		p_addChild(t_big);
		c_Label t_small=(new c_Label()).m_Label_new(t_smallText,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		// The small text is scaled to 25% of the height, with the same width cap.
		t_small.p_resizeBy2(bb_math.g_Min2(t_h*0.25f/t_small.p_height(),t_w*0.65f/t_small.p_width()),true,true);
		t_small.p_setAnchorPoint(0.0f,0.5f);
		t_small.p_setPosition(t_h*0.2f,t_h*0.72f);
		p_addChild(t_small);
		// The counter is anchored at its right edge, 20% of the height in from the button's right
		// side, matching the texts' left margin.
		c_CoinCounter t_counter=(new c_CoinCounter()).m_CoinCounter_new(t_h*0.45f);
		t_counter.p_value(t_coins);
		t_counter.p_setAnchorPoint(1.0f,0.5f);
		t_counter.p_setPosition(t_w-t_h*0.2f,t_h*0.5f);
		p_addChild(t_counter);
		if(!t_isEnabled){
			// The half alpha is applied to the children as well.
			p_setAlpha(0.5f,true);
		}
		return this;
	}
}
