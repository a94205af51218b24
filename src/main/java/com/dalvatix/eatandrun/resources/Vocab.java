/*
 * Holds the game's user-facing text as public static fields of one final class, so other code
 * reads a label as Vocab.TextSomething instead of writing the literal itself. Two arrays give
 * month and weekday abbreviations by index. Every other field is a single label, message, name or
 * description, grouped under section comments. Many messages carry one "%" where a count goes, and
 * that substitution happens outside this class. There is no state beyond these constants, so there
 * is no call order to keep.
 */
package com.dalvatix.eatandrun.resources;

/**
 * Every member is static, and no constructor is declared, so Java supplies a default public one:
 * an instance can be made but holds nothing, and fields are read through the class name. Each
 * String field set from a literal is a constant variable under Java's rules. Its value is copied
 * into every class that reads it, and a changed value reaches a reader only once that reader is
 * rebuilt.
 */
public final class Vocab
{
	//resources
	final public static String [] TextMonths = {"Янв", "Фев", "Март", "Апр", "Май", "Июнь", "Июль", "Авг", "Сен", "Окт", "Ноя", "Дек"};
	/**
	 * Both arrays are indexed from zero: TextMonths runs January to December in 12 entries, and
	 * this one runs Monday to Sunday in 7. A java.util.Calendar month (0 to 11, January = 0)
	 * indexes TextMonths directly. Calendar.DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so it
	 * needs (day + 5) % 7: Monday 2 gives 0 ("Пн"), Sunday 1 gives 6 ("Вс"), Saturday 7 gives 5
	 * ("Сб").
	 */
	final public static String [] TextDaysOfWeek = {"Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс"};

	//header
	public final static String TextAchievmentUnlocked = "Achievment Earned";

	//menu
	public final static String TextInbox = "Почта";
	public final static String TextQuest = "Задание";
	public final static String TextOptions = "Настройки";
	public final static String TextTutorial = "Обучение";
	public final static String TextYes = "Да";
	public final static String TextNo = "Нет";
	public final static String TextCancel = "Отмена";
	public final static String TextAuthors = "Авторы";

	public final static String TextLevel = "Ур.";
	public static final String TextShop = "Магазин";
	public static final String TextFriends = "Друзья";
	public static final String TextAbilities = "Способности";
	public static final String TextAlly = "Союзники";

	public static final String TextCoins = "Монеты";
	public static final String TextTickets = "Билеты";
	public static final String TextCrystals = "Кристаллы";

	//shop
	public final static String TextFind = "Find";

	public static final String TextSkip = "Пропустить";

	//main menu
	public static final String TextDalvaTix = "Anima Games";
	public static final String TextShowTutorial = "Показать обучение?";
	public static final String TextOpenTutorial = "Запустить обучение";
	public static final String TextStatistics = "Статистика";
	public static final String TextLoading = "Загрузка";

	//tutorial
	public static final String TextTutorialFly = "Нажмите кнопку полета, полностью набрав энергию кофе!";
	public static final String TextTutorialRoll = "Нажмите на кувырок чтобы снести врага!";
	public static final String TextTutorialJump = "Нажмите на кнопку прыжка!";
	public static final String TextTutorialJumpTwice = "Нажмите дважды на кнопку прыжка чтобы совершить двойной прыжок!";
	public static final String TextTutorialJumpAtShield = "Вы не можете снести защищенного противника!";
	/**
	 * These three tutorial texts, like several other fields here, are English while most
	 * neighbours are Russian. A translation pass has to check each field by its value, not by the
	 * section it sits in.
	 */
	public final static String TextTutorialVirtualFriend = "Follow the instructions and add a virtual friend, Animus, which you can send a gift once a day, to which he will answer you with a gift too!";
	public final static String TextTutorialFriends = "Here you can add your friends, and every day send gifts and receive gifts from them!";
	public final static String TextTutorialFriendWaiting = "And seems like someone waiting for you in the 'Friends' tab!";

