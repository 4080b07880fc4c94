/*
 * Defines fixed AnimationRes constants for the Greece symbol set, each built from a name string
 * and an int sequence handed to the AnimationRes constructor. Being static final, each is created
 * once when the class loads and the same instance is shared by every reader.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

public class Animations_Greece
{
    // REGULAR SYMBOLS
    public static final AnimationRes SYM_B = new AnimationRes(
            "sym-B",
            new int[] {0,1,2,3,4,5,6});

    /**
     * Rises 0 to 5 and then steps back down 4 to 1, ten entries in all, so the last value sits one
     * step from the first.
     */
    public static final AnimationRes SYM_S = new AnimationRes(
            "sym-S",
            new int[] {0,1,2,3,4,5, 4,3,2,1});
    
    public static final AnimationRes SYM_W = new AnimationRes(
            "sym-W",
            new int[] {0,1,2,3,4,5,6,7,8,9,10});

    public static final AnimationRes SYM_1 = new AnimationRes(
            "sym-1",
            new int[] {0,1,2,3,4,5,6,7,8});

    public static final AnimationRes SYM_2 = new AnimationRes(
            "sym-2",
            new int[] {0, 1,2,3,4, 3, 2,1});

    public static final AnimationRes SYM_3 = new AnimationRes(
            "sym-3",
            new int[] {0,1,2,3,4,5,6,7,8});

    /**
     * SYM_4 through SYM_8 each hold the single value 1, unlike the longer sequences above.
     */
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

}
