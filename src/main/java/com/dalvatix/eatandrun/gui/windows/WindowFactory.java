/*
 * Builds a window object from a numeric window id: the single static method switches over the
 * Window.WINDOW_* constants and constructs the matching subclass. Several ids map to differently
 * named classes, such as WINDOW_SPIN to WindowRoulette and WINDOW_PET_BIRTH to WindowAllyBirth, so
 * the id is the lookup key rather than the class name. An id with no case reaches the final throw.
 */
package com.dalvatix.eatandrun.gui.windows;

public final class WindowFactory
{
    /**
     * Maps a window id (Window.WINDOW_*) to a new window instance.
     */
    public static Window CreateWindow(int windowId)
    {
        // Every call constructs a fresh window and nothing is cached, so two calls with the same
        // id give two separate objects. Constructors run here, so windows that read PlayerData
        // while being built, such as WindowEvents and WindowExperienceAdd, see the data as it is
        // at creation.
        switch (windowId)
        {
            case Window.WINDOW_GAME_ENDED: return new WindowGameEnded();
            case Window.WINDOW_PAUSE: return new WindowPause();
            case Window.WINDOW_BOOST_DESCRIPTION: return new WindowBoostDescription();
            case Window.WINDOW_EVENTS: return new WindowEvents();
            case Window.WINDOW_FRIENDS: return new WindowFriends();
            case Window.WINDOW_INBOX: return new WindowInbox();
            case Window.WINDOW_OPTIONS: return new WindowOptions();
            case Window.WINDOW_ALLY: return new WindowAllyShop();
            case Window.WINDOW_SHOP: return new WindowShop();
            case Window.WINDOW_PLAYER_INFO: return new WindowPlayerInfo();
            case Window.WINDOW_ALLY_INFO: return new WindowAllyInfo();
            case Window.WINDOW_RANK: return new WindowRank();
            case Window.WINDOW_SHOW_TUTORIAL: return new WindowShowTutorial();
            case Window.WINDOW_TEXT: return new WindowText();
            case Window.WINDOW_QUEST_INFO: return new WindowQuestInfo();
            case Window.WINDOW_ABOUT: return new WindowAbout();
            case Window.WINDOW_GOT_ITEM: return new WindowGotItem();
            case Window.WINDOW_SPIN: return new WindowRoulette();
            case Window.WINDOW_CRYSTAL_SHOP: return new WindowCrystalShop();
            case Window.WINDOW_EXPERIENCE_ADD: return new WindowExperienceAdd();
            case Window.WINDOW_NEW_RECORD: return new WindowNewRecord();
            case Window.WINDOW_ACHIEVMENTS: return new WindowAchievments();
            case Window.WINDOW_ACHIEVMENT_UNLOCKED: return new WindowAchievmentUnlocked();
            case Window.WINDOW_REVIVE: return new WindowRevive();
            case Window.WINDOW_PET_BIRTH: return new WindowAllyBirth();
            case Window.WINDOW_CARDS: return new WindowCards();
            case Window.WINDOW_GOT_CARD: return new WindowGotCard();
            case Window.WINDOW_ACHIEVMENT_INFO: return new WindowAchievmentInfo();
            case Window.WINDOW_FRIENDS_TUTORIAL: return new WindowFriendsTutorial();
            case Window.WINDOW_CARD_BUNDLES: return new WindowCardBundles();
            case Window.WINDOW_CARD_BUNDLE_BOUGHT: return new WindowCardBundleBought();
            case Window.WINDOW_MORE_BONUSES: return new WindowMoreBonuses();
            case Window.WINDOW_CUSTOMIZE_AVATAR: return new WindowCustomizeAvatar();
            case Window.WINDOW_GOT_GIFT: return new WindowGotGift();
            case Window.WINDOW_TUTORIAL: return new WindowTutorial();
        }

        // Error is not a subclass of Exception, so a catch (Exception) around this call will not
        // stop it; the message includes the id.
        throw new Error("Не смогли создать окно с ID " + windowId);
    }
}