	/**
	 * The pieces are all literals, so the joined text is still a compile-time constant, and the
	 * leading "" adds nothing. Its five lines are split by "\n" with no newline after the last, so
	 * whatever shows it must honour line breaks. An edit should keep "\n" at the end of every
	 * piece but the final one.
	 */
	public static final String TextTutorialMenuMain = "" +
			"Привет!\n" +
			"Я - Паттин!\n" +
			"Нет времени объяснять!\n" +
			"Мне надо срочно бежать в лес за печеньками! Я надеюсь, ты мне поможешь!\n" +
			"Нажми 'Бежать' и беги!";

	//menu game
	public final static String TextPause = "Пауза";

	//game setup
	public static final String TextGetIt = "Взять!";
	public static final String TextLives = "Жизни";
	public static final String TextNotEnoughEnergy = "Недостаточно жизней для забега!";

	//game
	public static final String TextTripleJump = "Тройной прыжок!";
	public static final String TextBurstReady = "Бурст готов!";
	public static final String TextMoreBonuses = "Еще бонусы!";
	public static final String TextSpeedUp = "Ускорение!";
	public static final String TextDefended = "Защита!";
	public static final String TextEnergyRecovered = "Энергия восстановлена!";
	public static final String TextRevive = "Возродить";
	public static final String TextReviveQuestion = "Вы хотите возродить кота?";
	/**
	 * The lone "%" marks where a number goes, and it is not a valid java.util.Formatter specifier:
	 * String.format on this text would throw. The count has to be put in by plain text
	 * replacement. With 2 that gives "2 попыток осталось.".
	 */
	public static final String TextReviveTimesLeft = "% попыток осталось.";

	//quests
	public static final String TextQuestCoffee = "Собери % кофе!";
	/**
	 * The quest texts follow the same one-"%" rule. Replacing it with 50 turns this one into
	 * "Собери 50 печенек!".
	 */
	public static final String TextQuestCollect = "Собери % печенек!";
	public static final String TextQuestKill = "Срази % врагов!";
	/**
	 * This literal is character-for-character the same as TextAchievmentRunDescription. Java
	 * interns equal literals, so the two fields even refer to the same String object and can't be
	 * told apart by comparing text.
	 */
	public static final String TextQuestRun = "Пробеги % метров!";

	//game results
	public final static String TextGameResult = "Результат";
	public final static String TextFinalResult = "Итог";
	public final static String TextAchievment = "Достижение";
	public static final String TextNewLevel = "Новый Уровень!";
	public static final String TextNextLevel = "Следующий уровень";
	public final static String TextReward = "Награда";
	/**
	 * English, unlike the Russian labels around it.
	 */
	public final static String TextNoReward = "No reward";
	public final static String TextAchiev = "Награды";
	public static final String TextCongratulations = "Поздравления";
	public final static String TextCompleted = "Завершен";
	public final static String TextNotCompleted = "Не завершен";
	public static final String TextRecordPlaced = "Новый рекорд!";
	public static final String TextGotItem = "Вы получили %!";
	public static final String TextNewPet = "Новый союзник";
	public static final String TextNewItem = "Новая вещь!";

	//shop popups
	public static final String TextNotEnoughCoins = "Недостаточно золота!";

	//shop
	public static final String TextCookies = "Печеньки";
	public static final String TextMoreCards = "Еще Карты";
	public static final String TextSkins = "Костюмы";
	public static final String TextCardBundles = "Наборы Карт";
	public static final String TextCollection = "Коллекция";
	public static final String TextItems = "Вещи";
	public static final String TextTake = "Открыть";
	public static final String TextUltra = "Ультра";

	public static final String TextGold = "Золото";
	public static final String TextSilver = "Серебро";
	public static final String TextBronze = "Бронза";
	public static final String TextCards = "Карты";
	public static final String TextCoin = "Монета";
	public static final String TextMore = "Еще";
	public final static String TextNewCards = "Новые Карты";

	public static final String TextCrystal = "Кристалл";
	public static final String TextCrystalShop = "Магазин Кристаллов";

