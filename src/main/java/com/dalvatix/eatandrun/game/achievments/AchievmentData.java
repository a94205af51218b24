/*
 * Builds the game's fixed catalogue of achievements and polls it on a countdown. The constructor
 * fills one list through three section builders: in-run, cumulative and collection. Each group
 * adds three tiers with rising values, except the single quest entry, for 79 entries in all.
 * Update is meant to be called repeatedly: it spends 100 calls counting down, then on the next
 * call asks every entry to update itself and restarts the count. The id lookup and the
 * completed-list query scan that same list in registration order. The getter hands out the list
 * itself, so every caller shares one set of Achievment objects.
 */
package com.dalvatix.eatandrun.game.achievments;

import java.util.ArrayList;

public class AchievmentData
{
	/**
	 * Number of Update calls skipped between two passes over the achievements. The pass runs on
	 * the call after the countdown reaches zero, so the real period is 101 calls, not 100.
	 */
	private static final int 													UPDATE_FREQUENCY = 100; 
	
	/**
	 * Starts full, so the first pass also waits. Calls 1 to 100 take it from 100 down to 0, and
	 * call 101 runs the updates.
	 */
	private int                                  								_Timer = UPDATE_FREQUENCY;
	/**
	 * The one list every query reads. It is created in InitializeGameAchievments and appended to
	 * by the Init builders, so its order is the registration order set by the section calls.
	 */
	private ArrayList<Achievment> 												_Achievments;

	/**
	 * Everything is built eagerly here, so an instance is ready for lookups as soon as it exists.
	 * A second instance gets its own list of new Achievment objects, separate from the first.
	 */
	public AchievmentData()
	{
		InitializeAchievments();
	}
	
	/**
	 * Cheap on most calls: while the countdown is positive it only decrements and returns. Trace:
	 * with _Timer at 1, one call makes it 0 and returns. The next call finds 0, updates all
	 * entries and resets the countdown to 100.
	 */
	public void Update()
	{	
		// Testing > 0 rather than != 0 means a countdown that ever went negative still triggers a
		// pass instead of running down without end.
		if (_Timer > 0)
		{
			_Timer--;
			// Returning here skips the loop entirely, so the reset below is reached only on a pass
			// call.
			return;
		}
		
		// Обновление достижений
		for (Achievment achievment : _Achievments)
			achievment.Update();
		
		// The reset comes after the loop. If an entry's Update throws, the timer stays at 0 and
		// the next call retries the whole pass from the first entry.
		_Timer = UPDATE_FREQUENCY;
	}
	
	/**
	 * Returns the internal list itself, not a copy. Adding, removing or reordering through this
	 * reference changes what Update, GetAchievmentById and GetCompletedAchievments see. Despite
	 * the name, the list holds all three sections, not just the in-run groups.
	 */
	public ArrayList<Achievment> GetGameAchievments()
	{
		return _Achievments;		
	}
	
	/**
	 * Linear scan in registration order, so cost grows with the list's 79 entries. If two entries
	 * ever shared an id, the earlier one would always be returned.
	 */
	public Achievment GetAchievmentById(int id)
	{
		for (Achievment achievment : _Achievments)
			if (achievment.GetId() == id)
				return achievment;
		
		// Reached only when no entry matches. java.lang.Error is not an Exception, so a caller's
		// catch (Exception e) will not stop it. A caller wanting a soft failure has to check the
		// id first, for example by scanning GetGameAchievments.
		throw new Error("Неверный id достижения (getAchievmentById)");
	}
	
	/**
	 * Builds a fresh list on each call, so the caller may change it without touching the
	 * catalogue. Its elements are still the shared Achievment objects. The result keeps
	 * registration order, and it is empty, not null, when nothing is completed.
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
	 * Order matters here. InitializeGameAchievments allocates _Achievments, so running either of
	 * the other two first would throw NullPointerException on the first add.
	 */
	private void InitializeAchievments()
	{
		// This is also the only place the list is created. Calling it again would discard every
		// entry added so far and restart with the in-run groups.
		InitializeGameAchievments();
		// Cumulative groups are appended after the 19 in-run entries, taking list positions 19 to
		// 54.
		InitializeGlobalAchievments();
		// Collection groups are appended last, so they occupy the tail of the list, positions 55
		// to 78.
		InitializeCollectAchievments();
	}
	
	//******************************************************************************************
	//************************************ ИГРОВЫЕ ДОСТИЖЕНИЯ **********************************
	//******************************************************************************************
	
