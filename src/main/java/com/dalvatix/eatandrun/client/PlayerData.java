/*
 * Keeps the player's progress in memory and mirrors it into key-value local storage: currencies,
 * lives, player and pet experience, pets, skins, cards, boosts, statistics, events and
 * achievements. Initialize must run once before other calls; it loads from storage when the save
 * flag is set and otherwise builds defaults and writes them. Most mutators change one field and
 * then rewrite only the section holding it. Lives refill on a timer kept as epoch milliseconds and
 * advanced by RestoreLivesByTime. Remote sync uses colon-separated strings built by the
 * Get...String methods, which ParseData reads back.
 */
package com.dalvatix.eatandrun.client;

import android.content.SharedPreferences;

import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.client.avatars.Avatar;
import com.dalvatix.eatandrun.client.experience.Experience;
import com.dalvatix.eatandrun.client.experience.PetExperience;
import com.dalvatix.eatandrun.client.experience.PlayerExperience;
import com.dalvatix.eatandrun.game.achievments.Achievment;
import com.dalvatix.eatandrun.game.achievments.AchievmentData;
import com.dalvatix.eatandrun.game.cards.CardData;
import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.game.objects.player.animations.AnimationPackFactory;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.PlayerAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostExpireType;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostFactory;
import com.dalvatix.eatandrun.helpers.FirebaseStorageApi;
import com.dalvatix.eatandrun.helpers.GoogleApi;
import com.dalvatix.eatandrun.helpers.LocalStorage;
import com.dalvatix.eatandrun.logic.Globals;
import com.dalvatix.eatandrun.resources.GameSound;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class PlayerData
{
	/**
	 * Created lazily by Get on first use; every caller then shares this one instance and its
	 * state.
	 */
	private static PlayerData _Instance;
	
	public static PlayerData Get()
	{
		if (_Instance == null)
			_Instance = new PlayerData();
		
		return _Instance;
	}
	
	/**
	 * Private so that Get is the only way to obtain the instance.
	 */
	private PlayerData()
	{
	}
	
	private Avatar _Avatar;
	private String _Name;
	
	private FirebaseStorageApi _FirebaseStorage;
	
	/**
	 * Built when the instance is constructed, so preferences must already be reachable through
	 * Tools at the first Get call.
	 */
	private LocalStorage _LocalStorage = new LocalStorage(Tools.GetPreferences());
	
	/**
	 * Experience, achievement and avatar objects stay null until this runs, so it has to come
	 * before any getter that uses them. The test parameters are applied last so that the dev flags
	 * override loaded or default values; they are only persisted by a later save.
	 */
	public void Initialize()
	{
		if (SaveAvailable())
			LoadPlayerData();
		else
			InitDefaultPlayerStats();
		
		InitTestParams();
	}
	
	private void InitTestParams()
	{
		if (Globals.DevCrystals)
			_Crystals = 1000;
		
		if (Globals.DevGold)
			_Coins = 1_000_000;
		
		if (Globals.DevLevel)
			_Experience.SetLevel(100);
		
		if (Globals.DevTickets)
			_Tickets = 100;
	}
	
	private void LoadPlayerData()
	{
		SharedPreferences preferences = Tools.GetPreferences();
		
		// Wipes every stored key before reading, so each value below falls back to its default.
		// This path is only reached when the save flag was set before the wipe.
		if (Globals.DevResetData)
			preferences.edit().clear().apply();
		
		_HaveSeenIntro = _LocalStorage.getBoolean(PlayerSaveParameters.SEEN_INTRO, false);
		
		_Coins = _LocalStorage.getInt(PlayerSaveParameters.COINS, 0);
		_Crystals = _LocalStorage.getInt(PlayerSaveParameters.CRYSTALS, 0);
		_Tickets = _LocalStorage.getInt(PlayerSaveParameters.TICKETS, 0);
		_Lives = _LocalStorage.getInt(PlayerSaveParameters.LIVES, LIVES_MAX);
		_TimeFromLastRestoreLives = _LocalStorage.getLong(PlayerSaveParameters.TIME_FROM_RESTORE_LIVES, TIMER_NO_LAST_RESTORE);
		
		// Lists are stored as a count key plus one key per element, formed by appending the index
		// to a base key, for example the base key plus 0, plus 1 and so on.
		int cardsNum = _LocalStorage.getInt(PlayerSaveParameters.CARD_NUM, 0);
		for (int i = 0; i < cardsNum; i++)
			_Cards.add(new CardData(_LocalStorage.getInt(PlayerSaveParameters.CARD_RARE + i, 0), _LocalStorage.getInt(PlayerSaveParameters.CARD_ID + i, 0)));
		
		int skinsNum = _LocalStorage.getInt(PlayerSaveParameters.SKINS_NUM, 0);
		for (int i = 0; i < skinsNum; i++)
			_Skins.add(_LocalStorage.getInt(PlayerSaveParameters.SKIN + i, 0));
		// This literal is also the name set by InitDefaultPlayerStats, so a save without a name
		// loads the same name as a new player.
		_Name = _LocalStorage.getString(PlayerSaveParameters.NAME, "\u041f\u0430\u0442\u0442\u0438\u043d");
		
		int numPets = preferences.getInt(PlayerSaveParameters.PETS_NUM, 0);
		for (int i = 0; i < numPets; i++)
			_Pets.add(_LocalStorage.getInt(PlayerSaveParameters.PET + i, 0));
		
		PetData.SetSelectedPetId(_LocalStorage.getInt(PlayerSaveParameters.SELECTED_PET_ID, -1), false);
		
		// Every pet type gets an experience entry, owned or not, so later code can index
		// _PetExperience directly by pet type. InitExpToLevel runs only after both level and exp
		// are set.
		for (int i = 0; i < Pet.NUM_OF_PETS; i++)
		{
			PetExperience petExperience = new PetExperience();
			int petLevel = _LocalStorage.getInt("pexplvl" + i, 1);
			petExperience.SetLevel(petLevel);
			petExperience.SetExp(_LocalStorage.getInt(PlayerSaveParameters.PET_EXP + i, 0));
			petExperience.InitExpToLevel();
			_PetExperience.add(petExperience);
		}
		
		// Level here is set after exp, which is the reverse of the pet loop.
		_Experience = new PlayerExperience();
		_Experience.SetExp(_LocalStorage.getInt(PlayerSaveParameters.PLAYER_EXP, 0));
		_Experience.SetLevel(_LocalStorage.getInt("plexplvl", 1));
		_Experience.InitExpToLevel();
		
		// Only completed achievements are stored, so all others stay in the state a fresh
		// AchievmentData gives them.
		_AchievmentData = new AchievmentData();
		int numAchievments = _LocalStorage.getInt(PlayerSaveParameters.ACHIEVMENT_NUM, 0);
		for (int i = 0; i < numAchievments; i++)
		{
			int achievmentId = _LocalStorage.getInt(PlayerSaveParameters.ACHIEVMENT_ID + i, 0);
			// A stored id of 0 is passed over and never looked up.
			if (achievmentId == 0)
				continue;
			
			boolean rewardAdded = _LocalStorage.getBoolean(PlayerSaveParameters.ACHIEVMENT_REWARD_ADDED + i, false);
			
			_AchievmentData.GetAchievmentById(achievmentId).SetCompleted();
			if (rewardAdded)
				_AchievmentData.GetAchievmentById(achievmentId).SetRewardAdded();
		}
		
		// 18 statistic entries
		for (int i = 0; i < PlayerStatistics.NUM_OF_STATISTICS; i++)
			_Statistics.add(_LocalStorage.getInt(PlayerSaveParameters.STATISTICS + i, 0));
		
		// Read with a fixed count rather than a stored one, so the list always has EVENT_NUM
		// entries and the index-based get and set calls stay in range.
		for (int i = 0; i < PlayerEvent.EVENT_NUM; i++)
			_Events.add(_LocalStorage.getBoolean(PlayerSaveParameters.EVENT + i, false));
		
		// Uses the no-save variant, so loading does not rewrite the boost keys it is reading from.
		int boostNum = _LocalStorage.getInt(PlayerSaveParameters.BOOST_NUM, 0);
		for (int i = 0; i < boostNum; i++)
			AddBoostItemNoSave(BoostFactory.GetBoost(_LocalStorage.getInt(PlayerSaveParameters.BOOST + i, 0)));
		
		_CurrentAnimationPackId = _LocalStorage.getInt("curskin", 0);
		_Avatar = new Avatar();
	}
	
	/**
	 * Rewrites each persisted section in turn. Mail is not included here; it is written only
	 * through SaveMail.
	 */
	public void SavePlayerData()
	{
		SavePlayer();
		SaveCurrency();
		SaveLives();
		SavePets();
		SaveSkins();
		SaveCards();
		SaveEvents();
		SaveAchievments();
		SaveBoosts();
	}
	
	private void SaveEvents()
	{
		for (int i = 0; i < PlayerEvent.EVENT_NUM; i++)
			_LocalStorage.putBoolean(PlayerSaveParameters.EVENT + i, _Events.get(i));
	}
	
	/**
	 * Also stores statistics, so any AddToStatistic changes made since the last write are
	 * persisted here.
	 */
	public void SavePlayer()
	{
		_LocalStorage.putString(PlayerSaveParameters.NAME, _Name);
		
		_LocalStorage.putInt(PlayerSaveParameters.PLAYER_EXP, _Experience.GetExp());
		_LocalStorage.putInt("plexplvl", _Experience.GetLevel());
		
		for (int i = 0; i < PlayerStatistics.NUM_OF_STATISTICS; i++)
			_LocalStorage.putInt(PlayerSaveParameters.STATISTICS + i, _Statistics.get(i));
		
		_LocalStorage.putBoolean(PlayerSaveParameters.SEEN_INTRO, _HaveSeenIntro);
	}
	
	public void SaveCurrency()
	{
		_LocalStorage.putInt(PlayerSaveParameters.COINS, _Coins);
		_LocalStorage.putInt(PlayerSaveParameters.CRYSTALS, _Crystals);
		_LocalStorage.putInt(PlayerSaveParameters.TICKETS, _Tickets);
	}
	
	public void SaveLives()
	{
		_LocalStorage.putInt(PlayerSaveParameters.LIVES, _Lives);
		_LocalStorage.putLong(PlayerSaveParameters.TIME_FROM_RESTORE_LIVES, _TimeFromLastRestoreLives);
	}
	
	/**
	 * Writes the owned pet list, then experience for every pet type, including pets not owned.
	 */
	public void SavePets()
	{
		_LocalStorage.putInt(PlayerSaveParameters.PETS_NUM, _Pets.size());
		for (int i = 0; i < _Pets.size(); i++)
			_LocalStorage.putInt(PlayerSaveParameters.PET + i, _Pets.get(i));
		
		for (int i = 0; i < Pet.NUM_OF_PETS; i++)
		{
			_LocalStorage.putInt(PlayerSaveParameters.PET_EXP + i, _PetExperience.get(i).GetExp());
			_LocalStorage.putInt("pexplvl" + i, _PetExperience.get(i).GetLevel());
		}
		
		_LocalStorage.putInt(PlayerSaveParameters.SELECTED_PET_ID, PetData.GetSelectedPetId());
	}
	
	public void SaveSkins()
	{
		_LocalStorage.putInt(PlayerSaveParameters.SKINS_NUM, _Skins.size());
		for (int i = 0; i < _Skins.size(); i++)
			_LocalStorage.putInt(PlayerSaveParameters.SKIN + i, _Skins.get(i));
	}
	
	/**
	 * Stores only how many mails are held, not their contents.
	 */
	private void SaveMail()
	{
		_LocalStorage.putInt(PlayerSaveParameters.MAIL, _Mail.size());
	}
	
	private void SaveCards()
	{
		_LocalStorage.putInt(PlayerSaveParameters.CARD_NUM, _Cards.size());
		for (int i = 0; i < _Cards.size(); i++)
		{
			_LocalStorage.putInt(PlayerSaveParameters.CARD_RARE + i, _Cards.get(i).GetRare());
			_LocalStorage.putInt(PlayerSaveParameters.CARD_ID + i, _Cards.get(i).GetId());
		}
	}
	
	/**
	 * Writes only completed achievements, matching the loader, which marks each stored id
	 * completed and then applies its reward flag.
	 */
	public void SaveAchievments()
	{
		ArrayList<Achievment> completedAchievments = _AchievmentData.GetCompletedAchievments();
		
		_LocalStorage.putInt(PlayerSaveParameters.ACHIEVMENT_NUM, completedAchievments.size());
		
		for (int i = 0; i < completedAchievments.size(); i++)
		{
			Achievment achievment = completedAchievments.get(i);
			_LocalStorage.putInt(PlayerSaveParameters.ACHIEVMENT_ID + i, achievment.GetId());
			_LocalStorage.putBoolean(PlayerSaveParameters.ACHIEVMENT_REWARD_ADDED + i, achievment.IsRewardAdded());
		}
	}
	
	public void SaveBoosts()
	{
		_LocalStorage.putInt(PlayerSaveParameters.BOOST_NUM, _BoostItems.size());
		
		for (int i = 0; i < _BoostItems.size(); i++)
			_LocalStorage.putInt(PlayerSaveParameters.BOOST + i, _BoostItems.get(i).GetId());
	}
	
	private final static int LIVES_PER_RESTORE = 1;
	/**
	 * Time in milliseconds for one life to refill, 20 minutes.
	 */
	private static final long TIME_TO_RESTORE_LIVES = 1_200_000L;
	/**
	 * Sentinel in _TimeFromLastRestoreLives meaning no refill timer is running.
	 */
	public static final int TIMER_NO_LAST_RESTORE = -1;
	
	public final static int LIVES_MAX = 9;
	public final static int LIVES_PER_RUN = 1;
	
	private Experience _Experience;
	private int _Coins;
	private int _Crystals;
	private int _Tickets;
	
	private int _Lives = LIVES_MAX;
	/**
	 * Epoch milliseconds when the current refill interval began, or TIMER_NO_LAST_RESTORE while
	 * lives are full.
	 */
	private long _TimeFromLastRestoreLives = TIMER_NO_LAST_RESTORE;
	
	private boolean _HaveSeenIntro = false;
	
	private ArrayList<CardData> _Cards = new ArrayList<>();
	
	private ArrayList<FriendData> _Friends = new ArrayList<>();
	
	private ArrayList<Boost> _BoostItems = new ArrayList<>();
	private ArrayList<Mail> _Mail = new ArrayList<>();
	/**
	 * Owned pet types, each appearing at most once when added through AddPet or ParseData.
	 */
	private ArrayList<Integer> _Pets = new ArrayList<>();
	/**
	 * Indexed by pet type, with one entry per type from 0 to Pet.NUM_OF_PETS - 1.
	 */
	private ArrayList<Experience> _PetExperience = new ArrayList<>();
	private ArrayList<Integer> _Skins = new ArrayList<>();
	
	/**
	 * Indexed by PlayerStatistics constants; each loading path fills it to NUM_OF_STATISTICS
	 * entries.
	 */
	private ArrayList<Integer> _Statistics = new ArrayList<>();
	/**
	 * Indexed by PlayerEvent constants, with EVENT_NUM entries.
	 */
	private ArrayList<Boolean> _Events = new ArrayList<>();
	
	private AchievmentData _AchievmentData;
	
	/**
	 * A stored flag set only by InitDefaultPlayerStats; until it is set, Initialize builds default
	 * stats.
	 */
	private boolean SaveAvailable()
	{
		return _LocalStorage.getBoolean(PlayerSaveParameters.SAVE_AVAILABLE, false);
	}
	
	private void InitDefaultPlayerStats()
	{
		_Avatar = new Avatar();
		
		_Coins = 0;
		_Crystals = 0;
		_Tickets = 0;
		
		_Lives = LIVES_MAX;
		
		// Skin 0 is owned from the start.
		_Skins.add(0);
		
		_Name = "\u041f\u0430\u0442\u0442\u0438\u043d";
		
		// Fills every pet type with fresh experience so indexing by type works even before any pet
		// is owned.
		for (int i = 0; i < Pet.NUM_OF_PETS; i++)
			_PetExperience.add(new PetExperience());
		
		_Experience = new PlayerExperience();
		_AchievmentData = new AchievmentData();
		
		for (int i = 0; i < PlayerStatistics.NUM_OF_STATISTICS; i++)
			_Statistics.add(0);
		
		for (int i = 0; i < PlayerEvent.EVENT_NUM; i++)
			_Events.add(false);
		
		_CurrentAnimationPackId = 0;
		
		// Sets the save flag so the next Initialize loads instead of resetting, then
		// SavePlayerData writes all the defaults.
		SharedPreferences.Editor editor = Tools.GetPreferences().edit();
		_LocalStorage.putBoolean(PlayerSaveParameters.SAVE_AVAILABLE, true);
		editor.apply();
		
		SavePlayerData();
	}
	
	//TutorialData
	public boolean HaveSeenIntro()
	{
		return _HaveSeenIntro;
	}
	
	/**
	 * Persists everything, not just the intro flag.
	 */
	public void SetIntroSeen()
	{
		_HaveSeenIntro = true;
		SavePlayerData();
	}
	
	public Avatar GetAvatar()
	{
		return _Avatar;
	}
	
	//Cards
	public void AddCard(CardData card)
	{
		_Cards.add(card);
		SaveCards();
	}
	
	public ArrayList<CardData> GetCards()
	{
		return _Cards;
	}
	
	public int GetNumCardsOfRare(int rare)
	{
		int count = 0;
		
		for (CardData card : _Cards)
		{
			if (card.GetRare() == rare)
				count++;
		}
		
		return count;
	}
	
	/**
	 * A card matches only when both id and rarity are equal.
	 */
	public boolean HaveCard(CardData card)
	{
		for (CardData playerCard : _Cards)
		{
			if (card.GetId() == playerCard.GetId() && card.GetRare() == playerCard.GetRare())
				return true;
		}
		
		return false;
	}
	
	public int GetNumOfCard(CardData cardToCount)
	{
		int count = 0;
		
		for (CardData card : _Cards)
		{
			if (cardToCount.GetId() == card.GetId() && cardToCount.GetRare() == card.GetRare())
				count++;
		}
		
		return count;
	}
	
	public int GetNumOfCard(int id, int rare)
	{
		int count = 0;
		
		for (CardData card : _Cards)
		{
			if (id == card.GetId() && rare == card.GetRare())
				count++;
		}
		
		return count;
	}
	
	//Achievments
	public AchievmentData GetAchievmentData()
	{
		return _AchievmentData;
	}
	
	//Player
	public String GetName()
	{
		return _Name;
	}
	
	/**
	 * Only the empty string is rejected. The new name is not written here and reaches storage on
	 * the next SavePlayer.
	 */
	public boolean TrySetName(String name)
	{
		if (name.equals(""))
			return false;
		
		_Name = name;
		return true;
	}
	
	public int GetLevel()
	{
		return _Experience.GetLevel();
	}
	
	public void AddExp(int exp)
	{
		_Experience.AddExp(exp);
		SavePlayer();
	}
	
	public float GetExperiencePercentage()
	{
		return _Experience.GetCurrentExpCoef();
	}
	
	public boolean IsReachedLevelCap()
	{
		return _Experience.IsReachedLimit();
	}
	
	public int GetLives()
	{
		return _Lives;
	}
	
	/**
	 * Returns 0 when lives are full. Otherwise it returns the milliseconds left in the current
	 * interval; a value of 0 or below means a refill is due.
	 */
	public long GetTimeToRestoreLives()
	{
		if (_Lives == LIVES_MAX)
			return 0;
		
		Calendar currentTime = Calendar.getInstance();
		
		return TIME_TO_RESTORE_LIVES - (currentTime.getTimeInMillis() - _TimeFromLastRestoreLives);
	}
	
	/**
	 * Lives are clamped at 0. The timer starts only if none is running, so losing a second life
	 * does not restart a refill already in progress; for example, 9 lives minus 1 gives 8 and
	 * starts the timer now.
	 */
	public void DecreaseLives(int lives)
	{
		_Lives -= lives;
		
		if (_Lives < 0)
			_Lives = 0;
		
		if (_Lives < LIVES_MAX && _TimeFromLastRestoreLives == TIMER_NO_LAST_RESTORE)
		{
			Calendar currentTime = Calendar.getInstance();
			
			_TimeFromLastRestoreLives = currentTime.getTimeInMillis();
		}
		
		SaveLives();
	}
	
	public int GetMonth()
	{
		Calendar date = Calendar.getInstance();
		return date.get(Calendar.MONTH);
	}
	
	/**
	 * Catches up on every interval that has passed since the timer started, one life per interval.
	 */
	public void RestoreLivesByTime()
	{
		Calendar currentTime = Calendar.getInstance();
		
		if (_Lives == LIVES_MAX)
		{
			_TimeFromLastRestoreLives = TIMER_NO_LAST_RESTORE;
			return;
		}
		else if (_TimeFromLastRestoreLives == TIMER_NO_LAST_RESTORE)
			_TimeFromLastRestoreLives = currentTime.getTimeInMillis();
		
		// Example with 6 lives and the timer started 50 minutes ago: 20 - 50 < 0 gives 7 lives and
		// moves the start to 30 minutes ago; 20 - 30 < 0 gives 8 lives and moves it to 10 minutes
		// ago; 20 - 10 = 10 minutes remain, so the loop stops.
		while (GetTimeToRestoreLives() <= 0 && _Lives < LIVES_MAX)
		{
			// Moving the start forward by a whole interval, rather than resetting it to now, keeps
			// any partial progress toward the next life.
			_TimeFromLastRestoreLives += TIME_TO_RESTORE_LIVES;
			
			_Lives += LIVES_PER_RESTORE;
			
			// Reaching the cap stops the timer, so GetTimeToRestoreLives returns 0 and
			// DecreaseLives starts a fresh interval.
			if (_Lives >= LIVES_MAX)
			{
				_Lives = LIVES_MAX;
				_TimeFromLastRestoreLives = TIMER_NO_LAST_RESTORE;
			}
			
			SaveLives();
		}
	}
	
	/**
	 * Also clears the timer, so the next loss of a life starts a full 20-minute interval.
	 */
	public void RestoreFullEnergy()
	{
		_Lives = LIVES_MAX;
		_TimeFromLastRestoreLives = TIMER_NO_LAST_RESTORE;
		
		SaveLives();
	}
	
	//Mail
	public void AddMail(Mail mail)
	{
		_Mail.add(mail);
		SaveMail();
	}
	
	public void RemoveMail(Mail mail)
	{
		_Mail.remove(mail);
		SaveMail();
	}
	
	public ArrayList<Mail> GetMail()
	{
		return _Mail;
	}
	
	//Clothes
	public void AddSkin(int skin)
	{
		_Skins.add(skin);
		SaveSkins();
	}
	
	public ArrayList<Integer> GetSkins()
	{
		return _Skins;
	}
	
	//Friends
	public ArrayList<FriendData> GetFriends()
	{
		return _Friends;
	}
	
	//Pets
	public ArrayList<Integer> GetPets()
	{
		return _Pets;
	}
	
	public int GetPetLevel(int type)
	{
		return _PetExperience.get(type).GetLevel();
	}
	
	/**
	 * Returns 0 when no pets are owned; otherwise it returns the highest level among owned pets,
	 * looked up by using each pet id as an index into _PetExperience.
	 */
	public int GetMaxPetLevel()
	{
		if (_Pets.size() == 0)
			return 0;
		
		int maxLevel = _PetExperience.get(_Pets.get(0)).GetLevel();
		
		for (int i = 1; i < _Pets.size(); i++)
		{
			if (_PetExperience.get(_Pets.get(i)).GetLevel() >= maxLevel)
				maxLevel = _PetExperience.get(_Pets.get(i)).GetLevel();
		}
		
		return maxLevel;
	}
	
	public Experience GetPetExperienceData(int type)
	{
		return _PetExperience.get(type);
	}
	
	/**
	 * The type indexes _PetExperience directly and need not be an owned pet.
	 */
	public void AddPetExperience(int type, int exp)
	{
		_PetExperience.get(type).AddExp(exp);
		
		SavePets();
	}
	
	public float GetPetExperiencePercentage(int type)
	{
		return _PetExperience.get(type).GetCurrentExpCoef();
	}
	
	/**
	 * Duplicates are ignored, but pets are saved either way.
	 */
	public void AddPet(Integer type)
	{
		if (!_Pets.contains(type))
			_Pets.add(type);
		
		SavePets();
	}
	
	public boolean HavePet(int type)
	{
		for (int i = 0; i < _Pets.size(); i++)
		{
			if (type == _Pets.get(i))
				return true;
		}
		
		return false;
	}
	
	//Items
	public boolean HaveBoostItem(int id)
	{
		for (Boost boost : _BoostItems)
		{
			if (boost.GetId() == id)
				return true;
		}
		
		return false;
	}
	
	/**
	 * Like HaveBoostItem, but boosts whose expire type is BOOST_EXPIRE_TYPE_NUM_USES do not count.
	 */
	public boolean HaveBoostItemForLongTime(int id)
	{
		// expire type 1 marks a one-time boost
		for (Boost boost : _BoostItems)
		{
			if (boost.GetId() == id && boost.GetExpireType() != BoostExpireType.BOOST_EXPIRE_TYPE_NUM_USES)
				return true;
		}
		
		return false;
	}
	
	public void AddBoostItem(Boost boost)
	{
		_BoostItems.add(boost);
		
		SaveBoosts();
	}
	
	/**
	 * Used by the loader, which must not rewrite storage while reading it.
	 */
	public void AddBoostItemNoSave(Boost boost)
	{
		_BoostItems.add(boost);
	}
	
	/**
	 * Removes only the first boost with this id, then saves; nothing happens when none matches.
	 */
	public void RemoveBoostItem(int id)
	{
		for (int i = 0; i < _BoostItems.size(); i++)
		{
			if (_BoostItems.get(i).GetId() == id)
			{
				_BoostItems.remove(i);
				SaveBoosts();
				return;
			}
		}
	}
	
	public void RemoveBoostItemByIndex(int index)
	{
		_BoostItems.remove(index);
		SaveBoosts();
	}
	
	public ArrayList<Boost> GetPlayerBoostItems()
	{
		return _BoostItems;
	}
	
	public void ClearItems()
	{
		_BoostItems.clear();
		
		SaveBoosts();
	}
	
	//Currency
	public int GetCoins()
	{
		return _Coins;
	}
	
	/**
	 * Plays the purchase sound before subtracting and saving.
	 */
	public void RemoveCoins(int coins)
	{
		GameSound.PlaySound(GameSound.SoundBuy);
		_Coins -= coins;
		SaveCurrency();
	}
	
	public void AddCoins(int coins)
	{
		_Coins += coins;
		SaveCurrency();
	}
	
	public int GetCrystals()
	{
		return _Crystals;
	}
	
	public void RemoveCrystals(int crystals)
	{
		_Crystals -= crystals;
		SaveCurrency();
	}
	
	public void AddCrystals(int crystals)
	{
		_Crystals += crystals;
		SaveCurrency();
	}
	
	public int GetTickets()
	{
		return _Tickets;
	}
	
	public void RemoveTickets(int tickets)
	{
		_Tickets -= tickets;
		SaveCurrency();
	}
	
	public void AddTickets(int tickets)
	{
		_Tickets += tickets;
		SaveCurrency();
	}
	
	//Animaton
	private int _CurrentAnimationPackId;
	
	//Statistics
	public void SetStatistic(int type, int count)
	{
		_Statistics.set(type, count);
		SavePlayer();
	}
	
	public int GetStatistic(int type)
	{
		return _Statistics.get(type);
	}
	
	/**
	 * Changes only memory; the value is stored on a later SavePlayer, for example through
	 * SetStatistic, AddExp or FlushStatistic.
	 */
	public void AddToStatistic(int type, int count)
	{
		_Statistics.set(type, _Statistics.get(type) + count);
	}
	
	// statistics 6, 7 and 8 hold played seconds, minutes and hours
	public void AddSecondsPlayed(int count)
	{
		// Carries seconds into minutes and minutes into hours. Example: 50 stored seconds plus 75
		// gives 125, which becomes 5 seconds and 2 more minutes; each carry writes the player
		// section.
		AddToStatistic(PlayerStatistics.TOTAL_SECONDS_PLAYED, count);
		
		while (GetStatistic(PlayerStatistics.TOTAL_SECONDS_PLAYED) >= 60)
		{
			AddToStatistic(PlayerStatistics.TOTAL_SECONDS_PLAYED, -60);
			AddToStatistic(PlayerStatistics.TOTAL_MINUTES_PLAYED, 1);
			SavePlayer();
		}
		
		while (GetStatistic(PlayerStatistics.TOTAL_MINUTES_PLAYED) >= 60)
		{
			AddToStatistic(PlayerStatistics.TOTAL_MINUTES_PLAYED, -60);
			AddToStatistic(PlayerStatistics.TOTAL_HOURS_PLAYED, 1);
			SavePlayer();
		}
	}
	
	//Events
	public boolean GetPlayerEvent(int type)
	{
		return _Events.get(type);
	}
	
	/**
	 * Saves all events, not only the one changed.
	 */
	public void SetPlayerEvent(int type, boolean state)
	{
		_Events.set(type, state);
		SaveEvents();
	}
	
	//Animation
	public PlayerAnimationPack GetAnimationPack()
	{
		return AnimationPackFactory.GetAnimationPack(_CurrentAnimationPackId);
	}
	
	public int GetAnimationPackId()
	{
		return _CurrentAnimationPackId;
	}
	
	/**
	 * Writes only this key and leaves the other save sections untouched.
	 */
	public void SetAnimationPack(int id)
	{
		_CurrentAnimationPackId = id;
		_LocalStorage.putInt("curskin", id);
	}
	
	/**
	 * The list starts with one fixed entry, then adds each card id whose three rarities are all
	 * owned, skipping ids already listed.
	 */
	public ArrayList<Integer> GetAvailableAvatarTypes()
	{
		ArrayList<Integer> orbs = new ArrayList<>();
		// the orb avatar is always available
		orbs.add(12);
		
		ArrayList<CardData> cards = PlayerData.Get().GetCards();
		
		for (int i = 0; i < cards.size(); i++)
		{
			if (!AllRareCardsOfIdCollected(cards.get(i).GetId()))
				continue;
			
			boolean skip = false;
			for (int j = 0; j < orbs.size(); j++)
			{
				if (orbs.get(j) == cards.get(i).GetId())
					skip = true;
			}
			
			if (skip)
				continue;
			
			orbs.add(cards.get(i).GetId());
		}
		
		return orbs;
	}
	
	/**
	 * Reads the card list through the shared instance; returns true only when the id is held in
	 * each of the rarities 0, 1 and 2.
	 */
	private boolean AllRareCardsOfIdCollected(int id)
	{
		boolean collectedCommon = false;
		boolean collectedRare = false;
		boolean collectedLegendary = false;
		
		ArrayList<CardData> cards = PlayerData.Get().GetCards();
		
		// rarities: 0 common, 1 rare, 2 legendary
		for (CardData card : cards)
		{
			if (card.GetId() != id)
				continue;
			
			if (card.GetRare() == 0)
				collectedCommon = true;
			if (card.GetRare() == 1)
				collectedRare = true;
			if (card.GetRare() == 2)
				collectedLegendary = true;
		}
		
		return collectedCommon && collectedRare && collectedLegendary;
	}
	
	/**
	 * Does nothing until OnConnected has created the remote storage object.
	 */
	public void SaveToDatabase()
	{
		if (_FirebaseStorage != null)
			_FirebaseStorage.StorePlayerData();
	}
	
	/**
	 * Joins skin ids with colons and drops the final colon; for example skins 0, 3 and 5 give
	 * "0:3:5", and no skins give an empty string.
	 */
	public String GetSkinsString()
	{
		String data = "";
		
		for (int i = 0; i < _Skins.size(); i++)
			data += _Skins.get(i) + ":";
		
		if (data.length() > 0)
			data = data.substring(0, data.length() - 1);
		
		return data;
	}
	
	/**
	 * Writes an id:level pair for each owned pet; for example pet 2 at level 3 and pet 4 at level
	 * 1 give "2:3:4:1". ParseData reads these pairs back.
	 */
	public String GetAlliesString()
	{
		String data = "";
		
		for (int i = 0; i < _Pets.size(); i++)
		{
			int petId = _Pets.get(i);
			
			data += petId + ":";
			data += GetPetLevel(petId) + ":";
		}
		
		if (data.length() > 0)
			data = data.substring(0, data.length() - 1);
		
		return data;
	}
	
	/**
	 * Writes an id:rarity:count triple for each card held, with rarity as the outer loop; for
	 * example two copies of card 5 at rarity 0 give "5:0:2". Only ids below 37 and rarities below
	 * 3 are scanned.
	 */
	public String GetCardsString()
	{
		String data = "";
		
		int cardRares = 3;
		int cardMaxId = 37;
		
		for (int i = 0; i < cardRares; i++)
		{
			for (int j = 0; j < cardMaxId; j++)
			{
				int count = GetNumOfCard(j, i);
				if (count <= 0)
					continue;
				
				data += j + ":" + i + ":" + count + ":";
			}
		}
		
		if (data.length() > 0)
			data = data.substring(0, data.length() - 1);
		
		return data;
	}
	
	/**
	 * Keys the remote storage to the signed-in player id, which is what enables SaveToDatabase.
	 */
	public void OnConnected()
	{
		GoogleApi api = GoogleApi.Get();
		
		_FirebaseStorage = new FirebaseStorageApi(api.GetPlayerId());
	}
	
	/**
	 * Applies remote data produced in the formats of the Get...String methods. Level and
	 * currencies are overwritten, skins and pets are merged, and cards are replaced outright. Any
	 * exception is printed and stops the parse, so fields changed before the failure stay changed
	 * in memory but are not saved.
	 */
	public void ParseData(HashMap<String, Object> data)
	{
		try
		{
			System.out.println("PARSE DATA");
			
			int level = Integer.parseInt(data.get("level").toString());
			_Experience.SetLevel(level);
			
			_Coins = Integer.parseInt(data.get("gold").toString());
			_Crystals = Integer.parseInt(data.get("crystals").toString());
			_Tickets = Integer.parseInt(data.get("tickets").toString());
			
			// Adds only skins not already owned, so local skins are kept.
			String[] skins = data.get("skins").toString().split(":");
			for (int i = 0; i < skins.length; i++)
			{
				int skinId = Integer.parseInt(skins[i]);
				if (!_Skins.contains(skinId))
					_Skins.add(skinId);
			}
			
			String[] allies = data.get("allies").toString().split(":");
			// Reads id:level pairs; stopping at i + 1 ignores a trailing unpaired value.
			for (int i = 0; i + 1 < allies.length; i += 2)
			{
				int petId = Integer.parseInt(allies[i]);
				if (!_Pets.contains(petId))
					_Pets.add(petId);
				
				_PetExperience.get(petId).SetLevel(Integer.parseInt(allies[i + 1]));
			}
			
			String[] cards = data.get("cards").toString().split(":");
			// A new list replaces the held cards, so the remote triples are the only source of the
			// card collection.
			_Cards = new ArrayList<>();
			for (int i = 0; i + 2 < cards.length; i += 3)
			{
				// The triple order here is id, rarity, count; CardData takes the rarity first.
				int cardId = Integer.parseInt(cards[i]);
				int cardRare = Integer.parseInt(cards[i + 1]);
				int cardCount = Integer.parseInt(cards[i + 2]);
				
				for (int j = 0; j < cardCount; j++)
					_Cards.add(new CardData(cardRare, cardId));
			}
			
			// Persists everything only after all fields have parsed without error.
			SavePlayerData();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Writes the player section, which includes statistics that AddToStatistic changed only in
	 * memory.
	 */
	public void FlushStatistic()
	{
		SavePlayer();
	}
}