	public static final String TextLuckySpin = "Колесо Удачи";
	public static final String TextSpin = "Колесо";
	public final static String TextGotGift = "Вы получили подарок!";
	public final static String TextGotCard = "Найдена Карта";
	public final static String TextLastsForAWeek = "Остается на неделю.";
	public final static String TextBuy = "Купить";

	//profile
	public final static String TextName = "Имя";
	public final static String TextAvatar = "Аватар";
	public final static String TextBestScore = "Лучший Результат";
	public final static String TextEvents = "События";
	public final static String TextPlayerInfo = "Игрок";
	public final static String TextAchievments = "Достижения";
	public final static String TextExperience = "Опыт";
	public final static String TextMyBest = "Лучший";
	public final static String TextWorldRank = "Мировой Ранк";

	//inbox
	public static final String TextNoMessages = "У вас нет сообщений!";

	//team
	public final static String TextVirtualFriend = "Анимус";
	public final static String TextVirtualFriendAdded = "Animus added! You can send him a gift and he will send you, too!";
	public static final String TextInviteFriend = "+ Пригласить Друга";
	public static final String TextDescription = "Описание";
	public static final String TextCost = "Стоимость";
	public static final String TextSelect = "Выбрать";
	public static final String TextEquip = "Экип";
	public static final String TextAllyInfo = "Союзник";
	public static final String TextSummon = "Призвать";

	//options
	public static final String TextSound = "Звук";
	public final static String TextNotify = "Уведомление";
	public final static String TextExitMenu = "Выход в меню";
	public final static String TextInformation = "Информация";
	public static final String TextPolicy = "Политика конфиденц.";
	public final static String TextIntro = "Вступление";
	public final static String TextShowIntro = "Показать";
	/**
	 * The credits text is six lines joined with "\n", built the same way as TextTutorialMenuMain,
	 * so it stays a compile-time constant. Edits must keep a "\n" on each line except the last.
	 */
	public final static String TextAboutAuthors = "Eat & Run\n" +
			"Дизайнер - Мария Иванова\n" +
			"Программист - Алексей Смирнов\n" +
			"Музыка:\n" +
			"Kevin MacLeod\n" +
			"Black Ace";

	public final static String TextAdSettings = "Настройки рекламы";

	//items
	public static final String TextPetCookieKingDescription = "Король Печенек превращает обычные печеньки в бонусные!";
	public static final String TextPetCatAngelDescription = "Ангельский Кот защищает вас от врагов!";
	public static final String TextPetCatDevilDescription = "С Дьявольским Котом быстрее наполняется эффект кофе!";
	public static final String TextPetPigDescription = "Свинка генерирует печеньки!";
	public static final String TextPetBatDescription = "Летучая мышь увеличивает количество очков за противников!";
	public static final String TextPetMushroomDescription = "Грибасик добавляет тройные прыжки на старте уровня!";
	public static final String TextPetBirdDescription = "Птичка собирает печеньки!";
	public static final String TextPetHamsterDescription = "Хомяк увеличивает количество очков за печеньки!";
	public static final String TextPetButterflyDescription = "Бабочка увеличивает длительность бонусного времени!";
	public static final String TextPetFoxDescription = "Лис увеличивает длину эффекта кофе!";
	public static final String TextPetSnitchDescription = "Снитч собирает бонусы!";
	public static final String TextPetOwlDescription = "Сова по ночам бомбит противников!";
	public static final String TextPetFireDescription = "Огонек возрождает вас!";
	public static final String TextPetFishDescription = "Рыбаська возрождает вас, если вы утопились!";
	public static final String TextPetStarDescription = "Звездочка увеличивает радиус сбора печенек!";


