/*
 * Packed colour constants in RGBA8888 layout with alpha last, e.g. Red is EE red, 11 green, 11
 * blue and FF alpha, so every entry is fully opaque.
 */
package com.dalvatix.eatandrun.resources;

public class Colors
{
    public static final int Orange = 0xFFD078FF;
    public static final int Yellow = 0xFEE05EFF;
    public static final int Red = 0xEE1111FF;
    public static final int LightYellow = 0xF9EABFFF;
    public static final int BlueForGradient = 0x32CEA3FF;
    public static final int White = 0xFFFFFFFF;
    public static final int NotVeryDarkBlue = 0x1F6250FF;
    public static final int DarkBlue = 0x155B5BFF;
}
