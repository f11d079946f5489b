/*
 * Exercises the node, label, action and director rules on nodes hung under the live scene:
 * placement and hit tests, resizing, label wrapping, action callbacks and removal during a frame,
 * fades and tweened moves ending on target, and scene replacement. node() sizes a node, places it
 * and adds it at z 0, so it takes its parent's scene.
 */
package com.calrirex.quatre;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import org.junit.jupiter.api.Test;

/** The node, action and director rules that every job rests on. */
class FrameworkTest extends GameTestBase{
	c_Node2d node(c_Node2d t_parent,float t_x,float t_y,float t_w,float t_h){
		c_Node2d t_node=(new c_Node2d()).m_Node2d_new();
		t_node.p_setSize(t_w,t_h,true,true);
		t_node.p_setPosition(t_x,t_y);
		t_parent.p_addChild(t_node);
		return t_node;
	}

	@Test
	void childrenArePlacedFromTheirParentsTopLeftCornerAndHitInSceneCoordinates(){
		c_Node2d t_parent=node(scene(),100.0f,50.0f,200.0f,100.0f);
		t_parent.p_setAnchorPoint(0.0f,0.0f);
		// Parent anchored at (0,0) at (100,50); the child at (20,10), 10 by 10 with a centre
		// anchor, has its top-left at 100+20-5 = 115 and 50+10-5 = 55.
		c_Node2d t_child=node(t_parent,20.0f,10.0f,10.0f,10.0f);
		c_Point t_corner=t_child.p_toScene(0.0f,0.0f);
		assertEquals(115.0f,t_corner.m_x,0.001f);
		assertEquals(55.0f,t_corner.m_y,0.001f);
		// The child's centre is (120,60) with 5 each way: 119,59 is inside, x 126 is 6 off, and a
		// 20 by 20 box reaches 10 each way, so 124,55 is inside.
		assertTrue(t_child.p_containsPoint(119.0f,59.0f));
		assertFalse(t_child.p_containsPoint(126.0f,55.0f));
		assertTrue(t_child.p_containsPoint2(124.0f,55.0f,20.0f,20.0f),"a larger box around the centre");
		assertSame(scene(),t_child.p_scene(),"a child added later takes its parent's scene");
		// Bottom = 50 + 100*(1-0) = 150.
		assertEquals(150.0f,t_parent.p_bottom(),0.001f);
	}

