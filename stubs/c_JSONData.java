package com.calrirex.quatre;

import org.json.JSONObject;

/**
 * Replacement of the JSON module's reader; the parsing is handed on to org.json.
 */
class c_JSONData{
	public static c_JSONDataItem m_ReadJSON(String t_text){
		return m_fromJava(new JSONObject(t_text));
	}
	static c_JSONDataItem m_fromJava(Object t_value){
		if(!(t_value instanceof JSONObject)){
			return new c_JSONDataItem().m_JSONDataItem_new(t_value);
		}
		JSONObject t_jo=(JSONObject)t_value;
		c_JSONObject t_result=new c_JSONObject().m_JSONObject_new();
		for(String t_key : t_jo.keySet()){
			t_result.m_values.p_Set(t_key,m_fromJava(t_jo.get(t_key)));
		}
		return t_result;
	}
}
