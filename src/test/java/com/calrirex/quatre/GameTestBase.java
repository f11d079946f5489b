package com.calrirex.quatre;

import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the game as its launcher does, with the saved state in a temporary file, and drives it
 * frame by frame through the stand-ins' clock, touch and back button.
 */
abstract class GameTestBase{
	@TempDir
	Path m_dir;

	@BeforeEach
	void start(){
		System.setProperty("state.file",m_dir.resolve("state.json").toString());
		bb_random.g_random.setSeed(7);
		boot();
	}

	void boot(){
		BBLauncher.g_Boot();
		frames(1);
	}

	void frames(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			BBLauncher.g_Step(16);
		}
	}

	/** Lets t_ms of game time pass. */
	void pass(int t_ms){
		frames(t_ms/16+1);
	}

	void tapAt(float t_x,float t_y){
		bb_input.g_Touch(t_x,t_y,true);
		bb_input.g_Touch(t_x,t_y,false);
		frames(2);
	}

	void tap(c_Node2d t_node){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		tapAt(t_p.m_x,t_p.m_y);
	}

	void back(){
		bb_app.g__app.p_OnBack();
		frames(1);
	}

	static c_Scene scene(){
		return bb_director.g_activeScene;
	}

	static String state(){
		return bb_app.g_LoadState();
	}
}
