package com.calrirex.quatre;

import java.util.ArrayList;

/**
 * Stand-in for the engine's collections module: an array list of input receivers (c_Scene's
 * receiver stack), handed on to java.util.ArrayList.
 */
class c_ArrayList2{
	ArrayList<c_IUserInputReceiver> m_list=new ArrayList<c_IUserInputReceiver>();
	public final c_ArrayList2 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_list.size();
	}
	public final c_IUserInputReceiver p_GetLast(){
		return m_list.get(m_list.size()-1);
	}
}
