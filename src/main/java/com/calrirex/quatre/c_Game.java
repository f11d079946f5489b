/*
 * Builds the shared services in an order that later steps depend on, then hands each update and
 * render to the director and turns the back key into a flag.
 */
package com.calrirex.quatre;

/**
 * The app: OnCreate makes the preferences, activity, sound manager, fonts, data and purchase
 * manager and shows the title; each frame runs the director.
 */
class c_Game extends c_App{
	public final c_Game m_Game_new(){
		super.m_App_new();
		return this;
	}
	public final void p_OnCreate(){
		// The preferences are created first because the sound setting and c_Data.m_loadData both
		// read from them.
		bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
		bb_director.g_activity=(new c_Activity()).m_Activity_new();
		bb_director.g_soundManager=(new c_SoundManager()).m_SoundManager_new();
		bb_director.g_soundManager.p_loadSound(0,"sounds/click.wav",0);
		bb_director.g_soundManager.p_loadSound(2,"sounds/shuffle.wav",1);
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem("sound_enabled",true));
		// The threshold is one percent of the device height, for example 12 px on a 1200 px
		// screen.
		bb_director.g_scrollThreshold=(float)bb_app.g_DeviceHeight()*0.01f;
		// Seeding the clock here means the first frame's dt is counted from this point.
		bb_director.g_lastMillisecs=bb_app.g_Millisecs();
		bb_.g_boldFont=(new c_BitmapFont()).m_BitmapFont_new(1,40);
		bb_.g_mediumFont=(new c_BitmapFont()).m_BitmapFont_new(0,40);
		bb_.g_smallFont=(new c_BitmapFont()).m_BitmapFont_new(0,24);
		c_Data.m_loadData();
		bb_.g_purchaseManager=(new c_PurchaseManager()).m_PurchaseManager_new((new c_PurchaseDataProcessor()).m_PurchaseDataProcessor_new());
		bb_.g_purchaseManager.p_addProducts(c_Data.m_sku,0);
		bb_.g_purchaseManager.p_openStore();
		// The first scene is installed last, once the preferences, fonts, data and store are
		// ready.
		bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),false,false);
	}
	public final void p_OnUpdate(){
		bb_director.g_update();
	}
	public final void p_OnRender(){
		bb_director.g_render();
	}
	public final void p_OnBack(){
		// This only raises the flag; a scene takes it through p_isBackPressed(false) on its next
		// input pass.
		bb_director.g_activity.p_setBackPressed(true);
	}
}
