package com.synoza.items;

/** Экран, который держит стек Screens */
public class Scene extends ItemsContainer
{
    /** Можно ли покинуть сцену по кнопке "назад" */
    public boolean Back()
    {
        return true;
    }
}
