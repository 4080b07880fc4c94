/*
 * Symbol animations for one game, each an atlas region name and the order of its frame indexes as
 * read by ResourceManager.GetAnimation; this class has no eight-frame entries.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

/** Анимации игры: имя кадров в паке и порядок кадров */
public class Animations_Fruit
{
    /**
     * SYM_1 to SYM_3 and SYM_B, SYM_S, SYM_W step through indexes 0 to 5, six sprites each.
     */
    public static final AnimationRes SYM_1 = new AnimationRes(
            "sym-1",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SYM_2 = new AnimationRes(
            "sym-2",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SYM_3 = new AnimationRes(
            "sym-3",
            new int[] {0,1,2,3,4,5});

    /**
     * SYM_4 to SYM_8 hold just index 1: a one-sprite array each, with a placeholder if that region
     * is absent.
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

    public static final AnimationRes SYM_B = new AnimationRes(
            "sym-B",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SYM_S = new AnimationRes(
            "sym-S",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SYM_W = new AnimationRes(
            "sym-W",
            new int[] {0,1,2,3,4,5});
}
