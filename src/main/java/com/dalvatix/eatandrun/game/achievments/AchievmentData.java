package com.dalvatix.eatandrun.game.achievments;

import java.util.ArrayList;

public class AchievmentData
{
	/**
	 * Achievements are refreshed only once per this many plus one calls to Update, not on every
	 * call.
	 */
	private static final int 													UPDATE_FREQUENCY = 100; 
	
	/**
	 * Starts full, so the first refresh happens on the 101st call to Update rather than the first.
	 */
	private int                                  								_Timer = UPDATE_FREQUENCY;
	private ArrayList<Achievment> 												_Achievments;

	public AchievmentData()
	{
		InitializeAchievments();
	}
	
	/**
	 * Meant to be called every tick. The timer counts down 100..0, and the refresh runs on the
	 * call that finds it at 0. So each refresh costs 101 calls.
	 */
	public void Update()
	{	
		if (_Timer > 0)
		{
			_Timer--;
			return;
		}
		
		// Обновление достижений
		for (Achievment achievment : _Achievments)
			achievment.Update();
		
		// Reset only after a refresh, so the countdown restarts from the full value.
		_Timer = UPDATE_FREQUENCY;
	}
	
	/**
	 * Returns the live list, not a copy. Changes made by the caller change this object's
	 * achievements.
	 */
	public ArrayList<Achievment> GetGameAchievments()
	{
		return _Achievments;		
	}
	
	/**
	 * Linear search over every achievement; the first match by id wins.
	 */
	public Achievment GetAchievmentById(int id)
	{
		for (Achievment achievment : _Achievments)
			if (achievment.GetId() == id)
				return achievment;
		
		// Throws Error, not Exception, so handlers that catch Exception will not stop it on an
		// unknown id.
		throw new Error("Неверный id достижения (getAchievmentById)");
	}
	
	/**
	 * Builds a new list on each call. It keeps registration order and is empty when nothing is
	 * completed.
	 */
	public ArrayList<Achievment> GetCompletedAchievments()
	{
		ArrayList<Achievment> result = new ArrayList<Achievment>();
		
		for (Achievment achievment : _Achievments)
			if (achievment.IsCompleted())
				result.add(achievment);

		return result;
	}
	
	/**
	 * Order matters. InitializeGameAchievments creates the list, and the other two only append to
	 * it. Calling them first would hit a null list.
	 */
	private void InitializeAchievments()
	{
		InitializeGameAchievments();
		InitializeGlobalAchievments();
		InitializeCollectAchievments();
	}
	
	//******************************************************************************************
	//************************************ ИГРОВЫЕ ДОСТИЖЕНИЯ **********************************
	//******************************************************************************************
	
	private void InitializeGameAchievments()
	{
		// Recreates the list, so anything added earlier is dropped. This must stay the first
		// initializer.
		_Achievments = new ArrayList<Achievment>();
		
		// Insertion order here sets the order of GetGameAchievments and GetCompletedAchievments.
		// Lookups by id do not depend on it.
		InitRunAchievments();
		InitCollectCookiesAchievments();
		InitKillEnemiesAchievments();
		InitKillEnemiesByRollAchievments();
		InitKillEnemiesByJumpAchievments();
		InitCollectBonusesAchievments();
		InitQuestAchievment();
	}
	
	// "Беги, Кот, Беги!" - Пробеги столько-то метров
	private void InitRunAchievments()
	{
		// Arguments are title, description with a % slot, id, a second number shared by the whole
		// group, and a value that grows from tier to tier. Per-run ids sit in the 1000 range, one
		// block of ten per group, e.g. 1000..1002.
		_Achievments.add(new Achievment("Беги, Кот, Беги!",
				"Пробеги % метров!",
				1000, 1, 1000));
		
		_Achievments.add(new Achievment("Беги, Кот, Беги!",
				"Пробеги % метров!",
				1001, 1, 2500));	

		_Achievments.add(new Achievment("Беги, Кот, Беги!",
				"Пробеги % метров!",
				1002, 1, 5000));
	}
	
