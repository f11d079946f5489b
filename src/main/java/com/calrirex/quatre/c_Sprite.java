/*
 * Node that draws an image, optionally tinted, mirrored and animated by frame, then draws its
 * children. The node's size and the image's pixel size are kept in step through the per-axis
 * scales in m__imgScaleX and m__imgScaleY, so resizing the node stretches the image. p_draw
 * positions the image by the node's anchor and draws children from the sprite's top-left corner.
 * Color changes on a visible sprite set the director's invalidated flag.
 */
package com.calrirex.quatre;

class c_Sprite extends c_Node2d
{
	c_Image m__image=null;
	float m__imgScaleX=1.0f;
	float m__imgScaleY=1.0f;
	int m__firstFrame=0;
	float m__frameDelay=0.0f;
	boolean m__isLooping=true;
	boolean m__mustRestoreOriginal=false;
	boolean m__hasCustomColor=false;
	int[] m__color=new int[3];
	boolean m_mirrorX=false;
	boolean m_mirrorY=false;
	int m__frameIndex=0;
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
		if(this.m__image!=null){
			// Scale is node size over image size. A 64-wide image at width 128 gets a scale of 2.
			this.m__imgScaleX = t_width / this.m__image.p_Width();
			this.m__imgScaleY = t_height / this.m__image.p_Height();
		}
	}
	public final void p_setImage(c_Image t_img,boolean t_scaleChildren,boolean t_repositionChildren){
		this.m__image = t_img;
		// Resets the node to the image's own size, so a new image discards any earlier resize.
		this.p_setSize(t_img.p_Width(),t_img.p_Height(),t_scaleChildren,t_repositionChildren);
	}
	public final c_Sprite m_Sprite_new(c_Image t_img){
		super.m_Node2d_new();
		this.p_setImage(t_img,true,true);
		return this;
	}
	public final void p_setFPS(float t_fps){
		// Milliseconds per frame. At 20 fps the delay is 50 ms.
		this.m__frameDelay = 1000.0f / t_fps;
	}
	public final c_Sprite m_Sprite_new2(c_Image t_img,float t_fps,int t_firstFrame,boolean t_loop,boolean t_restoreOriginal){
		super.m_Node2d_new();
		this.p_setImage(t_img,true,true);
		this.m__firstFrame = t_firstFrame;
		this.p_setFPS(t_fps);
		this.m__isLooping = t_loop;
		this.m__mustRestoreOriginal = t_restoreOriginal;
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_r,int t_g,int t_b){
		this.m__hasCustomColor = true;
		this.m__color[0] = t_r;
		this.m__color[1] = t_g;
		this.m__color[2] = t_b;
		// Only a visible sprite marks the display invalidated; hidden tint changes show up when it
		// is drawn.
		if(this.p_visible()){
			bb_director.g_invalidated = true;
		}
	}
	public final void p_setColor2(int[] t_color){
		// Needs at least three elements: red, green, blue.
		this.p_setColor(t_color[0],t_color[1],t_color[2]);
	}
	public final void p_draw(){
		if(!this.p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		// Alpha is saved here and restored at the end, so this sprite's alpha does not carry over
		// to later siblings.
		float t_oldAlpha = bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(this.p_alpha());
		bb_graphics.g_Translate(this.p_x(),this.p_y());
		bb_graphics.g_Rotate(this.p_angle());
		if(this.m_mirrorX || this.m_mirrorY){
			// mirror around the sprite's center
			bb_graphics.g_PushMatrix();
			// Offset from the anchor to the image center, so the flip pivots on the center. With
			// width 100 and anchor 0, dx is 50.
			float t_dx = this.p_width() * (0.5f - this.p_anchorX());
			float t_dy = this.p_height() * (0.5f - this.p_anchorY());
			bb_graphics.g_Translate(t_dx,t_dy);
			if(this.m_mirrorX){
				// m_mirrorX negates the Y axis, flipping the image vertically; m_mirrorY below
				// negates X.
				bb_graphics.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
			}
			if(this.m_mirrorY){
				bb_graphics.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			}
			bb_graphics.g_Translate(-t_dx,-t_dy);
		}
		// The handle is recomputed from the anchor on each draw, so anchor changes take effect
		// immediately.
		this.m__image.p_SetHandle(this.m__image.p_Width() * this.p_anchorX(),this.m__image.p_Height() * this.p_anchorY());
		if(this.m__hasCustomColor){
			bb_graphics.g_SetColor(this.m__color[0],this.m__color[1],this.m__color[2]);
		}
		bb_graphics.g_DrawImage2(this.m__image,0.0f,0.0f,0.0f,this.m__imgScaleX,this.m__imgScaleY,this.m__frameIndex);
		if(this.m__hasCustomColor){
			// Resets the tint to white so images drawn later are not tinted by this color.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		// Pops only the extra matrix pushed for mirroring, so children are not drawn flipped.
		if(this.m_mirrorX || this.m_mirrorY){
			bb_graphics.g_PopMatrix();
		}
		// children are drawn relative to the sprite's top-left corner
		bb_graphics.g_Translate(-this.p_width() * this.p_anchorX(),-this.p_height() * this.p_anchorY());
		for(int t_index=0;t_index<this.m_children.p_Size();t_index=t_index+1){
			c_Node2d t_child = this.m_children.p_Get2(t_index);
			t_child.p_draw();
		}
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}
	public final void p_clearColor(){
		this.m__hasCustomColor = false;
		if(this.p_visible()){
			bb_director.g_invalidated = true;
		}
	}
}