	private void InitializeGameAchievments()
	{
		// The list is allocated once per instance, before any group adds to it. Every builder
		// below depends on this line having run.
		_Achievments = new ArrayList<Achievment>();
		
		// The call order below fixes list order: run, cookies, kills, roll kills, jump kills,
		// bonuses, then the single quest entry, 19 entries in all.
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
		// Arguments are title, description with a % slot, id, the type shared by the whole group,
		// and a value that grows from tier to tier. Per-run ids sit in the 1000 range, one
		// block of ten per group, e.g. 1000..1002.
		_Achievments.add(new Achievment("Беги, Кот, Беги!",
				"Пробеги % метров!",
				AchievmentId.ACHIEVMENT_RUN_1, AchievmentType.ACHIEVMENT_TYPE_RUN, 1000));
		
		// Tiers within a group are added lowest first, so list order inside each group matches
		// ascending value.
		_Achievments.add(new Achievment("Беги, Кот, Беги!",
				"Пробеги % метров!",
				AchievmentId.ACHIEVMENT_RUN_2, AchievmentType.ACHIEVMENT_TYPE_RUN, 2500));	

		_Achievments.add(new Achievment("Беги, Кот, Беги!",
				"Пробеги % метров!",
				AchievmentId.ACHIEVMENT_RUN_3, AchievmentType.ACHIEVMENT_TYPE_RUN, 5000));
	}
	
	// "Печеньки Удачи!" - Собери столько-то печенек за одну игру
	private void InitCollectCookiesAchievments()
	{
		// Same three-tier pattern and the same 1000/2500/5000 values as the run group. The
		// description ties the count to a single run ("за один забег").
		_Achievments.add(new Achievment("Печеньки Удачи!",
				"Собери % печенек за один забег!",
				AchievmentId.ACHIEVMENT_COLLECT_COOKIES_1, AchievmentType.ACHIEVMENT_TYPE_COLLECT_COOKIES, 1000));
		
		_Achievments.add(new Achievment("Печеньки Удачи!",
				"Собери % печенек за один забег!",
				AchievmentId.ACHIEVMENT_COLLECT_COOKIES_2, AchievmentType.ACHIEVMENT_TYPE_COLLECT_COOKIES, 2500));	

		_Achievments.add(new Achievment("Печеньки Удачи!",
				"Собери % печенек за один забег!",
				AchievmentId.ACHIEVMENT_COLLECT_COOKIES_3, AchievmentType.ACHIEVMENT_TYPE_COLLECT_COOKIES, 5000));
	}
	
	// "Докажи Превосходство!" - Убей столько-то врагов 
	private void InitKillEnemiesAchievments()
	{
		// Kill tiers are far smaller, 10, 50 and 100, with the third tier ten times the first.
		_Achievments.add(new Achievment("Докажи Превосходство!",
				"Победи % врагов за забег!",
				AchievmentId.ACHIEVMENT_KILL_ENEMIES_1, AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES, 10));
		
		_Achievments.add(new Achievment("Докажи Превосходство!",
				"Победи % врагов за забег!",
				AchievmentId.ACHIEVMENT_KILL_ENEMIES_2, AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES, 50));	

		_Achievments.add(new Achievment("Докажи Превосходство!",
				"Победи % врагов за забег!",
				AchievmentId.ACHIEVMENT_KILL_ENEMIES_3, AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES, 100));
	}
	
	// "Нокаут!" - Убей столько-то врагов перекатом
	private void InitKillEnemiesByRollAchievments()
	{
		// Roll kills use 10, 25 and 50, so the top tier is half the plain kill group's 100. The
		// jump group below uses the same values.
		_Achievments.add(new Achievment("Нокаут!",
				"Победи % врагов перекатом за забег!",
				AchievmentId.ACHIEVMENT_KILL_ENEMIES_BY_ROLL_1, AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES_BY_ROLL, 10));
		
		_Achievments.add(new Achievment("Нокаут!",
				"Победи % врагов перекатом за забег!",
				AchievmentId.ACHIEVMENT_KILL_ENEMIES_BY_ROLL_2, AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES_BY_ROLL, 25));	

		_Achievments.add(new Achievment("Нокаут!",
				"Победи % врагов перекатом за забег!",
				AchievmentId.ACHIEVMENT_KILL_ENEMIES_BY_ROLL_3, AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES_BY_ROLL, 50));
	}
	