	// "Печеньки Удачи!" - Собери столько-то печенек за одну игру
	private void InitCollectCookiesAchievments()
	{
		_Achievments.add(new Achievment("Печеньки Удачи!",
				"Собери % печенек за один забег!",
				1010, 2, 1000));
		
		_Achievments.add(new Achievment("Печеньки Удачи!",
				"Собери % печенек за один забег!",
				1011, 2, 2500));	

		_Achievments.add(new Achievment("Печеньки Удачи!",
				"Собери % печенек за один забег!",
				1012, 2, 5000));
	}
	
	// "Докажи Превосходство!" - Убей столько-то врагов 
	private void InitKillEnemiesAchievments()
	{
		_Achievments.add(new Achievment("Докажи Превосходство!",
				"Победи % врагов за забег!",
				1020, 3, 10));
		
		_Achievments.add(new Achievment("Докажи Превосходство!",
				"Победи % врагов за забег!",
				1021, 3, 50));	

		_Achievments.add(new Achievment("Докажи Превосходство!",
				"Победи % врагов за забег!",
				1022, 3, 100));
	}
	
	// "Нокаут!" - Убей столько-то врагов перекатом
	private void InitKillEnemiesByRollAchievments()
	{
		_Achievments.add(new Achievment("Нокаут!",
				"Победи % врагов перекатом за забег!",
				1030, 4, 10));
		
		_Achievments.add(new Achievment("Нокаут!",
				"Победи % врагов перекатом за забег!",
				1031, 4, 25));	

		_Achievments.add(new Achievment("Нокаут!",
				"Победи % врагов перекатом за забег!",
				1032, 4, 50));
	}
	
	// "Прыжок!" - Убей столько-то врагов прыжком
	private void InitKillEnemiesByJumpAchievments()
	{
		_Achievments.add(new Achievment("Прыжок!",
				"Победи % врагов прыжком за забег!",
				1040, 5, 10));
		
		_Achievments.add(new Achievment("Прыжок!",
				"Победи % врагов прыжком за забег!",
				1041, 5, 25));	

		_Achievments.add(new Achievment("Прыжок!",
				"Победи % врагов прыжком за забег!",
				1042, 5, 50));
	}
	
	// "Охотник на Бонусы!" - Собери столько-то бонусов за забег
	private void InitCollectBonusesAchievments()
	{
		// Ids use 1060..1062, after the quest block's 1050, even though this group is registered
		// before it.
		_Achievments.add(new Achievment("Охотник на Бонусы!",
				"Собери % бонусов за забег!",
				1060, 7, 10));
		
		_Achievments.add(new Achievment("Охотник на Бонусы!",
				"Собери % бонусов за забег!",
				1061, 7, 25));	

		_Achievments.add(new Achievment("Охотник на Бонусы!",
				"Собери % бонусов за забег!",
				1062, 7, 50));
	}
	
	// "Легче некуда!" - Выполни задание
	private void InitQuestAchievment()
	{
		// A single tier, with a last value of 1.
		_Achievments.add(new Achievment("Легче некуда!",
				"Выполни одно задание!",
				1050, 6, 1));
	}
	
	//******************************************************************************************
	//*********************************** ГЛОБАЛЬНЫЕ ДОСТИЖЕНИЯ *********************************
	//******************************************************************************************
	
	private void InitializeGlobalAchievments()
	{
		// Global ids sit in the 2000 range, one block of ten per group. The second numbers differ
		// from those of the per-run groups.
		InitTotalRunAchievments();
		InitTotalCollectCookiesAchievments();
		InitTotalKillEnemiesAchievments();
		InitTotalKillEnemiesByJumpAchievments();
		InitTotalKillEnemiesByRollAchievments();
		InitTotalCollectBonusesAchievments();
		InitTotalQuestsAchievments();
		InitGainScoreAchievments();
		InitBeatTheRecordAchievments();
		InitPlayLotteryAchievments();
		InitTakeBoostsAchievments();
		InitTotalBurstAchievments();
	}
	
	// "Не остановить!" - Пробеги столько-то метров суммарно
	private void InitTotalRunAchievments()
	{
		// Like the per-run run group, but with second number 8 and larger values, from 10000 to
		// 100000.
		_Achievments.add(new Achievment("Не остановить!",
				"Пробеги суммарно % метров!",
				2000, 8, 10000));
		
		_Achievments.add(new Achievment("Не остановить!",
				"Пробеги суммарно % метров!",
				2001, 8, 50000));	

		_Achievments.add(new Achievment("Не остановить!",
				"Пробеги суммарно % метров!",
				2002, 8, 100000));
	}
	
