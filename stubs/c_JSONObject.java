package com.calrirex.quatre;

import java.util.Map;
import org.json.JSONObject;

/**
 * Replacement of the JSON module: an object whose values sit in a string map and which writes
 * itself as JSON text through c_StringBuilder.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap2 m_values=new c_StringMap2().m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		return this;
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		m_values.p_Set(t_name,new c_JSONDataItem().m_JSONDataItem_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		m_values.p_Set(t_name,new c_JSONDataItem().m_JSONDataItem_new(t_value));
	}
	/**
	 * The value under t_name, or t_default when there is none.
	 */
	public final boolean p_GetItem(String t_name,boolean t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item!=null && t_item.m_value instanceof Boolean ? (Boolean)t_item.m_value : t_default;
	}
	public final int p_GetItem2(String t_name,int t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item!=null && t_item.m_value instanceof Number ? ((Number)t_item.m_value).intValue() : t_default;
	}
	public final String p_ToJSONString(){
		c_StringBuilder t_sb=new c_StringBuilder().m_StringBuilder_new(m_values.m_map.size()*4+2);
		t_sb.p_AddString("{");
		for(Map.Entry<String,c_JSONDataItem> t_entry : m_values.m_map.entrySet()){
			if(t_sb.m_index>1){
				t_sb.p_AddString(",");
			}
			t_sb.p_AddString(JSONObject.quote(t_entry.getKey()));
			t_sb.p_AddString(":");
			t_sb.p_AddString(t_entry.getValue().p_ToJSONString());
		}
		t_sb.p_AddString("}");
		return t_sb.p_ToString();
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
}