	// "Прыжок!" - Убей столько-то врагов прыжком
	private void InitKillEnemiesByJumpAchievments()
	{
		// Registered after the roll group here, while the cumulative section calls the jump
		// builder before the roll builder. Per-run and cumulative entries of these two kinds
		// therefore do not appear in matching order.
		_Achievments.add(new Achievment("Прыжок!",
				"Победи % врагов прыжком за забег!",
				AchievmentId.ACHIEVMENT_KILL_ENEMIES_BY_JUMP_1, AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES_BY_JUMP, 10));
		
		_Achievments.add(new Achievment("Прыжок!",
				"Победи % врагов прыжком за забег!",
				AchievmentId.ACHIEVMENT_KILL_ENEMIES_BY_JUMP_2, AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES_BY_JUMP, 25));	

		_Achievments.add(new Achievment("Прыжок!",
				"Победи % врагов прыжком за забег!",
				AchievmentId.ACHIEVMENT_KILL_ENEMIES_BY_JUMP_3, AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES_BY_JUMP, 50));
	}
	
	// "Охотник на Бонусы!" - Собери столько-то бонусов за забег
	private void InitCollectBonusesAchievments()
	{
		// Bonus tiers 10/25/50 repeat the roll and jump kill values, so value alone does not
		// identify a group.
		_Achievments.add(new Achievment("Охотник на Бонусы!",
				"Собери % бонусов за забег!",
				AchievmentId.ACHIEVMENT_COLLECT_BONUSES_1, AchievmentType.ACHIEVMENT_TYPE_COLLECT_BONUSES, 10));
		
		_Achievments.add(new Achievment("Охотник на Бонусы!",
				"Собери % бонусов за забег!",
				AchievmentId.ACHIEVMENT_COLLECT_BONUSES_2, AchievmentType.ACHIEVMENT_TYPE_COLLECT_BONUSES, 25));	

		_Achievments.add(new Achievment("Охотник на Бонусы!",
				"Собери % бонусов за забег!",
				AchievmentId.ACHIEVMENT_COLLECT_BONUSES_3, AchievmentType.ACHIEVMENT_TYPE_COLLECT_BONUSES, 50));
	}
	
	// "Легче некуда!" - Выполни задание
	private void InitQuestAchievment()
	{
		// A single entry with value 1, the only group without a second or third tier. Code that
		// walks groups three entries at a time would misalign from this point on.
		_Achievments.add(new Achievment("Легче некуда!",
				"Выполни одно задание!",
				AchievmentId.ACHIEVMENT_QUEST, AchievmentType.ACHIEVMENT_TYPE_QUEST_COMPLETION, 1));
	}
	
	//******************************************************************************************
	//*********************************** ГЛОБАЛЬНЫЕ ДОСТИЖЕНИЯ *********************************
	//******************************************************************************************
	
	private void InitializeGlobalAchievments()
	{
		// Global ids sit in the 2000 range, one block of ten per group. The types differ
		// from those of the per-run groups.
		InitTotalRunAchievments();
		// Registration order follows these calls, not the order in which the builders are defined
		// further down.
		InitTotalCollectCookiesAchievments();
		InitTotalKillEnemiesAchievments();
		// Jump kills are registered before roll kills here, the reverse of the in-run section.
		InitTotalKillEnemiesByJumpAchievments();
		InitTotalKillEnemiesByRollAchievments();
		InitTotalCollectBonusesAchievments();
		InitTotalQuestsAchievments();
		InitGainScoreAchievments();
		InitBeatTheRecordAchievments();
		// Lottery is registered before boosts, although the boost builder is defined first.
		InitPlayLotteryAchievments();
		InitTakeBoostsAchievments();
		// The last cumulative builder. After it the list holds 55 entries, the 19 in-run plus 36
		// cumulative.
		InitTotalBurstAchievments();
	}
	
	// "Не остановить!" - Пробеги столько-то метров суммарно
	private void InitTotalRunAchievments()
	{
		// Like the per-run run group, but with type 8 and larger values, from 10000 to
		// 100000.
		_Achievments.add(new Achievment("Не остановить!",
				"Пробеги суммарно % метров!",
				AchievmentId.ACHIEVMENT_TOTAL_RUN_1, AchievmentType.ACHIEVMENT_TYPE_TOTAL_RUN, 10000));
		
		_Achievments.add(new Achievment("Не остановить!",
				"Пробеги суммарно % метров!",
				AchievmentId.ACHIEVMENT_TOTAL_RUN_2, AchievmentType.ACHIEVMENT_TYPE_TOTAL_RUN, 50000));	

		_Achievments.add(new Achievment("Не остановить!",
				"Пробеги суммарно % метров!",
				AchievmentId.ACHIEVMENT_TOTAL_RUN_3, AchievmentType.ACHIEVMENT_TYPE_TOTAL_RUN, 100000));
	}
	
