package com.calrirex.quatre;

/**
 * Stand-in for the engine's collections module: the enumerator that c_Stack3.p_ObjectEnumerator
 * hands out. Nothing enumerates a stack of products, so it holds nothing.
 */
class c_Enumerator2{
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 t_stack){
		return this;
	}
}
