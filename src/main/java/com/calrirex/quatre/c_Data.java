package com.calrirex.quatre;

import java.util.ArrayList;

/**
 * The player's progress (language, coins, unlocked levels), kept in the preferences, the store's
 * products, and the levels of the current language: each a list of word sets read from
 * data/words<language>.txt.
 */
class c_Data{
	static int m_language=0;
	static int m_coins=0;
	static int m_unlockedLevels=1;
	static int m_startCoins=100;
	static int m_rateBonus=50;
	static int[] m_hintPrice=new int[]{10,30};
	static String[] m_sku=new String[]{"coins_100","coins_300","coins_1000"};
	static String[] m_skuPrice=new String[]{"0.99","1.99","4.99"};
	static int[] m_skuCoins=new int[]{100,300,1000};
	static c_WordData[][] m_levels=new c_WordData[0][];
	public static String m_getSku(int t_index){
		return m_sku[t_index];
	}
	/**
	 * -1 for an unknown product.
	 */
	public static int m_getSkuIndex(String t_sku){
		for(int t_i=0;t_i<m_sku.length;t_i=t_i+1){
			if(m_sku[t_i].compareTo(t_sku)==0){
				return t_i;
			}
		}
		return -1;
	}
	public static int m_getSkuCoins(String t_sku){
		int t_index=m_getSkuIndex(t_sku);
		if(t_index<0){
			return 0;
		}
		return m_skuCoins[t_index];
	}
	public static void m_addCoins(int t_count){
		m_coins+=t_count;
	}
	public static void m_loadData(){
		c_SharedPreferences t_prefs=bb_director.g_sharedPreferences;
		m_language=t_prefs.p_GetItem2("language",0);
		m_coins=t_prefs.p_GetItem2("coins",m_startCoins);
		m_unlockedLevels=t_prefs.p_GetItem2("unlocked",1);
		m_loadWords();
	}
	public static void m_saveData(){
		c_SharedPreferences t_prefs=bb_director.g_sharedPreferences;
		t_prefs.p_AddPrim2("language",m_language);
		t_prefs.p_AddPrim2("coins",m_coins);
		t_prefs.p_AddPrim2("unlocked",m_unlockedLevels);
		t_prefs.p_commit();
	}
	/**
	 * Only the first level stays open, the coins go back to the start and every set is unsolved.
	 */
	public static void m_eraseData(){
		m_unlockedLevels=1;
		m_coins=m_startCoins;
		for(int t_i=0;t_i<m_levels.length;t_i=t_i+1){
			for(int t_j=0;t_j<m_levels[t_i].length;t_j=t_j+1){
				m_levels[t_i][t_j].p_clearSolvedStatus();
			}
		}
		m_saveData();
	}
	public static boolean m_allLevelsUnlocked(){
		return m_unlockedLevels>=m_levels.length;
	}
	/**
	 * Opens the level after this one; false when it was open already or there is none.
	 */
	public static boolean m_unlockNext(int t_level){
		if(t_level+1<m_levels.length && m_unlockedLevels<t_level+2){
			m_unlockedLevels=t_level+2;
			m_saveData();
			return true;
		}
		return false;
	}
	public static void m_loadWords(){
		m_levels=m_parseWords(bb_app.g_LoadString("data/words"+m_language+".txt"));
	}
	/**
	 * A line "level" starts a level; each set is a line "t;clue;words..." or
	 * "p;photo path;words...", fields split by ";". A set without its clue or one of its four
	 * words is skipped with a printed line.
	 */
	public static c_WordData[][] m_parseWords(String t_text){
		ArrayList<c_WordData[]> t_levels=new ArrayList<c_WordData[]>();
		ArrayList<c_WordData> t_sets=new ArrayList<c_WordData>();
		String[] t_lines=(t_text+"\nlevel").split("\n");
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			String t_line=t_lines[t_i].trim();
			if(t_line.compareTo("level")==0){
				if(t_sets.size()>0){
					t_levels.add(t_sets.toArray(new c_WordData[0]));
				}
				t_sets=new ArrayList<c_WordData>();
			}else if(t_line.length()>0 && !t_line.startsWith("#")){
				String[] t_fields=t_line.split(";",-1);
				if(t_fields.length<2){
					t_fields=new String[]{t_fields[0],""};
				}
				c_WordData t_set=(new c_WordData()).m_WordData_new();
				t_set.m_id=(t_levels.size()+1)+"."+(t_sets.size()+1);
				t_set.m_type=t_fields[0];
				if(t_set.m_type.compareTo("t")==0){
					t_set.m_clue=t_fields[1];
				}else{
					t_set.m_photoPath=t_fields[1];
				}
				for(int t_j=2;t_j<t_fields.length;t_j=t_j+1){
					if(t_fields[t_j].trim().length()>0){
						t_set.p_addWord(t_fields[t_j].trim());
					}
				}
				if(t_set.p_isMissingClue() || t_set.p_isMissingAWord()){
					bb_std_lang.print("Skipped the set on line "+(t_i+1)+": its clue or a word is missing");
				}else{
					t_sets.add(t_set);
				}
			}
		}
		return t_levels.toArray(new c_WordData[0][]);
	}
}
