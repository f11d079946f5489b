/*
 * Shows one clue as a framed square holding either a text label on a tinted background or a photo,
 * and zooms it to the scene centre and back on request. m_state runs 0 (resting in its word block)
 * → 2 (zooming in) → 1 (zoomed) → 3 (zooming back) → 0; changeState starts each zoom and
 * onActionComplete, called when the move action ends, finishes it. During the zoom the clue is
 * moved from its parent onto the scene and returned afterwards.
 */
package com.calrirex.quatre;

class c_Clue extends c_Node2d implements c_IActionCallback{
	float m_origSize;
	c_Sprite m_frame;
	c_WordData m_wordData;
	c_Sprite m_clueBg;
	float m_stdClueLabelScale;
	c_Label m_clueLabel;
	c_Sprite m_photo;
	int m_state;
	float m_origX;
	float m_origY;
	float m_startX;
	float m_startY;
	c_Node2d m_wordBlock;
	public final c_Clue m_Clue_new(float t_size) {
		super.m_Node2d_new();
		m_origSize=0.0f;
		m_frame=null;
		m_wordData=null;
		m_clueBg=null;
		m_stdClueLabelScale=0.0f;
		m_clueLabel=null;
		m_photo=null;
		m_state=0;
		m_origX=0.0f;
		m_origY=0.0f;
		m_startX=0.0f;
		m_startY=0.0f;
		m_wordBlock=null;
		m_origSize=t_size;
		p_setSize(t_size,t_size,true,true);
		// The frame is scaled to the clue's height, centred, and added at layer 1.
		m_frame=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("frame.png",1));
		m_frame.p_resizeBy2(p_height()/m_frame.p_height(),true,true);
		m_frame.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_frame,1);
		return this;
	}
	public final c_Clue m_Clue_new2() {
		super.m_Node2d_new();
		return this;
	}
	public final void p_setClue(c_WordData t_wordData,boolean t_isOnTheRight) {
		m_wordData=t_wordData;
		m_frame.m_mirrorY=t_isOnTheRight;
		// Type "t" means a text clue; any other type loads the image at m_photoPath.
		if(t_wordData.m_type.compareTo("t")==0) {
			// The background and label are built on first use and reused by later setClue calls.
			if(m_clueBg==null) {
				m_clueBg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
				m_clueBg.p_setSize(p_width()*0.91f,p_height()*0.91f,true,true);
				m_clueBg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
				p_addChild(m_clueBg);
				// The base label scale makes one line of the medium font 18% of the background's
				// height.
				m_stdClueLabelScale=m_clueBg.p_height()*0.18f/bb_.g_mediumFont.p_GetFontHeight();
			}
			if(t_isOnTheRight) {
				m_clueBg.p_setAngle(-3.0f);
			} else {
				m_clueBg.p_setAngle(3.0f);
			}
			if(m_clueLabel==null) {
				m_clueLabel=(new c_Label()).m_Label_new("",bb_.g_mediumFont,m_stdClueLabelScale,1,false,false,0.0f,0.0f);
				m_clueLabel.p_setPosition(m_clueBg.p_width()*0.5f,m_clueBg.p_height()*0.5f);
				m_clueBg.p_addChild(m_clueLabel);
			}
			// The scale is reset before fitting so a shrink applied for a previous, longer clue
			// does not carry over.
			m_clueLabel.p_setFontScale2(m_stdClueLabelScale);
			m_clueLabel.p_setText(t_wordData.m_clue);
			m_clueLabel.p_fitIntoCircle(m_clueBg.p_width()*0.85f);
			m_clueBg.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
			if(m_clueBg!=null) {
				m_clueBg.p_visible2(true);
			}
			if(m_photo!=null) {
				m_photo.p_visible2(false);
			}
		} else {
			// The photo image is loaded on every call; the existing sprite, if any, just takes the
			// new image.
			c_Image t_img=bb_graphics.g_LoadImage(t_wordData.m_photoPath,1,c_Image.m_DefaultFlags);
			if(m_photo==null) {
				m_photo=(new c_Sprite()).m_Sprite_new(t_img);
				m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
				p_addChild(m_photo);
			} else {
				m_photo.p_setImage(t_img,true,true);
			}
			if(t_isOnTheRight) {
				m_photo.p_setAngle(-3.0f);
			} else {
				m_photo.p_setAngle(3.0f);
			}
			m_photo.p_setSize(p_width()*0.91f,p_height()*0.91f,true,true);
			if(m_clueBg!=null) {
				m_clueBg.p_visible2(false);
			}
			if(m_photo!=null) {
				m_photo.p_visible2(true);
			}
		}
	}
	public final void p_changeState() {
		if(m_state==0) {
			m_state=2;
			c_WordScene t_wordScene=bb_std_lang.as(c_WordScene.class,p_scene());
			t_wordScene.m_picShade.p_show(true);
			m_origX=p_x();
			m_origY=p_y();
			// Scene coordinates are taken before the clue leaves its parent, because its own
			// position is relative to that parent.
			c_Point t_scenePos=p_parent2().p_toScene(p_x(),p_y());
			m_startX=t_scenePos.m_x;
			m_startY=t_scenePos.m_y;
			m_wordBlock=p_parent2();
			p_parent2().p_removeChild(this);
			p_scene().p_addChild2(this,6);
			p_setPosition(t_scenePos.m_x,t_scenePos.m_y);
			// Only the move action reports back to this clue, so onActionComplete runs once per
			// transition; both actions last 500 ms.
			p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(this,t_wordScene.p_width()*0.5f,0.5f*t_wordScene.p_height(),500,this,23));
			// The scale factor makes the clue 80% of the scene's width.
			p_addAction((new c_ScaleAction()).m_ScaleAction_new(this,t_wordScene.p_width()*0.8f/p_width(),500,null,23));
			return;
		}
		// Calls while a zoom is in progress (states 2 and 3) are ignored.
		if(m_state==1) {
			m_state=3;
			p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(this,m_startX,m_startY,500,this,22));
			// Scaling by m_origSize over the current width returns the clue to its starting size.
			p_addAction((new c_ScaleAction()).m_ScaleAction_new(this,m_origSize/p_width(),500,null,22));
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d) {
		if(m_state==2) {
			m_state=1;
			return;
		}
		if(m_state==3) {
			m_state=0;
			c_WordScene t_wordScene=bb_std_lang.as(c_WordScene.class,p_scene());
			// The clue goes back into its word block at its original local position and size, and
			// the shade is hidden.
			t_wordScene.p_removeChild(this);
			m_wordBlock.p_addChild(this);
			m_wordBlock=null;
			p_setPosition(m_origX,m_origY);
			p_setSize(m_origSize,m_origSize,true,true);
			t_wordScene.m_picShade.p_show(false);
		}
	}
}
