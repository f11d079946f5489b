/*
 * Sets the start values that other classes share and fills every translated interface string. Each
 * string table is indexed by c_Data.m_language, with English, French and Russian at 0, 1 and 2,
 * and each two-level table is read as [language][variant]. bbMain does no set-up of its own.
 */
package com.calrirex.quatre;

/**
 * The game's globals and its start: bbInit gives every global its first value, bbMain creates
 * the app.
 */
class bb_{
	static c_BitmapFont g_boldFont=null;
	static c_BitmapFont g_mediumFont=null;
	static c_BitmapFont g_smallFont=null;
	static boolean g_isPayingUser=false;
	static c_PurchaseManager g_purchaseManager=null;
	static int g_ratingInvitationMode=0;
	public static int bbInit(){
		g_boldFont=null;
		g_mediumFont=null;
		g_smallFont=null;
		g_isPayingUser=false;
		g_purchaseManager=null;
		g_ratingInvitationMode=0;
		// With no active scene, the first g_replaceScene call skips p_onDestroy and only installs
		// the new scene.
		bb_director.g_activeScene=null;
		c_Tile.m_soundChannel=4;
		c_Tile.m_isShuffleSoundEnabled=true;
		// Every row keeps the same order as the names in m_language below, so the row entry at
		// c_Data.m_language always matches the language the player picked.
		c_TextManager.m_play=new String[]{"Play","Jouer","Играть"};
		c_TextManager.m_reset=new String[]{"Reset","Réinitialiser","Сброс"};
		c_TextManager.m_cancel=new String[]{"Cancel","Annuler","Отмена"};
		c_TextManager.m_eraseWarning=new String[]{"All your progress will be erased.","Toute votre progression sera effacée.","Весь ваш прогресс будет удалён."};
		c_TextManager.m_languageLabel=new String[]{"Language","Langue","Язык"};
		c_TextManager.m_language=new String[]{"English","Français","Русский"};
		c_TextManager.m_ok=new String[]{"OK","OK","ОК"};
		c_TextManager.m_level=new String[]{"Level","Niveau","Уровень"};
		c_TextManager.m_chooseLevel=new String[]{"Choose a level","Choisissez un niveau","Выберите уровень"};
		c_TextManager.m_nextLevelUnlocked=new String[]{"Next level unlocked!","Niveau suivant débloqué !","Следующий уровень открыт!"};
		c_TextManager.m_solved=new String[]{"Level solved!","Niveau résolu !","Уровень пройден!"};
		// The outer index is the language; the inner index picks one of three interchangeable
		// praises.
		c_TextManager.m_bravoText=new String[][]{new String[]{"Bravo!","Well done!","Great!"},new String[]{"Bravo !","Bien joué !","Super !"},new String[]{"Браво!","Отлично!","Здорово!"}};
		c_TextManager.m_help=new String[]{"Help","Aide","Подсказка"};
		// The inner index is the hint button's index in c_HelpDialog, the same index that takes
		// its price from c_Data.m_hintPrice: 0 reveals a syllable, 1 a word.
		c_TextManager.m_hbBigText=new String[][]{new String[]{"Reveal a syllable","Reveal a word"},new String[]{"Révéler une syllabe","Révéler un mot"},new String[]{"Открыть слог","Открыть слово"}};
		c_TextManager.m_hbSmallText=new String[][]{new String[]{"one more letter pair","a whole word"},new String[]{"une paire de lettres de plus","un mot entier"},new String[]{"ещё пара букв","слово целиком"}};
		c_TextManager.m_getCoins=new String[]{"Get coins","Obtenir des pièces","Получить монеты"};
		// The three sizes line up by index with c_Data.m_sku, m_skuPrice and m_skuCoins.
		c_TextManager.m_pbBigText=new String[][]{new String[]{"A handful of coins","A bag of coins","A chest of coins"},new String[]{"Une poignée de pièces","Un sac de pièces","Un coffre de pièces"},new String[]{"Горсть монет","Мешок монет","Сундук монет"}};
		c_TextManager.m_pbPricePrefix=new String[]{"for","pour","за"};
		c_TextManager.m_success=new String[]{"Success","Succès","Готово"};
		c_TextManager.m_cancelled=new String[]{"Cancelled","Annulé","Отменено"};
		c_TextManager.m_error=new String[]{"Error","Erreur","Ошибка"};
		// There are five messages per language, and all three rows keep the same order, so one
		// result index gives the same message in each language.
		c_TextManager.m_iapMsg=new String[][]{
			new String[]{"Thank you! Your coins have been added.","The purchase was cancelled.","The store is busy. Please try again later.","The store could not be opened.","The purchase did not go through."},
			new String[]{"Merci ! Vos pièces ont été ajoutées.","L'achat a été annulé.","La boutique est occupée. Réessayez plus tard.","La boutique n'a pas pu être ouverte.","L'achat n'a pas abouti."},
			new String[]{"Спасибо! Монеты добавлены.","Покупка отменена.","Магазин занят. Попробуйте позже.","Не удалось открыть магазин.","Покупка не состоялась."}};
		c_TextManager.m_rate=new String[]{"Rate","Noter","Оценить"};
		c_TextManager.m_close=new String[]{"Close","Fermer","Закрыть"};
		c_TextManager.m_bonus=new String[]{"Bonus","Bonus","Бонус"};
		c_TextManager.m_rateInvitationStart=new String[]{"Do you like this game? ","Vous aimez ce jeu ? ","Вам нравится эта игра? "};
		// c_Data.m_rateBonus is joined into the text here, so a later change to the bonus does not
		// reach this text until bbInit runs again.
		c_TextManager.m_rateInvitationWithCoins=new String[]{"Rate it and get "+c_Data.m_rateBonus+" coins!","Notez-le et recevez "+c_Data.m_rateBonus+" pièces !","Оцените её и получите "+c_Data.m_rateBonus+" монет!"};
		c_TextManager.m_rateInvitationFree=new String[]{"Please take a moment to rate it.","Prenez un instant pour le noter.","Пожалуйста, оцените её."};
		return 0;
	}
	/**
	 * This only creates the game; its services, data and first scene are set up in
	 * c_Game.p_OnCreate.
	 */
	public static int bbMain(){
		(new c_Game()).m_Game_new();
		return 0;
	}
}
