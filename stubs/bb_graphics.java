package com.calrirex.quatre;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import javax.imageio.ImageIO;

/**
 * Stand-in for the engine's graphics module, drawing with Java2D: a matrix stack, colour and
 * alpha, and images loaded from the game's resources. Between frames there is no canvas and
 * drawing does nothing.
 */
class bb_graphics{
	static Graphics2D g__canvas=null;
	static AffineTransform g__matrix=new AffineTransform();
	static ArrayDeque<AffineTransform> g__stack=new ArrayDeque<AffineTransform>();
	static int[] g__color=new int[]{255,255,255};
	static float g__alpha=1.0f;
	static void g_BeginRender(Graphics2D t_canvas){
		g__canvas=t_canvas;
		g__matrix=new AffineTransform();
		g__stack.clear();
		g_SetColor(255.0f,255.0f,255.0f);
		g__alpha=1.0f;
	}
	/**
	 * Null when the image is not among the resources.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/"+t_path)){
			return t_in==null ? null : new c_Image().m_Image_new(ImageIO.read(t_in));
		}catch(IOException t_e){
			return null;
		}
	}
	public static void g_PushMatrix(){
		g__stack.push(new AffineTransform(g__matrix));
	}
	public static void g_PopMatrix(){
		g__matrix=g__stack.pop();
	}
	public static void g_Translate(float t_x,float t_y){
		g__matrix.translate(t_x,t_y);
	}
	/**
	 * Degrees, counter-clockwise on the screen.
	 */
	public static void g_Rotate(float t_angle){
		g__matrix.rotate(-Math.toRadians(t_angle));
	}
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g__matrix.concatenate(new AffineTransform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty));
	}
	public static void g_Scale(float t_x,float t_y){
		g__matrix.scale(t_x,t_y);
	}
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g__color=new int[]{(int)t_r,(int)t_g,(int)t_b};
	}
	public static void g_SetAlpha(float t_alpha){
		g__alpha=t_alpha;
	}
	public static float g_GetAlpha(){
		return g__alpha;
	}
	/**
	 * Makes the canvas draw with the current matrix and alpha.
	 */
	static boolean g_Prepare(){
		if(g__canvas==null){
			return false;
		}
		g__canvas.setTransform(g__matrix);
		g__canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,bb_math.g_Clamp2(g__alpha,0.0f,1.0f)));
		return true;
	}
	/**
	 * Draws the image at its handle, rotated and scaled, tinted by the current colour.
	 */
	public static void g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		if(!g_Prepare()){
			return;
		}
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		t_at.rotate(-Math.toRadians(t_rotation));
		t_at.scale(t_scaleX,t_scaleY);
		t_at.translate(-t_image.m_handleX,-t_image.m_handleY);
		g__canvas.drawImage(t_image.p_Tinted(g__color),t_at,null);
	}
}
