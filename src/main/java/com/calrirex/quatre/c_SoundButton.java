/*
 * Sprite button that shows and toggles whether sound effects are on. Its image reflects the sound
 * manager's current setting. A touch inside it flips that setting and swaps the image while
 * keeping the button's on-screen size.
 */
package com.calrirex.quatre;

class c_SoundButton extends c_Sprite implements c_IUserInputReceiver
{
	public final void p_updateColors(){
		this.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
	}
	public final void p_changeImage(){
		// Chooses the image from the sound manager's current state, so it must be called after any
		// toggle to stay in sync.
		if(bb_director.g_soundManager.p_soundEnabled2()){
			this.p_setImage(c_ImageManager.m_getCached("sound_on.png",1),true,true);
		}else{
			this.p_setImage(c_ImageManager.m_getCached("sound_off.png",1),true,true);
		}
	}
	public final c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new3();
		this.p_updateColors();
		this.p_changeImage();
		return this;
	}
	public final void p_setSoundImage(){
		// swap the image while keeping the current displayed height
		float t_h = this.p_height();
		this.p_changeImage();
		// p_setImage resets the size to the new image's own size, so this scales it back. A
		// 60-high button whose new image is 120 high is scaled by 0.5.
		this.p_resizeBy2(t_h / this.p_height(),true,true);
	}
	public final boolean p_receiveInput(){
		// Reacts only while visible, only to the first touch on the frame it begins, and only
		// inside the button.
		if(this.p_visible() && bb_input.g_TouchHit(0)!=0 && this.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			// Played before the toggle, and p_playSound does nothing while sound is off, so this
			// click is heard only when sound is being turned off.
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
			this.p_setSoundImage();
			return true;
		}
		return false;
	}
}
