/*
 * Plays sound effects and background music through ResourceManager's main asset manager, keyed by
 * file names that get a data/sound/ or data/music/ prefix. The load methods only queue assets,
 * while the play methods fetch from the manager directly, so loading has to finish first. A mute
 * flag, a playing flag and the current track path are shared by PlayMusic, TurnSound and
 * StopMusic: muting stops the track but keeps its path, and unmuting starts it again.
 */
package com.dalvatix.eatandrun.resources;

public class GameSound
{
    public static String MusicMenuBackground = "Menu.ogg";
    public static String MusicGameBackground = "Game.ogg";

    public static String SoundBuy = "Buy.ogg";
    public static String SoundClick = "Click.ogg";
    public static String SoundJump = "Jump.ogg";
    public static String SoundCatchCookie = "CatchCookie.ogg";
    public static String SoundCatchBonus = "CatchBonus.ogg";
    public static String SoundRecord = "Record.ogg";
    public static String SoundFinish = "Finish.ogg";
    public static String SoundGotItem = "GotItem.ogg";
    public static String SoundEnemyKill = "EnemyKill.ogg";
    public static String SoundStar1 = "Star1.ogg";
    public static String SoundStar2 = "Star2.ogg";
    public static String SoundStar3 = "Star3.ogg";
    public static String SoundStar4 = "Star4.ogg";
    public static String SoundStar5 = "Star5.ogg";

    /**
     * CurrentMusicName holds the full prefixed path, or is empty when no track is chosen;
     * MusicPlaying means that track is actually playing.
     */
    private static boolean SoundEnabled = true;
    private static boolean MusicPlaying = false;
    private static String CurrentMusicName = "";

    public static void LoadSound()
    {
        LoadSound(SoundBuy);
        LoadSound(SoundCatchBonus);
        LoadSound(SoundCatchCookie);
        LoadSound(SoundClick);
        LoadSound(SoundFinish);
        LoadSound(SoundGotItem);
        LoadSound(SoundJump);
        LoadSound(SoundRecord);
        LoadSound(SoundStar1);
        LoadSound(SoundStar2);
        LoadSound(SoundStar3);
        LoadSound(SoundStar4);
        LoadSound(SoundStar5);
        LoadSound(SoundEnemyKill);
    }

    public static void LoadGameMusic()
    {
        LoadMusic(MusicGameBackground);
    }

    public static void LoadMenuMusic()
    {
        LoadMusic(MusicMenuBackground);
    }

    /**
     * The prefixed path must match the one built in PlaySound or PlayMusic, since the asset
     * manager keys by the full string.
     */
    private static void LoadSound(String name)
    {
        ResourceManager.Get().LoadSound("data/sound/" + name);
    }

    private static void LoadMusic(String name)
    {
        ResourceManager.Get().LoadMusic("data/music/" + name);
    }

    /**
     * Returns silently when muted; otherwise the sound must already be loaded, or the asset
     * manager's get throws.
     */
    public static void PlaySound(String name)
    {
        if (!SoundEnabled) return;

        ResourceManager.Get().GetSound("data/sound/" + name).play();
    }

    public static void PlaySound(String name, float volume)
    {
        if (!SoundEnabled) return;

        ResourceManager.Get().GetSound("data/sound/" + name).play(volume);
    }

    /**
     * Requires the music to be already loaded; while muted it only records the track, so
     * TurnSound can start it.
     */
    public static void PlayMusic(String name)
    {
        // The old track is stopped only if it is playing; while muted it is already stopped.
        if (MusicPlaying) ResourceManager.Get().GetMusic(CurrentMusicName).stop();

        CurrentMusicName = "data/music/" + name;
        ResourceManager.Get().GetMusic(CurrentMusicName).setLooping(true);
        ResourceManager.Get().GetMusic(CurrentMusicName).setVolume(0.75f);
        // Looping and volume are set even while muted, so a later TurnSound starts the track with
        // these settings.
        if (!SoundEnabled) return;

        MusicPlaying = true;
        ResourceManager.Get().GetMusic(CurrentMusicName).play();
    }

    /**
     * Toggles mute; unmuting starts the current track, if there is one.
     */
    public static void TurnSound()
    {
        // Reads the state before flipping it: muting stops a playing track, and unmuting starts
        // the recorded one.
        if (MusicPlaying) ResourceManager.Get().GetMusic(CurrentMusicName).stop();
        else if (!CurrentMusicName.equals("")) ResourceManager.Get().GetMusic(CurrentMusicName).play();

        SoundEnabled = !SoundEnabled;
        // True only when unmuted and a track is recorded, e.g. unmuting with an empty name leaves
        // it false.
        MusicPlaying = SoundEnabled && !CurrentMusicName.equals("");
    }

    public static boolean SoundEnabled() { return SoundEnabled; }

    public static void StopMusic()
    {
        if (MusicPlaying)
        {
            // Afterwards the name is cleared, so a later TurnSound has no track to start.
            ResourceManager.Get().GetMusic(CurrentMusicName).setLooping(false);
            ResourceManager.Get().GetMusic(CurrentMusicName).stop();
        }

        MusicPlaying = false;
        CurrentMusicName = "";
    }
}
