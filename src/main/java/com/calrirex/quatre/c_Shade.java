/*
 * Full-size black overlay that can be shown and hidden, either instantly or with a fade. When
 * fading is enabled it starts fully transparent, fades in when shown and fades out when hidden. It
 * passes itself as the fade-out's callback, so it becomes invisible only after the fade-out
 * finishes.
 */
package com.calrirex.quatre;

class c_Shade extends c_Sprite implements c_IActionCallback
{
	boolean m_withFade=false;
	public final c_Shade m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		this.m_withFade = t_withFade;
		if(t_withFade){
			// Starts transparent so the first p_show(true) fades in from nothing.
			this.p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final c_Shade m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_on){
		// Clears pending fades first, so a fade-out started earlier cannot complete and hide the
		// shade after it has been shown again.
		this.p_removeAllActions();
		if(t_on){
			this.p_visible2(true);
			if(this.m_withFade){
				this.p_addAction((new c_FadeAction()).m_FadeAction_new(this,0.85f,0.25f,null));
			}
		}else{
			if(this.m_withFade){
				// hidden in p_onActionComplete once the fade-out ends
				this.p_addAction((new c_FadeAction()).m_FadeAction_new(this,0.0f,0.25f,this));
			}else{
				this.p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		this.p_visible2(false);
	}
}
