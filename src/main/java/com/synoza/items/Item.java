package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Базовый элемент сцены. Координаты отсчитываются от родителя, ось y направлена вверх. */
public class Item
{
    public float x = 0, y = 0;
    public boolean visible = true;

    /** Контейнер, в который элемент добавлен последним */
    protected ItemsContainer parent = null;

    public void Update(float deltaTime)
    {
    }

    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
    }

    /** Нажатие в абсолютных координатах; true, если элемент его обработал */
    public boolean ProcessDown(float absX, float absY)
    {
        return false;
    }

    public float GetWidth()
    {
        return 0;
    }

    public float GetHeight()
    {
        return 0;
    }

    public float GetAbsoluteX()
    {
        return parent == null ? x : parent.GetAbsoluteX() + x;
    }

    public float GetAbsoluteY()
    {
        return parent == null ? y : parent.GetAbsoluteY() + y;
    }

    public Sprite GetSprite()
    {
        return null;
    }

    public void SetPortrait()
    {
    }

    public void SetLandscape()
    {
    }

    /** Попадает ли точка в прямоугольник элемента, лежащего в absX, absY */
    protected boolean Contains(float px, float py, float absX, float absY)
    {
        return px >= absX && px <= absX + GetWidth() && py >= absY && py <= absY + GetHeight();
    }
}
