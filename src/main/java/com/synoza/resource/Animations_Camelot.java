/*
 * Lists the frame indexes of one game's animations by atlas region name;
 * ResourceManager.GetAnimation turns each constant into a Sprite array for the pack id the caller
 * passes.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

/** Анимации игры: имя кадров в паке и порядок кадров */
public class Animations_Camelot
{
    /**
     * Eight indexes, 0 to 7, so GetAnimation returns eight sprites; a region missing from the pack
     * becomes a placeholder and the array keeps its length.
     */
    public static final AnimationRes KNIGHT_LOSS = new AnimationRes(
            "knight-loss",
            new int[] {0,1,2,3,4,5,6,7});

    public static final AnimationRes KNIGHT_WIN = new AnimationRes(
            "knight-win",
            new int[] {0,1,2,3,4,5,6,7});

    /**
     * The lone index 1 gives a one-sprite array; SYM_10, SYM_A, SYM_J, SYM_K and SYM_Q all use
     * this form.
     */
    public static final AnimationRes SYM_10 = new AnimationRes(
            "sym-10",
            new int[] {1});

    public static final AnimationRes SYM_A = new AnimationRes(
            "sym-A",
            new int[] {1});

    /**
     * Six frames, indexes 0 to 5; the other picture symbols below share this length.
     */
    public static final AnimationRes SYM_CASTLE = new AnimationRes(
            "sym-castle",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SYM_CROWN = new AnimationRes(
            "sym-crown",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SYM_EMBLEM = new AnimationRes(
            "sym-emblem",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SYM_J = new AnimationRes(
            "sym-J",
            new int[] {1});

    public static final AnimationRes SYM_JOKER = new AnimationRes(
            "sym-joker",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SYM_K = new AnimationRes(
            "sym-K",
            new int[] {1});

    public static final AnimationRes SYM_KNIGHT = new AnimationRes(
            "sym-knight",
            new int[] {0,1,2,3,4,5});

    public static final AnimationRes SYM_Q = new AnimationRes(
            "sym-Q",
            new int[] {1});

    public static final AnimationRes SYM_WOMAN = new AnimationRes(
            "sym-woman",
            new int[] {0,1,2,3,4,5});
}
