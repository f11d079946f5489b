/*
 * Central audio control for sound effects and music. The enable flags are saved to shared
 * preferences whenever they actually change. Sounds are loaded into a pool keyed by id and played
 * by id on a given, default or rotating channel. m__musicState tracks music as 0, 1 or 2, and
 * pause and resume only act from states 1 and 2 respectively.
 */
package com.calrirex.quatre;

class c_SoundManager
{
	/**
	 * Both flags start enabled; the setters here do not read them back from stored preferences.
	 */
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	/**
	 * p_pauseMusic moves it from 1 to 2, p_resumeMusic from 2 to 1, and p_stopMusic sets 0.
	 */
	int m__musicState=0;
	c_SoundPool m__soundPool=(new c_SoundPool()).m_SoundPool_new();
	int m__lastUsedChannel=0;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_soundEnabled(boolean t_enabled){
		// Setting the current value again skips the write, so preferences are committed only on a
		// real change.
		if(this.m__soundEnabled!=t_enabled){
			this.m__soundEnabled = t_enabled;
			bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_enabled);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final boolean p_soundEnabled2(){
		return this.m__soundEnabled;
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		this.m__musicState = 0;
	}
	public final void p_musicEnabled(boolean t_enabled){
		if(this.m__musicEnabled!=t_enabled){
			this.m__musicEnabled = t_enabled;
			bb_director.g_sharedPreferences.p_AddPrim("music_enabled",t_enabled);
			bb_director.g_sharedPreferences.p_commit();
			// Turning music off also stops it and resets the tracked state to 0.
			if(!t_enabled){
				this.p_stopMusic();
			}
		}
	}
	public final boolean p_musicEnabled2(){
		return this.m__musicEnabled;
	}
	public final void p_syncMusicState(){
		int t_internalState = bb_audio.g_MusicState();
		// Copies the audio module's state only for 0, 1 or 2; any other value leaves the tracked
		// state unchanged.
		if(t_internalState==0){
			this.m__musicState = 0;
		}else if(t_internalState==1){
			this.m__musicState = 1;
		}else if(t_internalState==2){
			this.m__musicState = 2;
		}
	}
	public final void p_pauseMusic(){
		if(this.m__musicState==1){
			bb_audio.g_PauseMusic();
			this.m__musicState = 2;
		}
	}
	public final void p_resumeMusic(){
		// Resumes only if music is enabled and was paused here, so disabled music stays silent.
		if(this.p_musicEnabled2() && this.m__musicState==2){
			bb_audio.g_ResumeMusic();
			this.m__musicState = 1;
		}
	}
	public final void p_loadSound(int t_soundId,String t_path,int t_channel){
		this.m__soundPool.p_put(t_soundId,t_path,t_channel);
	}
	public final void p_playSound(int t_soundId,int t_channel){
		if(this.p_soundEnabled2()){
			c_SoundConfig t_soundCfg = this.m__soundPool.p_Get2(t_soundId);
			// An id that was never loaded is ignored without error.
			if(t_soundCfg!=null){
				// -1: use the sound's configured channel
				if(t_channel==-1){
					t_channel = t_soundCfg.m_channel;
				}
				// -2: cycle to the next channel after the last one used
				if(t_channel==-2){
					// Takes the channel after the last one used, kept within 0 to 31 by
					// g_wrapNumber. With last channel 5 the next is 6.
					t_channel = bb_utilities.g_wrapNumber(this.m__lastUsedChannel + 1,0,31);
				}
				bb_audio.g_PlaySound(t_soundCfg.m_sound,t_channel,0);
				// Recorded after every play, so the next -2 request continues from here.
				this.m__lastUsedChannel = t_channel;
			}
		}
	}
}
