/*
 * An immutable pair of experience amounts, one for the player and one for the pet, passed to a
 * window at creation. The values are not validated, so zero or negative amounts pass through.
 */
package com.dalvatix.eatandrun.gui.windows.bundles;

public class BundleExperienceToAdd extends Bundle
{
    private int _ExperienceToPlayer;
    private int _ExperienceToPet;

    public BundleExperienceToAdd (int experienceToPlayer, int experienceToPet)
    {
        _ExperienceToPlayer = experienceToPlayer;
        _ExperienceToPet = experienceToPet;
    }

    public int GetExperienceToPlayer ()
    {
        return _ExperienceToPlayer;
    }

    public int GetExperienceToPet ()
    {
        return  _ExperienceToPet;
    }
}
