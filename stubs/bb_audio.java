package com.calrirex.quatre;

import java.util.ArrayList;

/**
 * Stand-in for the engine's audio module and device: it keeps what was played (g__played, the
 * sound files in order) and plays nothing.
 */
class bb_audio{
	static ArrayList<String> g__played=new ArrayList<String>();
	/**
	 * Null when the sound is not among the resources.
	 */
	public static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/"+t_path)==null){
			return null;
		}
		return new c_Sound().m_Sound_new(new gxtkSample(t_path));
	}
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null){
			g__played.add(t_sound.m_sample.m_path);
		}
	}
	/**
	 * No music is ever played, so there is none to stop, pause or resume.
	 */
	public static void g_StopMusic(){
	}
	public static void g_PauseMusic(){
	}
	public static void g_ResumeMusic(){
	}
	public static int g_MusicState(){
		return 0;
	}
}
