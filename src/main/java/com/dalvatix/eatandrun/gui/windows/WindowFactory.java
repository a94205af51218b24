package com.dalvatix.eatandrun.gui.windows;

public final class WindowFactory
{
    /**
     * Maps a numeric window id to a new window instance; ids elsewhere in these files (13, 16, 19,
     * 34) must match these cases.
     */
    public static Window CreateWindow(int windowId)
    {
        switch (windowId)
        {
            case 0: return new WindowGameEnded();
            case 1: return new WindowPause();
            case 2: return new WindowBoostDescription();
            case 3: return new WindowEvents();
            case 4: return new WindowFriends();
            case 5: return new WindowInbox();
            case 6: return new WindowOptions();
            case 7: return new WindowAllyShop();
            case 8: return new WindowShop();
            case 9: return new WindowPlayerInfo();
            case 10: return new WindowAllyInfo();
            case 11: return new WindowRank();
            case 12: return new WindowShowTutorial();
            case 13: return new WindowText();
            case 14: return new WindowQuestInfo();
            case 15: return new WindowAbout();
            case 16: return new WindowGotItem();
            case 17: return new WindowRoulette();
            case 18: return new WindowCrystalShop();
            case 19: return new WindowExperienceAdd();
            case 20: return new WindowNewRecord();
            case 21: return new WindowAchievments();
            case 22: return new WindowAchievmentUnlocked();
            case 23: return new WindowRevive();
            case 24: return new WindowAllyBirth();
            case 25: return new WindowCards();
            case 26: return new WindowGotCard();
            case 27: return new WindowAchievmentInfo();
            case 28: return new WindowFriendsTutorial();
            case 29: return new WindowCardBundles();
            case 30: return new WindowCardBundleBought();
            case 31: return new WindowMoreBonuses();
            case 32: return new WindowCustomizeAvatar();
            case 33: return new WindowGotGift();
            case 34: return new WindowTutorial();
        }

        // Any id outside 0 to 34 throws an Error rather than returning null.
        throw new Error("Не смогли создать окно с ID " + windowId);
    }
}
