/*
 * Public static booleans that any class reads or overwrites directly; with no accessors or
 * volatile, a write carries no cross-thread visibility guarantee.
 */
package com.dalvatix.eatandrun.logic;

/**
 * Process-wide developer switches; all default to false.
 */
public class Globals
{
    public static boolean DevTestConsent = false;
    public static boolean DevLogFirebase = false;

    public static boolean DevTickets = false;
    public static boolean DevGold = false;
    public static boolean DevCrystals = false;
    public static boolean DevLevel = false;

    public static boolean DevResetData = false;
}
