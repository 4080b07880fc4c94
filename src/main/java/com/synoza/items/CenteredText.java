/*
 * Text whose x is its horizontal centre: Draw passes centered, so Font shifts the text left by
 * half its width.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Текст, центрированный по своему x */
public class CenteredText extends TextItem
{
    public CenteredText(Font font)
    {
        super(font);
    }

    public void SetText(String text)
    {
        SetValue(text);
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
        font.Draw(spriteBatch, text, absX, absY, scale, color, true);
    }
}
