/*
 * Allocates an empty tile grid indexed [row][column], with every cell null until it is filled.
 */
package com.calrirex.quatre;

class c_ArrayUtil{
	public static c_Tile[][] m_createArray(int t_rows,int t_cols){
		return new c_Tile[t_rows][t_cols];
	}
}
