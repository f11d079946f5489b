package com.calrirex.quatre;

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
		t_scene.p_init();
	}
	public static void g_update(){
		int t_dt=bb_app.g_Millisecs()-g_lastMillisecs;
		g_lastMillisecs=bb_app.g_Millisecs();
		c_Scene t_scene=g_activeScene;
		c_ArrayList4 t_nodes=(new c_ArrayList4()).m_ArrayList_new();
		t_scene.p_collect(t_nodes);
		for(int t_i=0;t_i<t_nodes.p_Size();t_i=t_i+1){
			t_nodes.p_Get2(t_i).p_stepActions(t_dt);
		}
		g_activeScene.p_receiveInput();
	}
	public static void g_render(){
		g_activeScene.p_draw();
	}
}
