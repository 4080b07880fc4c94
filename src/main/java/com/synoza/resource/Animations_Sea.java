/*
 * Defines fixed AnimationRes constants for the Sea set: one per regular symbol plus two shell
 * entries. Each pairs a name with an int sequence passed to the AnimationRes constructor. SYM_4
 * through SYM_8 each hold only the value 1.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

public class Animations_Sea
{
    // REGULAR SYMBOLS
    public static final AnimationRes SYM_B = new AnimationRes(
            "sym-B",
            new int[] {1,2,3,4,5,6,7,8,9});

    public static final AnimationRes SYM_S = new AnimationRes(
            "sym-S",
            new int[] {1,1,1,1,1,1,1,1,2,3,4,5,6,7,8,9,10, 10,10,10,10,10,10,10,10});

    public static final AnimationRes SYM_W = new AnimationRes(
            "sym-W",
            new int[] {1,2,3,4,5,6});

    public static final AnimationRes SYM_1 = new AnimationRes(
            "sym-1",
            new int[] {0,1,2,3,4,5,1,1, 6, 7, 8,1,1});

    public static final AnimationRes SYM_2 = new AnimationRes(
            "sym-2",
            new int[] {1,1, 2,2, 1,1,  3,3,   1,1, 2,2, 1,1,  3,3,
                        1,1, 2,2,   1,1, 3,3, 4, 5,6,6,6,6,  6,6,6,6});

    public static final AnimationRes SYM_3 = new AnimationRes(
            "sym-3",
            new int[] {1,2,1,3,1,2,1,3,1, 4,5,6,7,8,9,10, 10,10,10,10});

    public static final AnimationRes SYM_4 = new AnimationRes(
            "sym-4",
            new int[] {1});

    public static final AnimationRes SYM_5 = new AnimationRes(
            "sym-5",
            new int[] {1});

    public static final AnimationRes SYM_6 = new AnimationRes(
            "sym-6",
            new int[] {1});

    public static final AnimationRes SYM_7 = new AnimationRes(
            "sym-7",
            new int[] {1});

    public static final AnimationRes SYM_8 = new AnimationRes(
            "sym-8",
            new int[] {1});

    // BONUS
    public static final AnimationRes SHELL_WIN = new AnimationRes(
            "shell",
            new int[] {1, 2,3, 7,8,9,10, 11});

    /**
     * Uses the same name "shell" and the same opening 1, 2, 3 as SHELL_WIN. It then ends with 4,
     * 5, 6 (six entries), where SHELL_WIN continues with 7 to 11 (eight entries).
     */
    public static final AnimationRes SHELL_LOSS = new AnimationRes(
            "shell",
            new int[] {1, 2,3, 4,5,6});
}
