package com.calrirex.quatre;

import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the game as its launcher does, with the saved state in a temporary file, and drives it
 * frame by frame through the stand-ins' clock, touch and back button.
 */
abstract class GameTestBase{
	@TempDir
	Path m_dir;

	@BeforeEach
	void start(){
		System.setProperty("state.file",m_dir.resolve("state.json").toString());
		bb_random.g_random.setSeed(7);
		bb_input.g_Touch(0.0f,0.0f,false);
		boot();
	}

	void boot(){
		BBLauncher.g_Boot();
		frames(1);
	}

	void frames(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			BBLauncher.g_Step(16);
		}
	}

	/** Lets t_ms of game time pass. */
	void pass(int t_ms){
		frames(t_ms/16+1);
	}

	void tapAt(float t_x,float t_y){
		bb_input.g_Touch(t_x,t_y,true);
		bb_input.g_Touch(t_x,t_y,false);
		frames(2);
	}

	void tap(c_Node2d t_node){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		tapAt(t_p.m_x,t_p.m_y);
	}

	void back(){
		bb_app.g__app.p_OnBack();
		frames(1);
	}

	static c_Scene scene(){
		return bb_director.g_activeScene;
	}

	static String state(){
		return bb_app.g_LoadState();
	}

	/** From the title, through play and the level list, into a level. */
	c_WordScene openLevel(int t_level){
		pass(200);
		tap(((c_TitleScene)scene()).m_playButton);
		tap(((c_LevelScene)scene()).m_carousel.m_tiles.p_Get2(t_level));
		return (c_WordScene)scene();
	}

	static c_Tile tile(c_WordScene t_scene,String t_letters,int t_status){
		for(c_Tile[] t_row : t_scene.m_tileArea.m_tiles){
			for(c_Tile t_tile : t_row){
				if(t_tile.p_visible() && t_tile.m_status==t_status && t_tile.m_letters.equals(t_letters)){
					return t_tile;
				}
			}
		}
		return null;
	}

	static int visibleTiles(c_WordScene t_scene){
		return t_scene.m_tileArea.p_getVisibleCount();
	}

	static c_WordData current(c_WordScene t_scene){
		return t_scene.m_wordArea.m_wordBlocks[0].m_wordData;
	}

	/** Taps the syllables of a word of the current set in order, then lets the tiles settle. */
	void type(c_WordScene t_scene,int t_word){
		c_StringArrayList t_syllables=current(t_scene).m_syllables[t_word];
		for(int t_i=0;t_i<t_syllables.p_Size();t_i=t_i+1){
			tap(tile(t_scene,t_syllables.p_GetString(t_i),0));
		}
		pass(3000);
	}

	/** Types every unsolved word until the level is done. */
	void solveLevel(c_WordScene t_scene){
		while(!t_scene.m_levelDone){
			int t_word=0;
			while(current(t_scene).m_status[t_word]==1){
				t_word+=1;
			}
			type(t_scene,t_word);
		}
		pass(300);
	}
}