	// "Голодные Игры!" - Собери столько-то печенек суммарно
	private void InitTotalCollectCookiesAchievments()
	{
		// The description says "суммарно" (in total) where the per-run cookie group says "за один
		// забег". Apart from the values 3000/10000/25000, that is the only text difference.
		_Achievments.add(new Achievment("Голодные Игры!",
				"Собери суммарно % печенек!",
				AchievmentId.ACHIEVMENT_TOTAL_COLLECT_COOKIES_1, AchievmentType.ACHIEVMENT_TYPE_TOTAL_COLLECT_COOKIES, 3000));
		
		_Achievments.add(new Achievment("Голодные Игры!",
				"Собери суммарно % печенек!",
				AchievmentId.ACHIEVMENT_TOTAL_COLLECT_COOKIES_2, AchievmentType.ACHIEVMENT_TYPE_TOTAL_COLLECT_COOKIES, 10000));	

		_Achievments.add(new Achievment("Голодные Игры!",
				"Собери суммарно % печенек!",
				AchievmentId.ACHIEVMENT_TOTAL_COLLECT_COOKIES_3, AchievmentType.ACHIEVMENT_TYPE_TOTAL_COLLECT_COOKIES, 25000));
	}
	
	// "Непобедимый!" - Убей столько-то врагов суммарно
	private void InitTotalKillEnemiesAchievments()
	{
		// Cumulative kill tiers 100/1000/3000 start at 100, the top value of the per-run kill
		// group.
		_Achievments.add(new Achievment("Непобедимый!",
				"Победи суммарно % врагов!",
				AchievmentId.ACHIEVMENT_TOTAL_KILL_ENEMIES_1, AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES, 100));
		
		_Achievments.add(new Achievment("Непобедимый!",
				"Победи суммарно % врагов!",
				AchievmentId.ACHIEVMENT_TOTAL_KILL_ENEMIES_2, AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES, 1000));	

		_Achievments.add(new Achievment("Непобедимый!",
				"Победи суммарно % врагов!",
				AchievmentId.ACHIEVMENT_TOTAL_KILL_ENEMIES_3, AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES, 3000));
	}
	
	// "Кот'н'Ролл!" - Убей столько-то врагов перекатом суммарно
	private void InitTotalKillEnemiesByRollAchievments()
	{
		// Cumulative roll and jump groups share the values 50/500/1000, just as their per-run
		// counterparts share 10/25/50.
		_Achievments.add(new Achievment("Кот'н'Ролл!",
				"Победи суммарно % врагов перекатом!",
				AchievmentId.ACHIEVMENT_TOTAL_KILL_ENEMIES_BY_ROLL_1, AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES_BY_ROLL, 50));
		
		_Achievments.add(new Achievment("Кот'н'Ролл!",
				"Победи суммарно % врагов перекатом!",
				AchievmentId.ACHIEVMENT_TOTAL_KILL_ENEMIES_BY_ROLL_2, AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES_BY_ROLL, 500));	

		_Achievments.add(new Achievment("Кот'н'Ролл!",
				"Победи суммарно % врагов перекатом!",
				AchievmentId.ACHIEVMENT_TOTAL_KILL_ENEMIES_BY_ROLL_3, AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES_BY_ROLL, 1000));
	}
	
	// "Попрыгун!" - Убей столько-то врагов прыжком суммарно
	private void InitTotalKillEnemiesByJumpAchievments()
	{
		_Achievments.add(new Achievment("Попрыгун!",
				"Победи суммарно % врагов прыжком!",
				AchievmentId.ACHIEVMENT_TOTAL_KILL_ENEMIES_BY_JUMP_1, AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES_BY_JUMP, 50));
		
		_Achievments.add(new Achievment("Попрыгун!",
				"Победи суммарно % врагов прыжком!",
				AchievmentId.ACHIEVMENT_TOTAL_KILL_ENEMIES_BY_JUMP_2, AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES_BY_JUMP, 500));	

		_Achievments.add(new Achievment("Попрыгун!",
				"Победи суммарно % врагов прыжком!",
				AchievmentId.ACHIEVMENT_TOTAL_KILL_ENEMIES_BY_JUMP_3, AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES_BY_JUMP, 1000));
	}
	