	/**
	 * There are 15 pet names here, matching the 15 descriptions above, but in a different order.
	 * The constant names don't pair by spelling either: TextPetShroom goes with
	 * TextPetMushroomDescription and TextPetKingCookie with TextPetCookieKingDescription. Pairs
	 * have to be matched by meaning.
	 */
	public static final String TextPetFish = "Рыбаська";
	public static final String TextPetFire = "Огонек";
	public static final String TextPetStar = "Звездочка";
	public static final String TextPetBat = "Летучая Мышь";
	public static final String TextPetBird = "Птичка";
	public static final String TextPetButterfly = "Бабочка";
	public static final String TextPetFox = "Фокс";
	public static final String TextPetSnitch = "Снитч";
	public static final String TextPetShroom = "Грибасик";
	public static final String TextPetOwl = "Сова";
	public static final String TextPetKingCookie = "Король Печенек";
	public static final String TextPetCatAngel = "Ангельский Кот";
	public static final String TextPetCatDevil = "Дьявольский Кот";
	public static final String TextPetPig = "Свинка";
	public static final String TextPetHamster = "Хомяк";


	public static final String TextBoostNameJump = "Тройной Прыжок";
	public static final String TextBoostNameCoffeeBoost = "Кофе Бурст";
	public static final String TextBoostNameLongBurst = "Длинный Бурст";
	public static final String TextBoostNameEnergy = "Жизни";
	public static final String TextBoostNameDoubleCoins = "Двойные Монетки";
	public static final String TextBoostNameDoubleExp = "Двойной Опыт";
	public static final String TextBoostNameRevive = "Возрождение";
	public static final String TextBoostNameDefense = "Защита";

	/**
	 * The boost descriptions pair one-to-one with the eight boost names above. Here "%" follows a
	 * literal "+", so replacing it with 3 gives "+3 тройных прыжков с начала забега!".
	 */
	public static final String TextBoostDescriptionJump = "+% тройных прыжков с начала забега!";
	public static final String TextBoostDescriptionCoffeeBurst = "Кофе Бурст с начала забега!";
	public static final String TextBoostDescriptionLongBurst = "Кофе Бурст в два раза длиннее на следующем забеге!";
	/**
	 * This count is written into the text instead of a "%", so a replacement pass leaves it
	 * unchanged. Any change to the amount has to be made in the string by hand.
	 */
	public static final String TextBoostDescriptionEnergy = "Мгновенно восстановить 9 жизней!";
	public static final String TextBoostDescriptionDoubleCoins = "В два раза больше золота на следующем забеге!";
	public static final String TextBoostDescriptionDoubleExp = "В два раза больше опыта на следующем забеге!";
	public static final String TextBoostDescriptionRevive = "Трижды возрождает вас на следующем забеге!";
	/**
	 * Same "+%" pattern as TextBoostDescriptionJump: the number goes directly after the plus sign.
	 */
	public static final String TextBoostDescriptionDefense = "+% защиты с начала забега!";

	/**
	 * The skins come as 13 name/description pairs, each description directly after its name. The
	 * names are Russian and the descriptions English.
	 */
	public static final String TextSkinMummyName = "Мумикот";
	public static final String TextSkinMummyDescription = "1000 years I dreamed of cookies...";
	public static final String TextSkinCatName = "Котик";
	public static final String TextSkinCatDescription = "I'm not fat, I'm fluffy!";
	public static final String TextSkinPonyName = "Поникот";
	public static final String TextSkinPonyDescription = "My little po... kitty!";
	public static final String TextSkinSpartanName = "Спартакот";
	public static final String TextSkinSpartanDescription = "This is spartaaaameow!";
	public static final String TextSkinNyancatName = "Катнян";
	public static final String TextSkinNyancatDescription = "Cookies and rainbow - the key of happiness!";
	public static final String TextSkinPicatName = "Пикакот";
	public static final String TextSkinPicatDescription = "Pika-pika-MEOW!";
	public static final String TextSkinPharaonName = "Фаракот";
	public static final String TextSkinPharaonDescription = "I'll build a pyramid. Of course of the cookies!";
	public static final String TextSkinKnightName = "Кот-Рыцарь";
	public static final String TextSkinKnightDescription = "Tell me, please, where is the princess?";
	public static final String TextSkinDragonName = "Дракот";
	public static final String TextSkinDragonDescription = "Mmewarrrgh!";
	public static final String TextSkinFirecatName = "Огнекот";
	public static final String TextSkinFirecatDescription = "Fun to play with fire ... sometimes!";
	public static final String TextSkinLokiName = "Локот";
	public static final String TextSkinLokiDescription = "The world wants to bring me the all cookies!";
	public static final String TextSkinFirecatBlueName = "Зачарованный Огнекот";
	public static final String TextSkinFirecatBlueDescription = "The fire of my heart gives me strength!";
	public static final String TextSkinConchitaName = "Котчита";
	public static final String TextSkinConchitaDescription = "Catchita - Winner of Catovision!";

