/*
 * Keeps boxed strings in m_elements, which grows to twice its size plus ten when full; removals
 * shift later elements down.
 */
package com.calrirex.quatre;

import java.util.Arrays;

/**
 * Stand-in for the engine's collections module: the array list of boxed strings under
 * c_StringArrayList. Its elements sit in m_elements, which the subclass reads directly.
 */
class c_ArrayList9{
	Object[] m_elements=new Object[10];
	int m_size=0;
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_ArrayList9 m_ArrayList_new(){
		return this;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			throw new IndexOutOfBoundsException("index "+t_index+" of "+m_size);
		}
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_Add7(c_StringObject t_obj){
		if(m_size==m_elements.length){
			m_elements=Arrays.copyOf(m_elements,m_size*2+10);
		}
		m_elements[m_size]=t_obj;
		m_size+=1;
		m_modCount+=1;
	}
	public final void p_AddAll(c_ArrayList9 t_other){
		for(int t_i=0;t_i<t_other.m_size;t_i=t_i+1){
			p_Add7(t_other.p_Get2(t_i));
		}
	}
	public final c_StringObject p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_StringObject)m_elements[t_index];
	}
	public final c_StringObject p_RemoveAt(int t_index){
		c_StringObject t_obj=p_Get2(t_index);
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_obj;
	}
	public final c_StringObject p_RemoveFirst(){
		return p_RemoveAt(0);
	}
}