	// "Время бонусов!" - Собери суммарно % бонусов
	private void InitTotalCollectBonusesAchievments()
	{
		// Cumulative bonus tiers 100/1000/3000 are the same numbers the cumulative kill group
		// uses.
		_Achievments.add(new Achievment("Время Бонусов!",
				"Собери суммарно % бонусов!",
				AchievmentId.ACHIEVMENT_TOTAL_COLLECT_BONUSES_1, AchievmentType.ACHIEVMENT_TYPE_TOTAL_COLLECT_BONUSES, 100));
		
		_Achievments.add(new Achievment("Время Бонусов!",
				"Собери суммарно % бонусов!",
				AchievmentId.ACHIEVMENT_TOTAL_COLLECT_BONUSES_2, AchievmentType.ACHIEVMENT_TYPE_TOTAL_COLLECT_BONUSES, 1000));	

		_Achievments.add(new Achievment("Время Бонусов!",
				"Собери суммарно % бонусов!",
				AchievmentId.ACHIEVMENT_TOTAL_COLLECT_BONUSES_3, AchievmentType.ACHIEVMENT_TYPE_TOTAL_COLLECT_BONUSES, 3000));
	}
	
	// "Время приключений!" - Выполни % заданий
	private void InitTotalQuestsAchievments()
	{
		// Quest tiers 10/50/100 count completed quests, where the single per-run quest entry needs
		// just 1.
		_Achievments.add(new Achievment("Время приключений!",
				"Выполни % заданий!",
				AchievmentId.ACHIEVMENT_TOTAL_QUESTS_1, AchievmentType.ACHIEVMENT_TYPE_TOTAL_QUESTS, 10));
		
		_Achievments.add(new Achievment("Время приключений!",
				"Выполни % заданий!",
				AchievmentId.ACHIEVMENT_TOTAL_QUESTS_2, AchievmentType.ACHIEVMENT_TYPE_TOTAL_QUESTS, 50));	

		_Achievments.add(new Achievment("Время приключений!",
				"Выполни % заданий!",
				AchievmentId.ACHIEVMENT_TOTAL_QUESTS_3, AchievmentType.ACHIEVMENT_TYPE_TOTAL_QUESTS, 100));
	}
	
	// "Все Больше!" - Набери % очков
	private void InitGainScoreAchievments()
	{
		// The type jumps to 21 here, so the type numbers are not contiguous with the
		// collection groups' 15..20.
		_Achievments.add(new Achievment("Все Больше!",
				"Набери % очков!",
				AchievmentId.ACHIEVMENT_GAIN_SCORE_1, AchievmentType.ACHIEVMENT_TYPE_GAIN_SCORE, 5000));
		
		// Score tiers step evenly by 5000 (5000, 10000, 15000), unlike the multiplying steps most
		// groups use.
		_Achievments.add(new Achievment("Все Больше!",
				"Набери % очков!",
				AchievmentId.ACHIEVMENT_GAIN_SCORE_2, AchievmentType.ACHIEVMENT_TYPE_GAIN_SCORE, 10000));	

		_Achievments.add(new Achievment("Все Больше!",
				"Набери % очков!",
				AchievmentId.ACHIEVMENT_GAIN_SCORE_3, AchievmentType.ACHIEVMENT_TYPE_GAIN_SCORE, 15000));
	}
	
	// "Преодолей Себя!" - Побей свой рекорд % раз!
	private void InitBeatTheRecordAchievments()
	{
		// The smallest values in the cumulative section, 2, 5 and 10 record beats.
		_Achievments.add(new Achievment("Преодолей Себя!",
				"Побей свой рекорд % раз!",
				AchievmentId.ACHIEVMENT_BEAT_THE_RECORD_1, AchievmentType.ACHIEVMENT_TYPE_BEAT_THE_RECORD, 2));
		
		_Achievments.add(new Achievment("Преодолей Себя!",
				"Побей свой рекорд % раз!",
				AchievmentId.ACHIEVMENT_BEAT_THE_RECORD_2, AchievmentType.ACHIEVMENT_TYPE_BEAT_THE_RECORD, 5));	

		_Achievments.add(new Achievment("Преодолей Себя!",
				"Побей свой рекорд % раз!",
				AchievmentId.ACHIEVMENT_BEAT_THE_RECORD_3, AchievmentType.ACHIEVMENT_TYPE_BEAT_THE_RECORD, 10));
	}
	
