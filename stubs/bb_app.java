package com.calrirex.quatre;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the engine's app module: device size, the game clock (advanced by BBLauncher each
 * frame), the saved state, text assets, ending the app and opening a URL. The state lives in the
 * file named by the system property "state.file" (default ~/.wordgame/state.json).
 */
class bb_app{
	static c_App g__app=null;
	static int g__width=450;
	static int g__height=800;
	static int g__millis=0;
	static boolean g__ended=false;
	public static int g_DeviceWidth(){
		return g__width;
	}
	public static int g_DeviceHeight(){
		return g__height;
	}
	public static int g_Millisecs(){
		return g__millis;
	}
	static Path g_StatePath(){
		return Paths.get(System.getProperty("state.file",System.getProperty("user.home")+"/.wordgame/state.json"));
	}
	public static String g_LoadState(){
		try{
			return Files.exists(g_StatePath()) ? Files.readString(g_StatePath()) : "";
		}catch(IOException t_e){
			return "";
		}
	}
	public static void g_SaveState(String t_state){
		try{
			Path t_path=g_StatePath().toAbsolutePath();
			Files.createDirectories(t_path.getParent());
			Files.writeString(t_path,t_state);
		}catch(IOException t_e){
			bb_std_lang.print("SaveState failed: "+t_e.getMessage());
		}
	}
	/**
	 * Reads a text asset shipped with the game; a missing one gives "".
	 */
	public static String g_LoadString(String t_path){
		try(InputStream t_in=bb_app.class.getResourceAsStream("/"+t_path)){
			return t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	public static void g_EndApp(){
		g__ended=true;
	}
	/**
	 * There is no browser or store app behind the stand-in: the address is printed.
	 */
	public static void g_OpenUrl(String t_url){
		bb_std_lang.print("OpenUrl: "+t_url);
	}
}
