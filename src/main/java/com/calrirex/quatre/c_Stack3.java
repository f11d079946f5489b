/*
 * Growable stack of products backed by an array that is larger than the used length. Pushes grow
 * the array as needed. p_Length shrinks or extends the used part, and ToArray and the enumerator
 * expose the stored items.
 */
package com.calrirex.quatre;

class c_Stack3
{
	/**
	 * Written into slots freed when the length shrinks.
	 */
	static c_Product m_NIL;
	c_Product[] m_data=new c_Product[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final c_Stack3 m_Stack_new2(c_Product[] t_data){
		// Works on a copy of the given array, so later changes to the caller's array do not affect
		// the stack.
		this.m_data = (c_Product[])bb_std_lang.sliceArray(t_data,0);
		this.m_length = bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push7(c_Product t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Capacity grows to length * 2 + 10: from 0 to 10, then 10 to 30.
			this.m_data = (c_Product[])bb_std_lang.resize(this.m_data,this.m_length * 2 + 10,c_Product.class);
		}
		this.m_data[this.m_length] = t_value;
		this.m_length += 1;
	}
	public final void p_Push8(c_Product[] t_values,int t_offset,int t_count){
		int t_i = 0;
		while(t_i<t_count){
			this.p_Push7(t_values[t_offset + t_i]);
			t_i += 1;
		}
	}
	public final void p_Push9(c_Product[] t_values,int t_offset){
		// Pushes from t_offset to the end of the array. An offset equal to the array length pushes
		// nothing.
		this.p_Push8(t_values,t_offset,bb_std_lang.length(t_values) - t_offset);
	}
	public final void p_Length(int t_newlength){
		// Shrinking fills the removed slots with m_NIL. Growing resizes only past capacity, to the
		// larger of length * 2 + 10 and the requested length.
		if(t_newlength<this.m_length){
			for(int t_i=t_newlength;t_i<this.m_length;t_i=t_i+1){
				this.m_data[t_i]=c_Stack3.m_NIL;
			}
		}else if(t_newlength>bb_std_lang.length(this.m_data)){
			this.m_data = (c_Product[])bb_std_lang.resize(this.m_data,bb_math.g_Max(this.m_length * 2 + 10,t_newlength),c_Product.class);
		}
		this.m_length = t_newlength;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_Product p_Get2(int t_index){
		return this.m_data[t_index];
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
	public final c_Product[] p_ToArray(){
		// Copies only the first m_length items, leaving out spare capacity.
		c_Product[] t_t = new c_Product[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
}