	// "Любой Ценой!" - Возьми усиления в игру % раз!
	private void InitTakeBoostsAchievments()
	{
		// Boost tiers 5/25/100, a twentyfold spread from the first tier to the last.
		_Achievments.add(new Achievment("Любой Ценой!",
				"Возьми усиления в игру % раз!",
				AchievmentId.ACHIEVMENT_TAKE_BOOSTS_1, AchievmentType.ACHIEVMENT_TYPE_TAKE_BOOSTS, 5));
		
		_Achievments.add(new Achievment("Любой Ценой!",
				"Возьми усиления в игру % раз!",
				AchievmentId.ACHIEVMENT_TAKE_BOOSTS_2, AchievmentType.ACHIEVMENT_TYPE_TAKE_BOOSTS, 25));	

		_Achievments.add(new Achievment("Любой Ценой!",
				"Возьми усиления в игру % раз!",
				AchievmentId.ACHIEVMENT_TAKE_BOOSTS_3, AchievmentType.ACHIEVMENT_TYPE_TAKE_BOOSTS, 100));
	}
	
	// "Удача на твоей стороне!" - Сыграй в лотерею % раз!
	private void InitPlayLotteryAchievments()
	{
		// Lottery tiers 5/50/150. The top value matches the top burst tier below.
		_Achievments.add(new Achievment("Удача на твоей стороне!",
				"Сыграй в лотерею % раз!",
				AchievmentId.ACHIEVMENT_PLAY_LOTTERY_1, AchievmentType.ACHIEVMENT_TYPE_PLAY_LOTTERY, 5));
		
		_Achievments.add(new Achievment("Удача на твоей стороне!",
				"Сыграй в лотерею % раз!",
				AchievmentId.ACHIEVMENT_PLAY_LOTTERY_2, AchievmentType.ACHIEVMENT_TYPE_PLAY_LOTTERY, 50));	

		_Achievments.add(new Achievment("Удача на твоей стороне!",
				"Сыграй в лотерею % раз!",
				AchievmentId.ACHIEVMENT_PLAY_LOTTERY_3, AchievmentType.ACHIEVMENT_TYPE_PLAY_LOTTERY, 150));
	}
	
	// "Не остановить!" - Используй бурст в игре % раз!
	private void InitTotalBurstAchievments()
	{
		// Uses the same title as the total-run group, so titles do not identify a group. Use the
		// id or the type instead.
		_Achievments.add(new Achievment("Не остановить!",
				"Используй бурст в игре % раз!",
				AchievmentId.ACHIEVMENT_TOTAL_BURST_1, AchievmentType.ACHIEVMENT_TYPE_TOTAL_BURST, 10));
		
		_Achievments.add(new Achievment("Не остановить!",
				"Используй бурст в игре % раз!",
				AchievmentId.ACHIEVMENT_TOTAL_BURST_2, AchievmentType.ACHIEVMENT_TYPE_TOTAL_BURST, 50));	

		_Achievments.add(new Achievment("Не остановить!",
				"Используй бурст в игре % раз!",
				AchievmentId.ACHIEVMENT_TOTAL_BURST_3, AchievmentType.ACHIEVMENT_TYPE_TOTAL_BURST, 150));
	}
	
	//******************************************************************************************
	//*********************************** КОЛЛЕКЦИОННЫЕ ДОСТИЖЕНИЯ *********************************
	//******************************************************************************************
	
	private void InitializeCollectAchievments()
	{
		// The eight calls below add 24 entries, giving 79 once construction ends.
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
		// Skin tiers 3/10/20, counts of distinct appearances per the description.
		_Achievments.add(new Achievment("Многоликий!",
				"Собери % внешних видов!",
				AchievmentId.ACHIEVMENT_COLLECT_SKINS_1, AchievmentType.ACHIEVMENT_TYPE_COLLECT_SKINS, 3));
		
		_Achievments.add(new Achievment("Многоликий!",
				"Собери % внешних видов!",
				AchievmentId.ACHIEVMENT_COLLECT_SKINS_2, AchievmentType.ACHIEVMENT_TYPE_COLLECT_SKINS, 10));	

		_Achievments.add(new Achievment("Многоликий!",
				"Собери % внешних видов!",
				AchievmentId.ACHIEVMENT_COLLECT_SKINS_3, AchievmentType.ACHIEVMENT_TYPE_COLLECT_SKINS, 20));
	}
	
	// "Маленькие Друзья!" - Собери % Питомцев
	private void InitCollectPetsAchievments()
	{
		// Pet tiers 3/5/10, the same numbers the pet-level group uses further down.
		_Achievments.add(new Achievment("Маленькие Друзья!",
				"Собери % союзников!",
				AchievmentId.ACHIEVMENT_COLLECT_PETS_1, AchievmentType.ACHIEVMENT_TYPE_COLLECT_PETS, 3));
		
		_Achievments.add(new Achievment("Маленькие Друзья!",
				"Собери % союзников!",
				AchievmentId.ACHIEVMENT_COLLECT_PETS_2, AchievmentType.ACHIEVMENT_TYPE_COLLECT_PETS, 5));	

		_Achievments.add(new Achievment("Маленькие Друзья!",
				"Собери % союзников!",
				AchievmentId.ACHIEVMENT_COLLECT_PETS_3, AchievmentType.ACHIEVMENT_TYPE_COLLECT_PETS, 10));
	}
	
