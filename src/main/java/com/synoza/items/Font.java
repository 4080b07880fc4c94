package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Шрифт поверх BitmapFont; BASE_SCALE подгоняет его под поле 360x240 */
public class Font
{
    private static final float BASE_SCALE = 0.6f;

    private BitmapFont font;
    private GlyphLayout layout = new GlyphLayout();

    public Font(BitmapFont font)
    {
        this.font = font;
    }

    /** Высота строки при масштабе 1 */
    public float GetLineHeight()
    {
        return font.getData().lineHeight / font.getData().scaleY * BASE_SCALE;
    }

    /** Рисует текст так, что y - низ первой строки; возвращает ширину текста */
    public float Draw(SpriteBatch spriteBatch, String text, float x, float y, float scale, Color color, boolean centered)
    {
        float width = GetWidth(text, scale);
        font.setColor(color);
        if (centered)
            x -= width / 2;
        font.draw(spriteBatch, text, x, y + font.getCapHeight());
        return width;
    }

    public float GetWidth(String text, float scale)
    {
        font.getData().setScale(BASE_SCALE * scale);
        layout.setText(font, text);
        return layout.width;
    }
}
