package com.calrirex.quatre;

import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.util.HashMap;

/**
 * Stand-in for the engine's image: a Java2D image with a handle, and its tinted copies made on
 * first use.
 */
class c_Image{
	static int m_DefaultFlags=0;
	BufferedImage m_img=null;
	float m_handleX=0.0f;
	float m_handleY=0.0f;
	HashMap<Integer,BufferedImage> m_tints=new HashMap<Integer,BufferedImage>();
	public final c_Image m_Image_new(BufferedImage t_img){
		m_img=new BufferedImage(t_img.getWidth(),t_img.getHeight(),BufferedImage.TYPE_INT_ARGB);
		m_img.getGraphics().drawImage(t_img,0,0,null);
		return this;
	}
	public final int p_Width(){
		return m_img.getWidth();
	}
	public final int p_Height(){
		return m_img.getHeight();
	}
	public final void p_SetHandle(float t_x,float t_y){
		m_handleX=t_x;
		m_handleY=t_y;
	}
	/**
	 * Each colour channel multiplied by the colour, as the engine tints.
	 */
	final BufferedImage p_Tinted(int[] t_color){
		int t_key=(t_color[0]<<16)|(t_color[1]<<8)|t_color[2];
		if(t_key==0xffffff){
			return m_img;
		}
		return m_tints.computeIfAbsent(t_key,t_k->new RescaleOp(new float[]{t_color[0]/255.0f,t_color[1]/255.0f,t_color[2]/255.0f,1.0f},new float[4],null).filter(m_img,null));
	}
}
