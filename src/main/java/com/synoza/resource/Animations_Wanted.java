/*
 * Holds the frame data for the Wanted game's symbols as shared constants. Each AnimationRes pairs
 * a name prefix for frames in the pack with the frame indices in playing order. The constants are
 * built once, when the class is first initialized, and are then read from anywhere.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

/** Анимации игры: имя кадров в паке и порядок кадров */
public class Animations_Wanted
{
    /**
     * A, J, K, Q and _10 list the single index 1, so their sequence holds one frame. BOTTLE,
     * COWBOY, REVOLVER, SALOON, STAR, WAGON and WIGWAM list six indices, 0 through 5.
     */
    public static final AnimationRes A = new AnimationRes(
            "sym-a",
            new int[] {1});

    public static final AnimationRes BOTTLE = new AnimationRes(
            "sym-bottle",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes COWBOY = new AnimationRes(
            "sym-cowboy",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes J = new AnimationRes(
            "sym-j",
            new int[] {1});

    public static final AnimationRes K = new AnimationRes(
            "sym-k",
            new int[] {1});

    public static final AnimationRes Q = new AnimationRes(
            "sym-q",
            new int[] {1});

    public static final AnimationRes REVOLVER = new AnimationRes(
            "sym-revolver",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SALOON = new AnimationRes(
            "sym-saloon",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes STAR = new AnimationRes(
            "sym-star",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes WAGON = new AnimationRes(
            "sym-wagon",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes WIGWAM = new AnimationRes(
            "sym-wigwam",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes _10 = new AnimationRes(
            "sym-10",
            new int[] {1});
}
