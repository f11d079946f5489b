package com.calrirex.quatre;

/**
 * Stand-in for the engine's collections module: the enumerator that c_Stack3.p_ObjectEnumerator
 * hands out. Nothing enumerates a stack of products, so it only keeps the stack.
 */
class c_Enumerator2{
	c_Stack3 m_stack=null;
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 t_stack){
		m_stack=t_stack;
		return this;
	}
}
