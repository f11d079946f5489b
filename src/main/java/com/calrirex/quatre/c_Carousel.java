/*
 * Scrolls a row or column of tiles by moving a single scroll layer that holds every added tile, so
 * the layer's x (or y when vertical) is the scroll position. Each addTile recomputes the allowed
 * position range; setScrollPosition clamps to it and updates the two optional arrows. receiveInput
 * runs per frame: a press inside records the start, a drag past the director's scroll threshold
 * moves the layer, and release either starts a friction action for a fling or reports a tap to the
 * callback. When the fling action finishes, onActionComplete refreshes the arrows.
 */
package com.calrirex.quatre;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	boolean m_isVertical=false;
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	c_Node2d m_scrollLayer=null;
	c_AccelerateAction m_friction=null;
	float m_speedThreshold=0.0f;
	c_ArrayList4 m_tiles=(new c_ArrayList4()).m_ArrayList_new();
	float m_scrollLimitExtension=0.0f;
	float m_forwardScrollLimit=0.0f;
	float m_backScrollLimit=0.0f;
	c_Sprite m_backArrow=null;
	c_Sprite m_forwardArrow=null;
	boolean m_enabled=true;
	boolean m_hadTouch=false;
	float m_downX=0.0f;
	float m_downY=0.0f;
	int m_downMs=0;
	float m_lastDownX=0.0f;
	float m_lastDownY=0.0f;
	float m_prevDownX=0.0f;
	float m_prevDownY=0.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	boolean m_moveDetected=false;
	float m_scrollLayerPos=0.0f;
	float m_slowdownTime=1.5f;
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_carouselWidth,float t_carouselHeight,boolean t_isVertical) {
		super.m_Node2d_new();
		m_isVertical=t_isVertical;
		m_id=t_id;
		m_callback=t_callback;
		p_setSize(t_carouselWidth,t_carouselHeight,true,true);
		m_scrollLayer=(new c_Node2d()).m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(0.0f,0.0f);
		m_scrollLayer.p_setPosition(0.0f,0.0f);
		p_addChild(m_scrollLayer);
		m_friction=(new c_AccelerateAction()).m_AccelerateAction_new(0.0f,0.0f,this);
		// A fling must move faster than 5% of the screen diagonal per second
		m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2() {
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The forward limit is the largest allowed position and the back limit the smallest; with
	 * width 300, five 100-wide tiles and extension 0, back is 300-500=-200, so the range is [-200,
	 * 0].
	 */
	public final void p_updateScrollLimits(float t_tileSize) {
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical) {
			m_backScrollLimit=p_height()-m_tiles.p_Size()*t_tileSize-m_scrollLimitExtension;
		} else {
			m_backScrollLimit=p_width()-m_tiles.p_Size()*t_tileSize-m_scrollLimitExtension;
		}
		// When content is shorter than the carousel the back limit would exceed the forward one,
		// so both collapse to the same value and the strip cannot scroll.
		if(m_backScrollLimit>m_forwardScrollLimit) {
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	/**
	 * Each new tile is placed at count times its own size, so tiles line up only if all share that
	 * size; the limits are then recomputed with this tile's size for every tile.
	 */
	public final void p_addTile(c_Node2d t_tile) {
		t_tile.p_setAnchorPoint(0.0f,0.0f);
		if(m_isVertical) {
			t_tile.p_setPosition(0.0f,m_tiles.p_Size()*t_tile.p_height());
		} else {
			t_tile.p_setPosition(m_tiles.p_Size()*t_tile.p_width(),0.0f);
		}
		m_tiles.p_Add2(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical) {
			p_updateScrollLimits(t_tile.p_height());
		} else {
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final float p_getScrollPosition() {
		if(m_isVertical) {
			return m_scrollLayer.p_y();
		}
		return m_scrollLayer.p_x();
	}
	/**
	 * The back arrow shows while content is scrolled away from its start; the forward arrow shows
	 * while more content remains past the far edge.
	 */
	public final void p_setArrowVisibility(float t_pos) {
		if(m_backArrow!=null) {
			m_backArrow.p_visible2(t_pos<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null) {
			m_forwardArrow.p_visible2(t_pos>m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float t_scrollPosition) {
		float t_clampedPosition=bb_math.g_Clamp2(t_scrollPosition,m_backScrollLimit,m_forwardScrollLimit);
		if(m_isVertical) {
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_clampedPosition);
		} else {
			m_scrollLayer.p_setPosition(t_clampedPosition,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_clampedPosition);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_touchX,float t_touchY) {
		m_callback.p_onCarouselTileTap(m_id,t_tile,t_touchX,t_touchY);
	}
	/**
	 * Returns true when this carousel consumes the touch: the initial press inside it, each frame
	 * of a detected drag, and a tile tap.
	 */
	public final boolean p_receiveInput() {
		int t_i=0;
		c_Node2d t_tile=null;
		if(!p_visible() || !m_enabled) {
			return false;
		}
		float t_touchX=bb_input.g_TouchX(0);
		float t_touchY=bb_input.g_TouchY(0);
		if(bb_input.g_TouchHit(0)!=0) {
			if(p_containsPoint(t_touchX,t_touchY)) {
				m_hadTouch=true;
				m_downX=t_touchX;
				m_downY=t_touchY;
				m_downMs=bb_app.g_Millisecs();
				// Both last and previous samples start at the press point so a release speed can
				// be computed even after a single drag frame.
				m_lastDownX=m_downX;
				m_lastDownY=m_downY;
				m_prevDownX=m_downX;
				m_prevDownY=m_downY;
				m_lastDownMs=m_downMs;
				m_prevDownMs=m_downMs;
				m_moveDetected=false;
				// Stopping a running fling lets the finger catch the moving content.
				m_scrollLayer.p_removeAction(m_friction);
				if(m_isVertical) {
					// Drags are applied as finger offsets from this stored layer position, not as
					// per-frame deltas.
					m_scrollLayerPos=m_scrollLayer.p_y();
				} else {
					m_scrollLayerPos=m_scrollLayer.p_x();
				}
				return true;
			}
		} else {
			if(m_hadTouch) {
				if(bb_input.g_TouchDown(0)!=0) {
					float t_dX=t_touchX-m_downX;
					float t_dY=t_touchY-m_downY;
					// Only movement along the scrolling axis counts, and once past the threshold
					// the drag stays detected until release.
					if(!m_moveDetected) {
						if(!m_isVertical && bb_math.g_Abs2(t_dX)>bb_director.g_scrollThreshold
							|| m_isVertical && bb_math.g_Abs2(t_dY)>bb_director.g_scrollThreshold
						) {
							m_moveDetected=true;
						}
					}
					if(m_moveDetected) {
						if(m_isVertical) {
							p_setScrollPosition(m_scrollLayerPos+t_dY);
							// The sample before the latest is kept so release speed reflects only
							// the final stretch of the gesture.
							m_prevDownY=m_lastDownY;
							m_prevDownMs=m_lastDownMs;
							m_lastDownY=t_touchY;
							m_lastDownMs=bb_app.g_Millisecs();
						} else {
							p_setScrollPosition(m_scrollLayerPos+t_dX);
							m_prevDownX=m_lastDownX;
							m_prevDownMs=m_lastDownMs;
							m_lastDownX=t_touchX;
							m_lastDownMs=bb_app.g_Millisecs();
						}
					}
					return m_moveDetected;
				} else {
					if(m_moveDetected) {
						// dtSec spans the whole gesture and sets the fling speed; dtSecLast spans
						// from the second-to-last sample and decides whether a fling happens at
						// all.
						float t_dtSec=(float)(bb_app.g_Millisecs()-m_downMs)/1000.0f;
						float t_dtSecLast=(float)(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
						if(m_isVertical) {
							// The start speed is the gesture's average: 300 px dragged over 0.5 s
							// gives 600 px/s, and the deceleration -600/1.5 = -400 px/s² brings it
							// to rest after m_slowdownTime seconds.
							if(bb_math.g_Abs2(t_touchY-m_prevDownY)/t_dtSecLast>m_speedThreshold) {
								m_scrollLayer.m_speed.m_x=0.0f;
								m_scrollLayer.m_speed.m_y=(t_touchY-m_downY)/t_dtSec;
								m_friction.p_init4(0.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
								float t_minSpeed=0.0f;
								// The speed bound on the moving axis is zero on the side opposite
								// the motion, which keeps the deceleration from reversing the
								// scroll; the other bounds are wide enough not to matter.
								if(m_scrollLayer.m_speed.m_y<=0.0f) {
									t_minSpeed=-2000000.0f;
								}
								float t_maxSpeed=0.0f;
								if(m_scrollLayer.m_speed.m_y>0.0f) {
									t_maxSpeed=2000000.0f;
								}
								m_friction.p_setSpeedBounds(-2000000.0f,t_minSpeed,2000000.0f,t_maxSpeed);
								// Position bounds keep the fling inside the same range that
								// setScrollPosition enforces.
								m_friction.p_setPositionBounds(-2000000.0f,m_backScrollLimit,2000000.0f,m_forwardScrollLimit);
								m_scrollLayer.p_addAction(m_friction);
							}
						} else {
							if(bb_math.g_Abs2(t_touchX-m_prevDownX)/t_dtSecLast>m_speedThreshold) {
								m_scrollLayer.m_speed.m_x=(t_touchX-m_downX)/t_dtSec;
								m_scrollLayer.m_speed.m_y=0.0f;
								m_friction.p_init4(-m_scrollLayer.m_speed.m_x/m_slowdownTime,0.0f);
								float t_minSpeed=0.0f;
								if(m_scrollLayer.m_speed.m_x<=0.0f) {
									t_minSpeed=-2000000.0f;
								}
								float t_maxSpeed=0.0f;
								if(m_scrollLayer.m_speed.m_x>0.0f) {
									t_maxSpeed=2000000.0f;
								}
								m_friction.p_setSpeedBounds(t_minSpeed,-2000000.0f,t_maxSpeed,2000000.0f);
								m_friction.p_setPositionBounds(m_backScrollLimit,-2000000.0f,m_forwardScrollLimit,2000000.0f);
								m_scrollLayer.p_addAction(m_friction);
							}
						}
					} else {
						// A release without a drag counts as a tap only if the press began inside
						// the carousel; the tile is picked by the release point.
						if(p_containsPoint(m_downX,m_downY)) {
							for(t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1) {
								t_tile=m_tiles.p_Get2(t_i);
								if(t_tile.p_containsPoint(t_touchX,t_touchY)) {
									p_returnTileTap(t_tile,t_touchX,t_touchY);
									m_hadTouch=false;
									return true;
								}
							}
						}
					}
					// The touch is cleared on every release, whether or not a fling was started.
					m_hadTouch=false;
				}
			}
		}
		return false;
	}
	/**
	 * The fling moves the layer without calling setScrollPosition, so the arrows are updated here
	 * once it ends.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node) {
		float t_scrollPosition=m_scrollLayer.p_x();
		if(m_isVertical) {
			t_scrollPosition=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_scrollPosition);
	}
}
