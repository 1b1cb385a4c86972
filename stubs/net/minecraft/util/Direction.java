// Stand-in for Minecraft's net.minecraft.util.Direction: tables for the four horizontal directions,
// numbered 0 south (+z), 1 west (-x), 2 north (-z), 3 east (+x).
package net.minecraft.util;

public class Direction {
    public static final int[] field_71583_a = {0, -1, 0, 1};
    public static final int[] field_71581_b = {1, 0, -1, 0};
    /** Direction to Minecraft side (0 down, 1 up, 2 north, 3 south, 4 west, 5 east). */
    public static final int[] field_71582_c = {3, 4, 2, 5};
    /** Side to direction; -1 for down and up. */
    public static final int[] field_71579_d = {-1, -1, 2, 0, 1, 3};
    public static final int[] field_71580_e = {2, 3, 0, 1};
    /** A quarter turn right (south to west). */
    public static final int[] field_71577_f = {1, 2, 3, 0};
    /** A quarter turn left (south to east). */
    public static final int[] field_71578_g = {3, 0, 1, 2};
}
