package com.calrirex.quatre;

import java.util.ArrayList;

/**
 * The game's shared services and its frame: the active scene's actions are stepped, then the
 * scene gets the input.
 */
class bb_director{
	static c_Activity g_activity=null;
	static c_SoundManager g_soundManager=null;
	static c_SharedPreferences g_sharedPreferences=null;
	static c_Scene g_activeScene=null;
	static float g_scrollThreshold=0.0f;
	static boolean g_invalidated=true;
	static int g_lastMillisecs=0;
	/**
	 * The new scene becomes the active one at once and is initialised.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_unused1,boolean t_unused2){
		if(g_activeScene!=null){
			g_activeScene.p_onDestroy();
		}
		g_activeScene=t_scene;
		g_invalidated=true;
		t_scene.p_init();
	}
	public static void g_update(){
		int t_dt=bb_app.g_Millisecs()-g_lastMillisecs;
		g_lastMillisecs=bb_app.g_Millisecs();
		c_Scene t_scene=g_activeScene;
		ArrayList<c_Node2d> t_nodes=new ArrayList<c_Node2d>();
		t_scene.p_collect(t_nodes);
		for(c_Node2d t_node : t_nodes){
			t_node.p_stepActions(t_dt);
		}
		g_activeScene.p_receiveInput();
	}
	public static void g_render(){
		g_activeScene.p_draw();
		g_invalidated=false;
	}
}
