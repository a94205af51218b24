/*
 * Mutable holder for two public int fields; it defines no equals or hashCode, so two pairs compare
 * by identity.
 */
package com.dalvatix.eatandrun.logic;

public class Pair
{
    public int Key = 0;
    public int Value = 0;

    public Pair(int key, int val)
    {
        Key = key;
        Value = val;
    }
}
