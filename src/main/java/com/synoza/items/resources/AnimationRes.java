package com.synoza.items.resources;

/** Описание анимации: имя кадров в паке и порядок кадров. */
public class AnimationRes
{
    public final String name;
    public final int[] frames;

    public AnimationRes(String name, int[] frames)
    {
        this.name = name;
        this.frames = frames;
    }
}