	public static final String TextAchievmentRunName = "Беги, Кот, Беги!";
	public static final String TextAchievmentRunDescription = "Пробеги % метров!";

	public static final String TextAchievmentGainLevelName = "Опытный Игрок!";
	public static final String TextAchievmentGainLevelDescription = "Получи % Уровень!";

	public static final String TextAchievmentKillEnemiesName = "Докажи Превосходство!";
	public static final String TextAchievmentKillEnemiesDescription = "Победи % врагов за забег!";

	public static final String TextAchievmentCollectCookiesName = "Печеньки Удачи!";
	public static final String TextAchievmentCollectCookiesDescription = "Собери % печенек за один забег!";

	public static final String TextAchievmentCollectCardsName = "Мастер Карт!";
	public static final String TextAchievmentCollectCardsDescription = "Собери % Карт!";

	public static final String TextAchievmentGainScoreName = "Все Больше!";
	public static final String TextAchievmentGainScoreDescription = "Набери % очков!";

	public static final String TextAchievmentTotalRunName = "Не остановить!";
	public static final String TextAchievmentTotalRunDescription = "Пробеги суммарно % метров!";

	public static final String TextAchievmentTotalKillEnemiesName = "Непобедимый!";
	public static final String TextAchievmentTotalKillEnemiesDescription = "Победи суммарно % врагов!";

	public static final String TextAchievmentGainPetLevelName = "Позаботься о Друге!";
	public static final String TextAchievmentGainPetLevelDescription = "Получи % уровень союзником!";

	public static final String TextAchievmentCollectSkinsName = "Многоликий!";
	public static final String TextAchievmentCollectSkinsDescription = "Собери % внешних видов!";

	public static final String TextAchievmentCollectPetsName = "Маленькие Друзья!";
	public static final String TextAchievmentCollectPetsDescription = "Собери % союзников!";

	public static final String TextAchievmentQuestName = "Легче некуда!";
	/**
	 * This is the only achievement description with no "%". A replacement pass finds nothing to
	 * replace and returns the text unchanged.
	 */
	public static final String TextAchievmentQuestDescription = "Выполни одно задание!";

	public static final String TextAchievmentTotalQuestsName = "Время приключений!";
	public static final String TextAchievmentTotalQuestsDescription = "Выполни % заданий!";

	public static final String TextAchievmentCollectGoldCardsName = "Золотые Карты!";
	public static final String TextAchievmentCollectGoldCardsDescription = "Собери % золотых карт!";

	public static final String TextAchievmentCollectSilverCardsName = "Серебряные Карты!";
	public static final String TextAchievmentCollectSilverCardsDescription = "Собери % серебряных карт!";

	public static final String TextAchievmentCollectBronzeCardsName = "Бронзовые Карты!";
	public static final String TextAchievmentCollectBronzeCardsDescription = "Собери % бронзовых карт!";

	public static final String TextAchievmentTakeBoostsName = "Любой Ценой!";
	public static final String TextAchievmentTakeBoostsDescription = "Возьми усиления в игру % раз!";

	/**
	 * This name has the same literal as TextAchievmentTotalRunName, so the two achievements show
	 * the same title. Code that looks an achievement up by its displayed name can't tell them
	 * apart, so select entries by constant.
	 */
	public static final String TextAchievmentTotalBurstName = "Не остановить!";
	public static final String TextAchievmentTotalBurstDescription = "Используй бурст в игре % раз!";

	public static final String TextAchievmentInviteFriendsName = "Магия Дружбы!";
	/**
	 * The description constant is spelled TextAchievmentInvideFriendsDescription, while its name
	 * constant uses "Invite". A search for the matching spelling misses it.
	 */
	public static final String TextAchievmentInvideFriendsDescription = "Пригласи % друзей в игру!";