	// "Мастер Карт!" - Собери % Карт
	private void InitCollectCardsAchievments()
	{
		// Card tiers 10/25/50 are the same numbers the bronze, silver and gold groups use, so only
		// the type or id tells these four groups apart.
		_Achievments.add(new Achievment("Мастер Карт!",
				"Собери % Карт!",
				AchievmentId.ACHIEVMENT_COLLECT_CARDS_1, AchievmentType.ACHIEVMENT_TYPE_COLLECT_CARDS, 10));
		
		_Achievments.add(new Achievment("Мастер Карт!",
				"Собери % Карт!",
				AchievmentId.ACHIEVMENT_COLLECT_CARDS_2, AchievmentType.ACHIEVMENT_TYPE_COLLECT_CARDS, 25));	

		_Achievments.add(new Achievment("Мастер Карт!",
				"Собери % Карт!",
				AchievmentId.ACHIEVMENT_COLLECT_CARDS_3, AchievmentType.ACHIEVMENT_TYPE_COLLECT_CARDS, 50));
	}
	
	// "Опытный Игрок!" - Получи % Уровень!
	private void InitGainLevelAchievments()
	{
		// The description asks to reach a level, so 10/25/50 are level numbers to reach rather
		// than amounts to accumulate.
		_Achievments.add(new Achievment("Опытный Игрок!",
				"Получи % Уровень!",
				AchievmentId.ACHIEVMENT_GAIN_LEVEL_1, AchievmentType.ACHIEVMENT_TYPE_GAIN_LEVEL, 10));
		
		_Achievments.add(new Achievment("Опытный Игрок!",
				"Получи % Уровень!",
				AchievmentId.ACHIEVMENT_GAIN_LEVEL_2, AchievmentType.ACHIEVMENT_TYPE_GAIN_LEVEL, 25));	

		_Achievments.add(new Achievment("Опытный Игрок!",
				"Получи % Уровень!",
				AchievmentId.ACHIEVMENT_GAIN_LEVEL_3, AchievmentType.ACHIEVMENT_TYPE_GAIN_LEVEL, 50));
	}
	
	// "Позаботься о Друге!" - Получи % уровень союзником!
	private void InitGainPetLevelAchievments()
	{
		// Pet level tiers 3/5/10, again a level number to reach, here by a companion.
		_Achievments.add(new Achievment("Позаботься о Друге!",
				"Получи % уровень союзником!",
				AchievmentId.ACHIEVMENT_GAIN_PET_LEVEL_1, AchievmentType.ACHIEVMENT_TYPE_GAIN_PET_LEVEL, 3));
		
		_Achievments.add(new Achievment("Позаботься о Друге!",
				"Получи % уровень союзником!",
				AchievmentId.ACHIEVMENT_GAIN_PET_LEVEL_2, AchievmentType.ACHIEVMENT_TYPE_GAIN_PET_LEVEL, 5));	

		_Achievments.add(new Achievment("Позаботься о Друге!",
				"Получи % уровень союзником!",
				AchievmentId.ACHIEVMENT_GAIN_PET_LEVEL_3, AchievmentType.ACHIEVMENT_TYPE_GAIN_PET_LEVEL, 10));
	}
	
	// "Магия Дружбы!" - Пригласи % друзей в игру
	private void InitInviteFriendsAchievments()
	{
		// Ids 3050..3052 with type 20. This group is not among the calls in
		// InitializeCollectAchievments, so it is not registered.
		_Achievments.add(new Achievment("Магия Дружбы!",
				"Пригласи % друзей в игру!",
				AchievmentId.ACHIEVMENT_INVITE_FRIENDS_1, AchievmentType.ACHIEVMENT_TYPE_INVITE_FRIENDS, 1));
		
		_Achievments.add(new Achievment("Магия Дружбы!",
				"Пригласи % друзей в игру!",
				AchievmentId.ACHIEVMENT_INVITE_FRIENDS_2, AchievmentType.ACHIEVMENT_TYPE_INVITE_FRIENDS, 3));	

		_Achievments.add(new Achievment("Магия Дружбы!",
				"Пригласи % друзей в игру!",
				AchievmentId.ACHIEVMENT_INVITE_FRIENDS_3, AchievmentType.ACHIEVMENT_TYPE_INVITE_FRIENDS, 5));
	}
	
