/*
 * Holds one puzzle entry of four words, each with a solved status and a purchased-hint count.
 * p_addWord fills empty slots and splits each word into syllables. p_increasePurchaseCountFor
 * hands those syllables out one at a time, and p_getPurchasedLetterCount and p_getPurchasedLetters
 * turn them back into letters. p_findMatchAndMakeSolved sets a status to 1, p_isSolved reports
 * when all four are 1, and p_clearSolvedStatus resets statuses and purchases.
 */
package com.calrirex.quatre;

class c_WordData{
	String m_id="";
	String m_type="";
	String m_photoPath="";
	String[] m_words=bb_std_lang.stringArray(4);
	c_StringArrayList[] m_syllables=new c_StringArrayList[4];
	String m_clue="";
	int[] m_status=new int[4];
	int[] m_purchasedCount=new int[4];
	int m_lastPurchaseIndex=-1;
	public final c_WordData m_WordData_new(){
		return this;
	}
	public final void p_addWord(String t_newWord){
		// The word goes into the first empty slot; if all four are filled it is dropped and no
		// syllables are built.
		int t_matchIndex=-1;
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			if(m_words[t_i].length()==0){
				m_words[t_i]=t_newWord;
				t_matchIndex=t_i;
				break;
			}
		}
		if(t_matchIndex>=0){
			// Split the word into two-letter syllables (the last one may have a single letter)
			m_syllables[t_matchIndex]=new c_StringArrayList().m_StringArrayList_new();
			// For example PARIS becomes PA, RI, S.
			int t_pos=0;
			while(t_pos<t_newWord.length()){
				if(t_pos+1<t_newWord.length()){
					m_syllables[t_matchIndex].p_Add7(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_newWord,t_pos,t_pos+2)));
				}else{
					m_syllables[t_matchIndex].p_Add7(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_newWord,t_pos,t_pos+1)));
				}
				t_pos+=2;
			}
		}
	}
	public final boolean p_isMissingClue(){
		if(m_type.compareTo("t")==0 && m_clue.length()==0){
			return true;
		}
		return false;
	}
	public final boolean p_isMissingAWord(){
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			if(m_words[t_i].length()==0){
				return true;
			}
		}
		return false;
	}
	public final void p_clearSolvedStatus(){
		for(int t_i=0;t_i<4;t_i=t_i+1){
			m_status[t_i]=0;
			m_purchasedCount[t_i]=0;
		}
	}
	public final boolean p_isSolved(){
		boolean t_result=true;
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i=t_i+1){
			if(m_status[t_i]!=1){
				t_result=false;
				break;
			}
		}
		return t_result;
	}
	public final int p_getPurchasedLetterCount(int t_index){
		int t_result=0;
		// Counts letters, not syllables: two purchased syllables of PARIS give 4.
		for(int t_i=0;t_i<m_purchasedCount[t_index];t_i=t_i+1){
			t_result=t_result+m_syllables[t_index].p_GetString(t_i).length();
		}
		return t_result;
	}
	public final int p_findMatchAndMakeSolved(String t_candidate){
		int t_result=-1;
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i=t_i+1){
			// Only unsolved slots are compared, with an exact case-sensitive match, so a word
			// listed twice needs two correct guesses.
			if(m_status[t_i]!=1){
				if(m_words[t_i].compareTo(t_candidate)==0){
					t_result=t_i;
					m_status[t_i]=1;
					break;
				}
			}
		}
		return t_result;
	}
	public final void p_increasePurchaseCountFor(int t_index){
		// The slot must have been filled by p_addWord, which creates its syllable list; the count
		// stops at the syllable total, but the index is recorded anyway.
		if(m_purchasedCount[t_index]<m_syllables[t_index].p_Size()){
			m_purchasedCount[t_index]=m_purchasedCount[t_index]+1;
		}
		m_lastPurchaseIndex=t_index;
	}
	public final String p_getPurchasedLetters(int t_index){
		String t_word="";
		for(int t_i=0;t_i<m_purchasedCount[t_index];t_i=t_i+1){
			t_word=t_word+m_syllables[t_index].p_GetString(t_i);
		}
		return t_word;
	}
}
