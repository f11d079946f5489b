/*
 * An array list of c_StringObject wrappers that is searched by string content using
 * String.compareTo. Every lookup is a linear scan from the front, except the last-index search,
 * which scans from the back.
 */
package com.calrirex.quatre;

class c_StringArrayList extends c_ArrayList9{
	public final c_StringArrayList m_StringArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final String p_GetString(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// The range check runs only when m_rangeChecking is set; otherwise this method checks
		// nothing itself.
		return bb_std_lang.as(c_StringObject.class,m_elements[t_index]).m_value;
	}
	public final boolean p_ContainsString(String t_obj){
		for(int t_index=0;t_index<m_size;t_index=t_index+1){
			// A compareTo result of 0 means equal content; passing a null t_obj makes compareTo
			// throw.
			if(bb_std_lang.as(c_StringObject.class,m_elements[t_index]).m_value.compareTo(t_obj)==0){
				return true;
			}
		}
		return false;
	}
	public final boolean p_RemoveString(String t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value.compareTo(t_obj)==0){
				// Only the first match is removed, so later duplicates stay in the list.
				p_RemoveAt(t_i);
				m_modCount+=1;
				return true;
			}
		}
		return false;
	}
	public final int p_IndexOfString(String t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value.compareTo(t_obj)==0){
				return t_i;
			}
		}
		return -1;
	}
	public final int p_LastIndexOfString(String t_obj){
		// Scanning down from m_size-1 returns the highest matching index, and an empty list skips
		// the loop and returns -1.
		for(int t_i=m_size-1;t_i>=0;t_i=t_i-1){
			if(bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value.compareTo(t_obj)==0){
				return t_i;
			}
		}
		return -1;
	}
}