	// "Бронзовые Карты!" - Соберi % бронзовых Карт
	private void InitCollectBronzeCardsAchievments()
	{
		// Bronze, silver and gold use the same 10/25/50 values, with types 23, 24 and 25.
		_Achievments.add(new Achievment("Бронзовые Карты!",
				"Собери % бронзовых карт!",
				AchievmentId.ACHIEVMENT_COLLECT_BRONZE_CARDS_1, AchievmentType.ACHIEVMENT_TYPE_COLLECT_BRONZE_CARDS, 10));
		
		_Achievments.add(new Achievment("Бронзовые Карты!",
				"Собери % бронзовых карт!",
				AchievmentId.ACHIEVMENT_COLLECT_BRONZE_CARDS_2, AchievmentType.ACHIEVMENT_TYPE_COLLECT_BRONZE_CARDS, 25));	

		_Achievments.add(new Achievment("Бронзовые Карты!",
				"Собери % бронзовых карт!",
				AchievmentId.ACHIEVMENT_COLLECT_BRONZE_CARDS_3, AchievmentType.ACHIEVMENT_TYPE_COLLECT_BRONZE_CARDS, 50));
	}
	
	// "Серебряные Карты!" - Соберi % серебряных Карт
	private void InitCollectSilverCardsAchievments()
	{
		// Silver follows bronze in the call list and has the same values, so only the type and id
		// differ between the two.
		_Achievments.add(new Achievment("Серебряные Карты!",
				"Собери % серебряных карт!",
				AchievmentId.ACHIEVMENT_COLLECT_SILVER_CARDS_1, AchievmentType.ACHIEVMENT_TYPE_COLLECT_SILVER_CARDS, 10));
		
		_Achievments.add(new Achievment("Серебряные Карты!",
				"Собери % серебряных карт!",
				AchievmentId.ACHIEVMENT_COLLECT_SILVER_CARDS_2, AchievmentType.ACHIEVMENT_TYPE_COLLECT_SILVER_CARDS, 25));	

		_Achievments.add(new Achievment("Серебряные Карты!",
				"Собери % серебряных карт!",
				AchievmentId.ACHIEVMENT_COLLECT_SILVER_CARDS_3, AchievmentType.ACHIEVMENT_TYPE_COLLECT_SILVER_CARDS, 50));
	}
	
	// "Золотые Карты!" - Соберi % золотых Карт
	private void InitCollectGoldCardsAchievments()
	{
		// Gold is the last builder called, so its third tier is the final list entry, at position
		// 78.
		_Achievments.add(new Achievment("Золотые Карты!",
				"Собери % золотых карт!",
				AchievmentId.ACHIEVMENT_COLLECT_GOLD_CARDS_1, AchievmentType.ACHIEVMENT_TYPE_COLLECT_GOLD_CARDS, 10));
		
		_Achievments.add(new Achievment("Золотые Карты!",
				"Собери % золотых карт!",
				AchievmentId.ACHIEVMENT_COLLECT_GOLD_CARDS_2, AchievmentType.ACHIEVMENT_TYPE_COLLECT_GOLD_CARDS, 25));	

		_Achievments.add(new Achievment("Золотые Карты!",
				"Собери % золотых карт!",
				AchievmentId.ACHIEVMENT_COLLECT_GOLD_CARDS_3, AchievmentType.ACHIEVMENT_TYPE_COLLECT_GOLD_CARDS, 50));
	}

	// "Угадай Кто!" - Открой % аватарок
	private void InitCollectAvatarsAchievments()
	{
		// Ids 3090..3092 with type 26. This group is not among the calls in
		// InitializeCollectAchievments, so it is not registered.
		_Achievments.add(new Achievment("Угадай Кто!",
				"Открой % аватар!",
				AchievmentId.ACHIEVMENT_COLLECT_AVATARS_1, AchievmentType.ACHIEVMENT_TYPE_COLLECT_AVATARS, 3));
		
		_Achievments.add(new Achievment("Угадай Кто!",
				"Открой % аватар!",
				AchievmentId.ACHIEVMENT_COLLECT_AVATARS_2, AchievmentType.ACHIEVMENT_TYPE_COLLECT_AVATARS, 5));	

		_Achievments.add(new Achievment("Угадай Кто!",
				"Открой % аватар!",
				AchievmentId.ACHIEVMENT_COLLECT_AVATARS_3, AchievmentType.ACHIEVMENT_TYPE_COLLECT_AVATARS, 10));
	}
}
