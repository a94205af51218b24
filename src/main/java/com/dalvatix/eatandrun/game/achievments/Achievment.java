/*
 * Tracks one achievement: its target value, its completion and reward flags, and an id whose
 * digits encode category, type code and level. Update is polled repeatedly; until completion it
 * compares the counter chosen by _Type with _Value, reading the running game through GameProcess
 * only while a game is launched, and player totals and collections through PlayerData. Reaching
 * the target calls Complete, which sets the flag, saves achievements through PlayerData and adds
 * an AchievmentTooltip to WindowGui; AddReward then grants the reward once and saves again. Level
 * navigation and the texture choice scan the achievement list held by PlayerData for entries of
 * the same category and type code.
 */
package com.dalvatix.eatandrun.game.achievments;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.GameStatistics;
import com.dalvatix.eatandrun.game.achievments.rewards.AchievmentReward;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.tooltips.AchievmentTooltip;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Achievment
{
    private String _Name;
    private String _Description;
    /**
     * Target threshold: each numeric check completes when its counter is greater than or equal to
     * this, and it also replaces % in the description.
     */
    private int _Value;

    private boolean _IsCompleted;
    private boolean _IsRewardAdded;
    /**
     * Four-digit code decoded by GetCategory, GetTypeCode and GetLevel; it is not the same number
     * as _Type.
     */
    private int _Id;
    /**
     * One of the AchievmentType values; it picks the single case in the three check switches that
     * applies to this achievement.
     */
    private int _Type;

    public Achievment(String name, String description, int id, int type, int value)
    {
        _Name = name;
        _Value = value;

        // Called after _Value is set because the substitution reads it; with the order swapped
        // every % would become 0.
        SetDescription(description);

        // _IsRewardAdded is left at its default false, so a new achievement is neither completed
        // nor rewarded.
        _IsCompleted = false;
        _Id = id;
        _Type = type;
    }

    public boolean NeedToAddReward()
    {
        return _IsCompleted && !_IsRewardAdded;
    }

    public void AddReward()
    {
        // The guard keeps the reward to one grant per instance; the flag is set only after
        // AchievmentReward has run, then saved with the other achievements.
        if(_IsRewardAdded)
            return;

        AchievmentReward.GetAchievmentReward(this);
        _IsRewardAdded = true;
        PlayerData.Get().SaveAchievments();
    }

    public TextureRegion GetTexture()
    {
        int category = GetCategory();
        // The last level of a type (no higher level in the list) always uses the gold image
        // whatever its own level digit; e.g. ACHIEVMENT_QUEST, id 1050, is level 0 with no
        // successor, so it shows gold. Otherwise the level digit picks bronze, silver or gold.
        int level = !HasNextLevel() ? 2 : GetLevel();

        switch (category)
        {
            case AchievmentCategory.ACHIEVMENT_CATEGORY_IN_GAME:
                switch (level)
                {
                    case 0: return TextureInterfaceElements.TexAchievInGameBronze;
                    case 1: return TextureInterfaceElements.TexAchievInGameSilver;
                    case 2: return TextureInterfaceElements.TexAchievInGameGold;

                }
                break;
            case AchievmentCategory.ACHIEVMENT_CATEGORY_GLOBAL:
                switch (level)
                {
                    case 0: return TextureInterfaceElements.TexAchievGlobalBronze;
                    case 1: return TextureInterfaceElements.TexAchievGlobalSilver;
                    case 2: return TextureInterfaceElements.TexAchievGlobalGold;
                }
                break;
            case AchievmentCategory.ACHIEVMENT_CATEGORY_COLLECT:
                switch (level)
                {
                    case 0: return TextureInterfaceElements.TexAchievCollectBronze;
                    case 1: return TextureInterfaceElements.TexAchievCollectSilver;
                    case 2: return TextureInterfaceElements.TexAchievCollectGold;
                }
                break;
        }
        // Reached when the category is not 1–3 or a non-final level digit is above 2, so such ids
        // fail with an Error instead of drawing nothing.
        throw new Error("Неверная категория достижения (gettexture)");
    }

    private void SetDescription(String description)
    {
        // Replaces every %, e.g. a description "% m" with value 500 becomes "500 m".
        _Description = description.replace("%", _Value+"");
    }

    public void Update()
    {
        // Completion is one-way here, so finished achievements skip all counter reads.
        if(_IsCompleted)
            return;

        CheckAchievment();
    }

    private void CheckAchievment()
    {
        // In-game counters describe the current run, so they are read only while GameProcess
        // reports a launched game; the other two groups are checked on every call. The three
        // switches cover disjoint type values, so at most one case acts per call.
        if(GameProcess.Get().IsLaunched())
            CheckGameAchievments();
        CheckGlobalAchievments();
        CheckCollectAchievments();
    }

    private void CheckCollectAchievments()
    {
        switch (_Type)
        {
            case AchievmentType.ACHIEVMENT_TYPE_COLLECT_SKINS:
                // Collection checks compare counts or levels from PlayerData, e.g. a COLLECT_PETS
                // achievement with value 5 completes once the pet list holds 5 or more entries.
                if(PlayerData.Get().GetSkins().size() >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_COLLECT_PETS:
                if(PlayerData.Get().GetPets().size() >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_COLLECT_CARDS:
                if(PlayerData.Get().GetCards().size() >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_GAIN_LEVEL:
                if(PlayerData.Get().GetLevel() >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_GAIN_PET_LEVEL:
                if(PlayerData.Get().GetMaxPetLevel() >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_INVITE_FRIENDS:
                if(PlayerData.Get().GetFriends().size() >= _Value)
                    Complete();
                break;
            //Редкость карточек: 0 - бронза, 1 - серебро, 2 - золото
            case AchievmentType.ACHIEVMENT_TYPE_COLLECT_BRONZE_CARDS:
                if(PlayerData.Get().GetNumCardsOfRare(0) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_COLLECT_SILVER_CARDS:
                if(PlayerData.Get().GetNumCardsOfRare(1) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_COLLECT_GOLD_CARDS:
                if(PlayerData.Get().GetNumCardsOfRare(2) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_COLLECT_AVATARS:
                if(PlayerData.Get().GetAvailableAvatarTypes().size() >= _Value)
                    Complete();
                break;
        }
    }

    private void CheckGlobalAchievments()
    {
        switch (_Type)
        {
            case AchievmentType.ACHIEVMENT_TYPE_TOTAL_RUN:
                // Global checks read lifetime statistics kept by PlayerData, so progress carries
                // across runs.
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_METERS_RUNNED) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_TOTAL_COLLECT_COOKIES:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_COOKIES) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_KILLED_MONSTERS) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES_BY_ROLL:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_KILLED_MONSTERS_BY_ROLL) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_TOTAL_KILL_ENEMIES_BY_JUMP:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_KILLED_MONSTERS_BY_JUMP) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_TOTAL_COLLECT_BONUSES:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_BONUSES) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_TOTAL_QUESTS:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_QUESTS) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_GAIN_SCORE:
                // GAIN_SCORE compares the best single score rather than a running total.
                if(PlayerData.Get().GetStatistic(PlayerStatistics.BEST_SCORE) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_BEAT_THE_RECORD:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_TIMES_BEAT_RECORD) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_PLAY_LOTTERY:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_TIMES_PLAYED_LOTTERY) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_TAKE_BOOSTS:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_TIMES_TAKE_BOOSTS_TO_THE_GAME) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_TOTAL_BURST:
                if(PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_TIMES_BURST_USED) >= _Value)
                    Complete();
                break;
        }
    }

    private void CheckGameAchievments()
    {
        switch (_Type)
        {
            case AchievmentType.ACHIEVMENT_TYPE_RUN:
                // In-game checks read the current run only; e.g. RUN with value 1000 completes
                // once GetMetersRunned reaches 1000 in that run.
                if(GameProcess.Get().GetMetersRunned() >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_COLLECT_COOKIES:
                if(GameProcess.Get().GetStatistics(GameStatistics.COLLECTED_COOKIES) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES:
                if(GameProcess.Get().GetStatistics(GameStatistics.KILLED_ENEMIES) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES_BY_ROLL:
                if(GameProcess.Get().GetStatistics(GameStatistics.KILLED_ENEMIES_BY_ROLL) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_KILL_ENEMIES_BY_JUMP:
                if(GameProcess.Get().GetStatistics(GameStatistics.KILLED_ENEMIES_BY_JUMP) >= _Value)
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_QUEST_COMPLETION:
                // The quest case ignores _Value and completes as soon as the current quest reports
                // completion.
                if(GameProcess.Get().GetCurrentQuest().IsCompleted())
                    Complete();
                break;
            case AchievmentType.ACHIEVMENT_TYPE_COLLECT_BONUSES:
                if(GameProcess.Get().GetStatistics(GameStatistics.COLLECTED_BONUSES) >= _Value)
                    Complete();
                break;
        }
    }

    public int GetId()
    {
        return _Id;
    }

    public int GetType()
    {
        return _Type;
    }

    public String GetName()
    {
        return _Name;
    }

    public String GetDescription()
    {
        return _Description;
    }

    public void Complete()
    {
        // Returning early stops a second save and a duplicate tooltip; the flag is set before
        // saving so the saved state includes this completion.
        if(IsCompleted())
            return;
        SetCompleted();
        PlayerData.Get().SaveAchievments();
        WindowGui.Get().AddInterfaceObject(new AchievmentTooltip(this));
    }

    public boolean IsCompleted()
    {
        return _IsCompleted;
    }

    public void SetCompleted()
    {
        // Only the flag changes here, unlike Complete, which also saves and shows a tooltip.
        _IsCompleted = true;
    }

    public boolean IsRewardAdded()
    {
        return _IsRewardAdded;
    }

    public void SetRewardAdded()
    {
        _IsRewardAdded = true;
    }

    public int GetCategory()
    {
        // Integer division already truncates, so the floor changes nothing; e.g. id 2071 gives
        // category 2.
        return (int)Math.floor(_Id / 1000);
    }

    public int GetLevel()
    {
        // Last decimal digit, e.g. 2071 gives level 1.
        return _Id % 10;
    }

    public int GetTypeCode()
    {
        // Drops the thousands and the level digit, e.g. 2071 % 1000 = 71, then 71 / 10 = 7;
        // results range 0–99.
        return (int)Math.floor(_Id % 1000 / 10);
    }

    public boolean HasPreviousLevel()
    {
        return GetLevel() > 0;
    }

    public boolean IsPreviousLevelCompleted()
    {
        // Level 0 has no predecessor, so asking about one is treated as an error rather than
        // answered with false.
        if(!HasPreviousLevel())
            throw new Error("Нет предшествующего достижения (isprevcompleted)");
        return GetPreviousAchievment().IsCompleted();
    }

    private Achievment GetPreviousAchievment()
    {
        // Linear scan for the same category and type code one level lower; throws if the list
        // holds no such entry.
        for(Achievment achievment : PlayerData.Get().GetAchievmentData().GetGameAchievments())
        {
            if(IsSameType(achievment) && achievment.GetLevel() == GetLevel()-1)
                return achievment;
        }
        throw new Error("Нет предшествующего достижения (getprevachievment)");
    }

    public boolean HasNextLevel()
    {
        // True if any same-type entry has a higher level, not only the next one, so
        // GetNextAchievment can still throw when a level in between is absent.
        for(Achievment achievment : PlayerData.Get().GetAchievmentData().GetGameAchievments())
        {
            if(IsSameType(achievment) && achievment.GetLevel() > GetLevel())
                return true;
        }
        return false;
    }

    private boolean IsSameType(Achievment achievment)
    {
        // Compares decoded id parts, not _Type, e.g. 1010 and 1012 match while 1010 and 2010 do
        // not.
        return achievment.GetCategory() == GetCategory() &&
                achievment.GetTypeCode() == GetTypeCode();
    }

    public Achievment GetNextAchievment()
    {
        // Looks for exactly level + 1; call HasNextLevel first, since a final level reaches the
        // throw below.
        for(Achievment achievment : PlayerData.Get().GetAchievmentData().GetGameAchievments())
        {
            if(IsSameType(achievment) && achievment.GetLevel() == GetLevel()+1)
                return achievment;
        }
        throw new Error("Нет следующего достижения (getnextachievment)");
    }
}