	// "Голодные Игры!" - Собери столько-то печенек суммарно
	private void InitTotalCollectCookiesAchievments()
	{
		_Achievments.add(new Achievment("Голодные Игры!",
				"Собери суммарно % печенек!",
				2010, 9, 3000));
		
		_Achievments.add(new Achievment("Голодные Игры!",
				"Собери суммарно % печенек!",
				2011, 9, 10000));	

		_Achievments.add(new Achievment("Голодные Игры!",
				"Собери суммарно % печенек!",
				2012, 9, 25000));
	}
	
	// "Непобедимый!" - Убей столько-то врагов суммарно
	private void InitTotalKillEnemiesAchievments()
	{
		_Achievments.add(new Achievment("Непобедимый!",
				"Победи суммарно % врагов!",
				2020, 10, 100));
		
		_Achievments.add(new Achievment("Непобедимый!",
				"Победи суммарно % врагов!",
				2021, 10, 1000));	

		_Achievments.add(new Achievment("Непобедимый!",
				"Победи суммарно % врагов!",
				2022, 10, 3000));
	}
	
	// "Кот'н'Ролл!" - Убей столько-то врагов перекатом суммарно
	private void InitTotalKillEnemiesByRollAchievments()
	{
		_Achievments.add(new Achievment("Кот'н'Ролл!",
				"Победи суммарно % врагов перекатом!",
				2030, 11, 50));
		
		_Achievments.add(new Achievment("Кот'н'Ролл!",
				"Победи суммарно % врагов перекатом!",
				2031, 11, 500));	

		_Achievments.add(new Achievment("Кот'н'Ролл!",
				"Победи суммарно % врагов перекатом!",
				2032, 11, 1000));
	}
	
	// "Попрыгун!" - Убей столько-то врагов прыжком суммарно
	private void InitTotalKillEnemiesByJumpAchievments()
	{
		_Achievments.add(new Achievment("Попрыгун!",
				"Победи суммарно % врагов прыжком!",
				2040, 12, 50));
		
		_Achievments.add(new Achievment("Попрыгун!",
				"Победи суммарно % врагов прыжком!",
				2041, 12, 500));	

		_Achievments.add(new Achievment("Попрыгун!",
				"Победи суммарно % врагов прыжком!",
				2042, 12, 1000));
	}
	
	// "Время бонусов!" - Собери суммарно % бонусов
	private void InitTotalCollectBonusesAchievments()
	{
		_Achievments.add(new Achievment("Время Бонусов!",
				"Собери суммарно % бонусов!",
				2050, 13, 100));
		
		_Achievments.add(new Achievment("Время Бонусов!",
				"Собери суммарно % бонусов!",
				2051, 13, 1000));	

		_Achievments.add(new Achievment("Время Бонусов!",
				"Собери суммарно % бонусов!",
				2052, 13, 3000));
	}
	
	// "Время приключений!" - Выполни % заданий
	private void InitTotalQuestsAchievments()
	{
		_Achievments.add(new Achievment("Время приключений!",
				"Выполни % заданий!",
				2060, 14, 10));
		
		_Achievments.add(new Achievment("Время приключений!",
				"Выполни % заданий!",
				2061, 14, 50));	

		_Achievments.add(new Achievment("Время приключений!",
				"Выполни % заданий!",
				2062, 14, 100));
	}
	
	// "Все Больше!" - Набери % очков
	private void InitGainScoreAchievments()
	{
		// The second number jumps to 21 here, so the group numbers are not contiguous with the
		// collection groups' 15..20.
		_Achievments.add(new Achievment("Все Больше!",
				"Набери % очков!",
				2070, 21, 5000));
		
		_Achievments.add(new Achievment("Все Больше!",
				"Набери % очков!",
				2071, 21, 10000));	

		_Achievments.add(new Achievment("Все Больше!",
				"Набери % очков!",
				2072, 21, 15000));
	}
	
