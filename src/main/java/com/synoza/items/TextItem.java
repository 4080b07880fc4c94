/*
 * Draws a string through Font with its own scale and colour, with x as the left edge and y as the
 * bottom of the first line. Width comes from Font's layout; height is one line at the current
 * scale.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Текст от x вправо; может содержать переводы строк */
public class TextItem extends Item
{
    protected Font font;
    protected String text = "";
    /**
     * Copied so that changing this colour cannot alter the shared white constant.
     */
    protected Color color = new Color(Color.WHITE);
    protected float scale = 1;

    public TextItem(Font font)
    {
        this.font = font;
    }

    public void SetValue(String text)
    {
        this.text = text;
    }

    public String GetValue()
    {
        return text;
    }

    public void SetColor(Color color)
    {
        // A copy is stored, so later changes to the caller's Color do not affect this text.
        this.color = new Color(color);
    }

    public void SetScale(float scale)
    {
        this.scale = scale;
    }

    public void SetFontHeight(int height)
    {
        // Example: if the font's line height at scale 1 is 20, a height of 30 gives scale 1.5.
        scale = height / font.GetLineHeight();
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
        font.Draw(spriteBatch, text, absX, absY, scale, color, false);
    }

    @Override
    public float GetWidth()
    {
        return font.GetWidth(text, scale);
    }

    @Override
    public float GetHeight()
    {
        // This is one line's height regardless of how many line breaks the text holds.
        return font.GetLineHeight() * scale;
    }
}
