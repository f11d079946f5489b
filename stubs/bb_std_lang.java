package com.calrirex.quatre;

import java.util.Arrays;

/**
 * Stand-in for the engine's language runtime (casts, array lengths, string slices, array resizing
 * and printing) that the translated code calls.
 */
class bb_std_lang{
	static int[] emptyIntArray=new int[0];
	static String[] emptyStringArray=new String[0];
	/**
	 * Null when the object is not an instance of the class.
	 */
	public static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
	public static int length(Object[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	public static int length(int[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	/**
	 * Monkey slice: indices are clamped to the string, negative ones count from its end.
	 */
	public static String slice(String t_str,int t_from,int t_to){
		int t_len=t_str.length();
		if(t_from<0){
			t_from=Math.max(0,t_len+t_from);
		}
		if(t_to<0){
			t_to=t_len+t_to;
		}
		t_from=Math.min(t_from,t_len);
		t_to=Math.min(t_to,t_len);
		return t_to>t_from ? t_str.substring(t_from,t_to) : "";
	}
	public static Object[] sliceArray(Object[] t_arr,int t_from){
		return sliceArray(t_arr,t_from,t_arr.length);
	}
	/**
	 * The copy keeps the array's element type, so it can be cast back.
	 */
	public static Object[] sliceArray(Object[] t_arr,int t_from,int t_to){
		return Arrays.copyOfRange(t_arr,t_from,Math.max(t_from,t_to));
	}
	public static String[] resize(String[] t_arr,int t_newLength){
		String[] t_res=Arrays.copyOf(t_arr,t_newLength);
		Arrays.fill(t_res,Math.min(t_arr.length,t_newLength),t_newLength,"");
		return t_res;
	}
	public static Object[] resize(Object[] t_arr,int t_newLength,Class<?> t_class){
		return Arrays.copyOf(t_arr,t_newLength);
	}
	public static String[] stringArray(int t_length){
		String[] t_res=new String[t_length];
		Arrays.fill(t_res,"");
		return t_res;
	}
	public static String join(String t_sep,String[] t_parts){
		return String.join(t_sep,t_parts);
	}
	public static void print(String t_str){
		System.out.println(t_str);
	}
}