	// "Преодолей Себя!" - Побей свой рекорд % раз!
	private void InitBeatTheRecordAchievments()
	{
		_Achievments.add(new Achievment("Преодолей Себя!",
				"Побей свой рекорд % раз!",
				2080, 22, 2));
		
		_Achievments.add(new Achievment("Преодолей Себя!",
				"Побей свой рекорд % раз!",
				2081, 22, 5));	

		_Achievments.add(new Achievment("Преодолей Себя!",
				"Побей свой рекорд % раз!",
				2082, 22, 10));
	}
	
	// "Любой Ценой!" - Возьми усиления в игру % раз!
	private void InitTakeBoostsAchievments()
	{
		// Registered after the lottery group, although its ids 2100..2102 come after the lottery's
		// 2090..2092.
		_Achievments.add(new Achievment("Любой Ценой!",
				"Возьми усиления в игру % раз!",
				2100, 28, 5));
		
		_Achievments.add(new Achievment("Любой Ценой!",
				"Возьми усиления в игру % раз!",
				2101, 28, 25));	

		_Achievments.add(new Achievment("Любой Ценой!",
				"Возьми усиления в игру % раз!",
				2102, 28, 100));
	}
	
	// "Удача на твоей стороне!" - Сыграй в лотерею % раз!
	private void InitPlayLotteryAchievments()
	{
		_Achievments.add(new Achievment("Удача на твоей стороне!",
				"Сыграй в лотерею % раз!",
				2090, 27, 5));
		
		_Achievments.add(new Achievment("Удача на твоей стороне!",
				"Сыграй в лотерею % раз!",
				2091, 27, 50));	

		_Achievments.add(new Achievment("Удача на твоей стороне!",
				"Сыграй в лотерею % раз!",
				2092, 27, 150));
	}
	
	// "Не остановить!" - Используй бурст в игре % раз!
	private void InitTotalBurstAchievments()
	{
		// Uses the same title as the total-run group, so titles do not identify a group. Use the
		// id or the second number instead.
		_Achievments.add(new Achievment("Не остановить!",
				"Используй бурст в игре % раз!",
				2110, 29, 10));
		
		_Achievments.add(new Achievment("Не остановить!",
				"Используй бурст в игре % раз!",
				2111, 29, 50));	

		_Achievments.add(new Achievment("Не остановить!",
				"Используй бурст в игре % раз!",
				2112, 29, 150));
	}
	
	//******************************************************************************************
	//*********************************** КОЛЛЕКЦИОННЫЕ ДОСТИЖЕНИЯ *********************************
	//******************************************************************************************
	
	private void InitializeCollectAchievments()
	{
		// Collection ids sit in the 3000 range, one block of ten per group.
		InitCollectSkinsAchievments();
		InitCollectPetsAchievments();
		InitCollectCardsAchievments();
		InitGainLevelAchievments();
		InitGainPetLevelAchievments();
		InitCollectBronzeCardsAchievments();
		InitCollectSilverCardsAchievments();
		InitCollectGoldCardsAchievments();
	}
	
	// "Многоликий!" - Собери % уникальных скинов
	private void InitCollectSkinsAchievments()
	{
		// Values 3, 10 and 20 are counts of distinct items, unlike the per-run groups.
		_Achievments.add(new Achievment("Многоликий!",
				"Собери % внешних видов!",
				3000, 15, 3));
		
		_Achievments.add(new Achievment("Многоликий!",
				"Собери % внешних видов!",
				3001, 15, 10));	

		_Achievments.add(new Achievment("Многоликий!",
				"Собери % внешних видов!",
				3002, 15, 20));
	}
	
	// "Маленькие Друзья!" - Собери % Питомцев
	private void InitCollectPetsAchievments()
	{
		_Achievments.add(new Achievment("Маленькие Друзья!",
				"Собери % союзников!",
				3010, 16, 3));
		
		_Achievments.add(new Achievment("Маленькие Друзья!",
				"Собери % союзников!",
				3011, 16, 5));	

		_Achievments.add(new Achievment("Маленькие Друзья!",
				"Собери % союзников!",
				3012, 16, 10));
	}
	
	// "Мастер Карт!" - Собери % Карт
	private void InitCollectCardsAchievments()
	{
		_Achievments.add(new Achievment("Мастер Карт!",
				"Собери % Карт!",
				3020, 17, 10));
		
		_Achievments.add(new Achievment("Мастер Карт!",
				"Собери % Карт!",
				3021, 17, 25));	

		_Achievments.add(new Achievment("Мастер Карт!",
				"Собери % Карт!",
				3022, 17, 50));
	}
	
