package com.calrirex.quatre;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Stand-in for the engine's host program: boots the game (bb_.bbInit, bb_.bbMain, then the app's
 * OnCreate), runs the frame loop (clock, input, OnUpdate, OnRender into an image) and shows the
 * frames in a Swing window. The mouse is touch 0 and Escape is the phone's back button.
 */
public class BBLauncher{
	static BufferedImage g_frame=null;
	public static void g_Boot(){
		bb_app.g__millis=0;
		bb_app.g__ended=false;
		bb_.bbInit();
		bb_.bbMain();
		g_frame=new BufferedImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),BufferedImage.TYPE_INT_RGB);
		bb_app.g__app.p_OnCreate();
	}
	/**
	 * One frame: the clock moves on by t_ms, input is sampled, then the app updates and renders.
	 */
	public static void g_Step(int t_ms){
		bb_app.g__millis+=t_ms;
		bb_input.g_BeginFrame();
		bb_app.g__app.p_OnUpdate();
		Graphics2D t_g=g_frame.createGraphics();
		t_g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		t_g.setColor(Color.WHITE);
		t_g.fillRect(0,0,g_frame.getWidth(),g_frame.getHeight());
		bb_graphics.g_BeginRender(t_g);
		bb_app.g__app.p_OnRender();
		bb_graphics.g_BeginRender(null);
		t_g.dispose();
	}
	public static void main(String[] t_args){
		g_Boot();
		JFrame t_window=new JFrame("Word game");
		JPanel t_panel=new JPanel(){
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(g_frame,0,0,null);
			}
		};
		t_panel.setPreferredSize(new Dimension(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight()));
		MouseAdapter t_mouse=new MouseAdapter(){
			public void mousePressed(MouseEvent t_e){
				bb_input.g_Touch(t_e.getX(),t_e.getY(),true);
			}
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_Touch(t_e.getX(),t_e.getY(),true);
			}
			public void mouseReleased(MouseEvent t_e){
				bb_input.g_Touch(t_e.getX(),t_e.getY(),false);
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(t_e->{
			if(t_e.getID()==KeyEvent.KEY_PRESSED && t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
				bb_app.g__app.p_OnBack();
			}
			return false;
		});
		t_window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		t_window.setResizable(false);
		t_window.add(t_panel);
		t_window.pack();
		t_window.setVisible(true);
		long[] t_last={System.currentTimeMillis()};
		new Timer(16,t_e->{
			long t_now=System.currentTimeMillis();
			g_Step((int)(t_now-t_last[0]));
			t_last[0]=t_now;
			t_panel.repaint();
			if(bb_app.g__ended){
				t_window.dispose();
				System.exit(0);
			}
		}).start();
	}
}
