/*
 * Draws a solid colored rectangle by stretching a white tile, then adds an optional decorative
 * sprite at each of its four corners. The corner size and inset both derive from one margin, so
 * corners scale with the rectangle but stay small on large rectangles.
 */
package com.calrirex.quatre;

class c_SimpleRectangle extends c_Sprite
{
	float m_margin=0.0f;
	public final c_SimpleRectangle m_SimpleRectangle_new(float t_w,float t_h,int[] t_color,int[] t_cornerMask,int[] t_cornerColor){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		this.p_setSize(t_w,t_h,true,true);
		// Only a three-element color is applied. Any other length leaves the tile uncolored.
		if(bb_std_lang.length(t_color)==3){
			this.p_setColor2(t_color);
		}
		// per-corner anchor, position and mirroring: top-left, top-right, bottom-right, bottom-left
		float[][] t_cAP = new float[][]{new float[]{0.0f,0.0f},new float[]{1.0f,0.0f},new float[]{1.0f,1.0f},new float[]{0.0f,1.0f}};
		// Margin is the smaller of 5% of the rectangle's height and 0.5% of the device height.
		// With height 100 and device height 800 it is min(5, 4) = 4.
		this.m_margin = bb_math.g_Min2(this.p_height() * 0.05f,bb_app.g_DeviceHeight() * 0.005f);
		// Each corner is inset by the margin from its edge, in the order top-left, top-right,
		// bottom-right, bottom-left.
		float[] t_cX = new float[]{this.m_margin,this.p_width() - this.m_margin,this.p_width() - this.m_margin,this.m_margin};
		float[] t_cY = new float[]{this.m_margin,this.m_margin,this.p_height() - this.m_margin,this.p_height() - this.m_margin};
		// One corner image serves all four corners by flipping it per position through the
		// sprite's mirror flags.
		boolean[] t_cMX = new boolean[]{true,true,false,false};
		boolean[] t_cMY = new boolean[]{false,true,true,false};
		for(int t_i=0;t_i<4;t_i=t_i+1){
			// t_cornerMask must have at least four entries; a nonzero entry adds that corner.
			if(t_cornerMask[t_i]!=0){
				c_Sprite t_corner = (new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("corner.png",1));
				if(bb_std_lang.length(t_cornerColor)==3){
					t_corner.p_setColor2(t_cornerColor);
				}
				t_corner.p_setAnchorPoint(t_cAP[t_i][0],t_cAP[t_i][1]);
				t_corner.m_mirrorX = t_cMX[t_i];
				t_corner.m_mirrorY = t_cMY[t_i];
				// Makes each corner five margins high. With a margin of 4 the corner is 20 high.
				t_corner.p_resizeBy2(this.m_margin * 5.0f / t_corner.p_height(),true,true);
				t_corner.p_setPosition(t_cX[t_i],t_cY[t_i]);
				this.p_addChild(t_corner);
			}
		}
		return this;
	}
	public final c_SimpleRectangle m_SimpleRectangle_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
