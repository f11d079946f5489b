package com.calrirex.quatre;

/**
 * Stand-in for the engine's audio sample: it only knows which sound file it stands for.
 */
class gxtkSample{
	String m_path;
	gxtkSample(String t_path){
		m_path=t_path;
	}
}
