/*
 * Maps integer sound ids to loaded sounds and their default channels.
 */
package com.calrirex.quatre;

class c_SoundPool extends c_IntMap2
{
	public final c_SoundPool m_SoundPool_new(){
		super.m_IntMap_new();
		return this;
	}
	public final void p_put(int t_id,String t_path,int t_channel){
		// Loads the audio file when put is called. Reusing an id replaces the earlier entry.
		this.p_Set3(t_id,(new c_SoundConfig()).m_SoundConfig_new(bb_audio.g_LoadSound(t_path),t_channel));
	}
}
