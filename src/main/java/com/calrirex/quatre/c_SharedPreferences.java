/*
 * Key-value store kept as JSON in the app's saved-state string. m_init loads it once and p_commit
 * writes back the whole object each time it is called.
 */
package com.calrirex.quatre;

class c_SharedPreferences extends c_JSONObject
{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static c_SharedPreferences m_init(){
		String t_bundle = bb_app.g_LoadState();
		c_SharedPreferences t_sp = (new c_SharedPreferences()).m_SharedPreferences_new();
		// An empty saved state gives an empty store. Otherwise the parsed object's values map is
		// used directly as this store's values.
		if(t_bundle.length() > 0){
			c_JSONObject t_jo = bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_bundle));
			t_sp.m_values = t_jo.m_values;
		}
		return t_sp;
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
	public final void p_commit(){
		// Saves the full JSON text each call, so every commit rewrites all keys, not just changed
		// ones.
		bb_app.g_SaveState(this.p_ToJSONString());
	}
}