	// "Опытный Игрок!" - Получи % Уровень!
	private void InitGainLevelAchievments()
	{
		_Achievments.add(new Achievment("Опытный Игрок!",
				"Получи % Уровень!",
				3030, 18, 10));
		
		_Achievments.add(new Achievment("Опытный Игрок!",
				"Получи % Уровень!",
				3031, 18, 25));	

		_Achievments.add(new Achievment("Опытный Игрок!",
				"Получи % Уровень!",
				3032, 18, 50));
	}
	
	// "Позаботься о Друге!" - Получи % уровень союзником!
	private void InitGainPetLevelAchievments()
	{
		_Achievments.add(new Achievment("Позаботься о Друге!",
				"Получи % уровень союзником!",
				3040, 19, 3));
		
		_Achievments.add(new Achievment("Позаботься о Друге!",
				"Получи % уровень союзником!",
				3041, 19, 5));	

		_Achievments.add(new Achievment("Позаботься о Друге!",
				"Получи % уровень союзником!",
				3042, 19, 10));
	}
	
	// "Магия Дружбы!" - Пригласи % друзей в игру
	private void InitInviteFriendsAchievments()
	{
		// Ids 3050..3052 with second number 20. This group is not among the calls in
		// InitializeCollectAchievments, so it is not registered.
		_Achievments.add(new Achievment("Магия Дружбы!",
				"Пригласи % друзей в игру!",
				3050, 20, 1));
		
		_Achievments.add(new Achievment("Магия Дружбы!",
				"Пригласи % друзей в игру!",
				3051, 20, 3));	

		_Achievments.add(new Achievment("Магия Дружбы!",
				"Пригласи % друзей в игру!",
				3052, 20, 5));
	}
	
	// "Бронзовые Карты!" - Соберi % бронзовых Карт
	private void InitCollectBronzeCardsAchievments()
	{
		// Bronze, silver and gold use the same 10/25/50 values, with second numbers 23, 24 and 25.
		_Achievments.add(new Achievment("Бронзовые Карты!",
				"Собери % бронзовых карт!",
				3060, 23, 10));
		
		_Achievments.add(new Achievment("Бронзовые Карты!",
				"Собери % бронзовых карт!",
				3061, 23, 25));	

		_Achievments.add(new Achievment("Бронзовые Карты!",
				"Собери % бронзовых карт!",
				3062, 23, 50));
	}
	
	// "Серебряные Карты!" - Соберi % серебряных Карт
	private void InitCollectSilverCardsAchievments()
	{
		_Achievments.add(new Achievment("Серебряные Карты!",
				"Собери % серебряных карт!",
				3070, 24, 10));
		
		_Achievments.add(new Achievment("Серебряные Карты!",
				"Собери % серебряных карт!",
				3071, 24, 25));	

		_Achievments.add(new Achievment("Серебряные Карты!",
				"Собери % серебряных карт!",
				3072, 24, 50));
	}
	
	// "Золотые Карты!" - Соберi % золотых Карт
	private void InitCollectGoldCardsAchievments()
	{
		_Achievments.add(new Achievment("Золотые Карты!",
				"Собери % золотых карт!",
				3080, 25, 10));
		
		_Achievments.add(new Achievment("Золотые Карты!",
				"Собери % золотых карт!",
				3081, 25, 25));	

		_Achievments.add(new Achievment("Золотые Карты!",
				"Собери % золотых карт!",
				3082, 25, 50));
	}

	// "Угадай Кто!" - Открой % аватарок
	private void InitCollectAvatarsAchievments()
	{
		// Ids 3090..3092 with second number 26. This group is not among the calls in
		// InitializeCollectAchievments, so it is not registered.
		_Achievments.add(new Achievment("Угадай Кто!",
				"Открой % аватар!",
				3090, 26, 3));
		
		_Achievments.add(new Achievment("Угадай Кто!",
				"Открой % аватар!",
				3091, 26, 5));	

		_Achievments.add(new Achievment("Угадай Кто!",
				"Открой % аватар!",
				3092, 26, 10));
	}
}
