package com.calrirex.quatre;

import org.json.JSONObject;

/**
 * Replacement of the JSON module: one value (a boolean, number or string) of a JSON object.
 */
class c_JSONDataItem{
	Object m_value=null;
	public final c_JSONDataItem m_JSONDataItem_new(Object t_value){
		m_value=t_value;
		return this;
	}
	public String p_ToJSONString(){
		return m_value instanceof String ? JSONObject.quote((String)m_value) : String.valueOf(m_value);
	}
}