	@Test
	void resizingScalesAndMovesChildrenOnlyWhenAsked(){
		c_Node2d t_parent=node(scene(),0.0f,0.0f,100.0f,50.0f);
		c_Node2d t_child=node(t_parent,20.0f,10.0f,10.0f,10.0f);
		// Factor 2 both ways: child width 10 becomes 20 and x 20 becomes 40.
		t_parent.p_setSize(200.0f,100.0f,true,true);
		assertEquals(20.0f,t_child.p_width(),0.001f);
		assertEquals(40.0f,t_child.p_x(),0.001f);
		// Factor 0.5 with scaling off: the width stays 20 while x halves to 20.
		t_parent.p_setSize(100.0f,50.0f,false,true);
		assertEquals(20.0f,t_child.p_width(),0.001f);
		assertEquals(20.0f,t_child.p_x(),0.001f);
		c_Label t_label=(new c_Label()).m_Label_new("word",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		float t_width=t_label.p_width();
		t_label.p_resizeBy2(0.5f,true,true);
		// The halved font scale is kept for new text, so twice the text comes back to about the
		// old width.
		t_label.p_setText("wordword");
		assertEquals(0.5f,t_label.m_fontScale,0.001f,"resizing a label scales its font");
		assertEquals(t_width,t_label.p_width(),1.0f);
	}

	@Test
	void wrappedLabelsBreakAtSpacesAndEmptyOnesKeepALine(){
		c_Label t_one=(new c_Label()).m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		assertEquals(bb_.g_mediumFont.p_GetFontHeight(),t_one.p_height(),0.001f);
		// The wrap width is exactly that of "one two", so those two fit on one line and "three"
		// starts the next.
		c_Label t_wrapped=(new c_Label()).m_Label_new("one two three four",bb_.g_mediumFont,1.0f,2,false,false,bb_.g_mediumFont.p_GetTxtWidth("one two"),0.0f);
		assertArrayEquals(new String[]{"one two","three","four"},t_wrapped.m_lines);
		assertEquals(3.0f*t_one.p_height(),t_wrapped.p_height(),0.001f);
	}

	@Test
	void actionsAreSteppedEachFrameAndCallBackWhenDone(){
		ArrayList<c_Action> t_done=new ArrayList<c_Action>();
		c_IActionCallback t_receiver=(t_action,t_node)->t_done.add(t_action);
		c_Node2d t_node=node(scene(),0.0f,0.0f,100.0f,100.0f);
		c_TimerAction t_once=(new c_TimerAction()).m_TimerAction_new(100,0,t_receiver,false);
		c_TimerAction t_repeated=(new c_TimerAction()).m_TimerAction_new(100,1,t_receiver,true);
		c_ScaleAction t_scale=(new c_ScaleAction()).m_ScaleAction_new(t_node,0.5f,100,t_receiver,0);
		t_node.p_addAction(t_once);
		t_node.p_addAction(t_repeated);
		t_node.p_addAction(t_scale);
		// Six 16 ms frames make 96 ms, short of the 100 ms actions; the seventh brings 112.
		frames(6);
		assertTrue(t_done.isEmpty());
		frames(1);
		assertEquals(3,t_done.size());
		assertFalse(t_node.p_hasAction(t_once));
		assertTrue(t_node.p_hasAction(t_repeated));
		assertEquals(50.0f,t_node.p_width(),0.001f,"a scale ends on its exact factor");
		// pass(100) is 100/16+1 = 7 frames, 112 ms, enough for one more firing of the repeating
		// timer.
		pass(100);
		assertEquals(4,t_done.size(),"only the repeated timer fires again");
	}

	@Test
	void anActionRemovedByAnotherInTheSameFrameIsNotStepped(){
		c_Node2d t_node=node(scene(),0.0f,0.0f,100.0f,100.0f);
		c_TimerAction t_victim=(new c_TimerAction()).m_TimerAction_new(0,1,(t_action,t_n)->fail("stepped after removal"),false);
		// This 0 ms timer fires in the first frame and removes the victim before its turn, and
		// p_stepActions checks membership before stepping, so the failing callback never runs.
		t_node.p_addAction((new c_TimerAction()).m_TimerAction_new(0,0,(t_action,t_n)->t_n.p_removeAction(t_victim),false));
		t_node.p_addAction(t_victim);
		frames(2);
		assertFalse(t_node.p_hasAction(t_victim));
	}

	@Test
	void fadesAndMovesEndOnTheirTargets(){
		c_Node2d t_node=node(scene(),0.0f,0.0f,10.0f,10.0f);
		c_Node2d t_child=node(t_node,0.0f,0.0f,1.0f,1.0f);
		t_node.p_addAction((new c_FadeAction()).m_FadeAction_new(t_node,0.25f,0.1f,null));
		t_node.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(t_node,200.0f,100.0f,100,null,23));
		// Three frames, 48 ms, leave the fade part way.
		frames(3);
		assertTrue(t_node.p_alpha()<1.0f && t_node.p_alpha()>0.25f);
		pass(100);
		// The child ends at 0.25 as well, so the fade reaches children.
		assertEquals(0.25f,t_child.p_alpha(),0.001f);
		// Tween 23 overshoots on the way, but the move ends at exactly (200,100).
		assertEquals(200.0f,t_node.p_x(),0.001f);
		assertEquals(100.0f,t_node.p_y(),0.001f);
	}

	@Test
	void aReplacedSceneIsInitialisedAndGetsTheInputAndFrames(){
		c_Scene t_old=scene();
		c_TitleScene t_next=(new c_TitleScene()).m_TitleScene_new();
		bb_director.g_replaceScene(t_next,true,true);
		assertSame(t_next,scene());
		frames(1);
		// One 16 ms frame is too soon for the new scene's start timer; pass(200) lets it run.
		assertFalse(t_next.m_isInitialized);
		pass(200);
		assertTrue(t_next.m_isInitialized,"its start timer ran");
		// The old scene was replaced before its own start timer ran and stays uninitialised.
		assertFalse(((c_TitleScene)t_old).m_isInitialized,"the old scene is no longer stepped");
	}
}