	public static final String TextAchievmentPlayLotteryName = "Удача на твоей стороне!";
	public static final String TextAchievmentPlayLotteryDescription = "Сыграй в лотерею % раз!";

	public static final String TextAchievmentCollectBonusesName = "Охотник на Бонусы!";
	public static final String TextAchievmentCollectBonusesDescription = "Собери % бонусов за забег!";

	public static final String TextAchievmentKillEnemiesByJumpName = "Прыжок!";
	public static final String TextAchievmentKillEnemiesByJumpDescription = "Победи % врагов прыжком за забег!";

	public static final String TextAchievmentKillEnemiesByRollName = "Нокаут!";
	public static final String TextAchievmentKillEnemiesByRollDescription = "Победи % врагов перекатом за забег!";

	public static final String TextAchievmentTotalKillEnemiesByJumpName = "Попрыгун!";
	public static final String TextAchievmentTotalKillEnemiesByJumpDescription = "Победи суммарно % врагов прыжком!";

	public static final String TextAchievmentTotalKillEnemiesByRollName = "Кот'н'Ролл!";
	public static final String TextAchievmentTotalKillEnemiesByRollDescription = "Победи суммарно % врагов перекатом!";

	public static final String TextAchievmentCollectBonusesTotalName = "Время Бонусов!";
	public static final String TextAchievmentCollectBonusesTotalDescription = "Собери суммарно % бонусов!";

	public static final String TextAchievmentCollectCookiesTotalName = "Голодные Игры!";
	public static final String TextAchievmentCollectCookiesTotalDescription = "Собери суммарно % печенек!";

	public static final String TextAchievmentBeatTheRecordName = "Преодолей Себя!";
	public static final String TextAchievmentBeatTheRecordDescription = "Побей свой рекорд % раз!";

	public static final String TextAchievmentCollectAvatarsName = "Угадай Кто!";
	public static final String TextAchievmentCollectAvatarsDescription = "Открой % аватар!";

	/**
	 * This field and the two below are declared as Object, not String. That makes them ordinary
	 * static finals rather than constant variables, so they can't be used as switch labels. A
	 * caller needing a String must cast them or call toString(); string concatenation accepts them
	 * as they are.
	 */
	public static final Object TextAllPetsError = "Вы собрали всех союзников!";

	public static final Object TextGiftSent = "Вы отправили подарок!";
	public static final Object TextHaveBoostError = "У вас уже есть этот буст!";

	/**
	 * Singular form; TextTickets holds the plural label, and TextCoin/TextCoins and
	 * TextCrystal/TextCrystals pair the same way.
	 */
	public static final String TextTicket = "Билет";

	public static final String TextRun = "Бежать!";
	/**
	 * The same text as TextTutorial, and, as with TextQuestRun, the two fields share one interned
	 * String.
	 */
	public static final String TextHowToPlay = "Обучение";
	public static final String TextPlay = "Играть";
	public static final String TextGiftFromVirtualFriend = "Подарок от Анимуса";
	public static final String TextOk = "Ок!";
	public static final String TextYay = "Ура!";
	public static final String TextPattyn = "Паттин";
	public final static String TextTotalPlayed = "Всего Сыграно";
	public final static String TextDistance = "Дистанция";
	public final static String TextCookiesEaten = "Съедено Печенек";
	public final static String TextKilledEnemies = "Повержено противников";
	public final static String TextKilledMonsters = "Повержено Врагов";
	public static final String TextLongestDistance = "Длиннейшая Дистанция";
	public static final String TextRecord = "Рекорд";
	public final static String TextTripleJumps = "Тройных Прыжков";

	public final static String TextGift = "Подарок";
	/**
	 * Here "%" is a literal percent sign inside "+25%", not a placeholder. A routine that replaces
	 * "%" with a number would corrupt this text, and String.format would throw on it. Keep it out
	 * of any substitution path.
	 */
	public final static String TextGameEventHolidatDescription = "+25% опыта на выходных!";

	public final static String TextBonus = "Бонус";
}
