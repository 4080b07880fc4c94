/*
 * Loads texture atlases by pack id, gives out sprites and animation frame arrays from them, and
 * caches fonts and sounds by name. A pack must be loaded before its sprites are taken; a missing
 * pack, region or sound file falls back to a placeholder rather than failing.
 */
package com.synoza.items.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.synoza.items.Font;

import java.util.HashMap;

/**
 * Паки картинок (TextureAtlas "<pack>.atlas"), шрифты и звуки. Картинку или звук, которых нет,
 * заменяет заглушка placeholder.png / placeholder.wav.
 */
public class ResourceManager
{
    private static final String LANG_PACK = "lang";

    private HashMap<String, TextureAtlas> packs = new HashMap<String, TextureAtlas>();
    private HashMap<String, Font> fonts = new HashMap<String, Font>();
    private HashMap<String, Sound> sounds = new HashMap<String, Sound>();
    private Texture placeholder;
    private boolean soundOn = true;

    public ResourceManager()
    {
        // Needs a running libGDX application; this one texture backs every fallback sprite.
        placeholder = new Texture(Gdx.files.internal("placeholder.png"));
    }

    public void LoadAndProcessPack(String id)
    {
        LoadPack(id, Gdx.files.internal(id + ".atlas"));
    }

    public void LoadAbsolutePack(String id, String path)
    {
        LoadPack(id, Gdx.files.absolute(path));
    }

    private void LoadPack(String id, FileHandle file)
    {
        // Frees the old atlas when an id is reloaded; a missing file stores null, so that pack's
        // sprites become placeholders.
        DisposePack(id);
        packs.put(id, file.exists() ? new TextureAtlas(file) : null);
    }

    public void DisposePack(String id)
    {
        TextureAtlas atlas = packs.remove(id);
        if (atlas != null)
            atlas.dispose();
    }

    /** Каждый вызов дает новый спрайт: вызывающий сам его отражает и масштабирует */
    public Sprite GetSprite(String pack, String name)
    {
        return GetSprite(pack, name, -1);
    }

    public Sprite GetSprite(String pack, String name, int index)
    {
        TextureAtlas atlas = packs.get(pack);
        // Index -1 matches a region packed without a frame number; a missing pack or region gives
        // a new placeholder sprite, never null.
        Sprite sprite = atlas == null ? null : atlas.createSprite(name, index);
        return sprite != null ? sprite : new Sprite(placeholder);
    }

    public Sprite GetLangSprite(String name)
    {
        return GetSprite(LANG_PACK, name);
    }

    public Sprite[] GetAnimation(String pack, AnimationRes res)
    {
        Sprite[] frames = new Sprite[res.frames.length];
        // SYM_4's {1} yields one sprite from sym-4 index 1; missing frames become placeholders, so
        // the length matches res.frames.
        for (int i = 0; i < frames.length; i++)
            frames[i] = GetSprite(pack, res.name, res.frames[i]);
        return frames;
    }

    public Font GetFont(String name)
    {
        Font font = fonts.get(name);
        if (font == null)
        {
            // The name only keys the cache; each font wraps the default BitmapFont.
            font = new Font(new BitmapFont());
            fonts.put(name, font);
        }
        return font;
    }

    private Sound GetSound(String name)
    {
        Sound sound = sounds.get(name);
        if (sound == null)
        {
            FileHandle file = Gdx.files.internal("sounds/" + name + ".wav");
            // Missing files load placeholder.wav, cached under the requested name.
            sound = Gdx.audio.newSound(file.exists() ? file : Gdx.files.internal("placeholder.wav"));
            sounds.put(name, sound);
        }
        return sound;
    }

    public void PlaySound(String name)
    {
        if (soundOn)
            GetSound(name).play();
    }

    public void StopSound(String name)
    {
        // May load a sound only to stop it.
        GetSound(name).stop();
    }

    public void SoundOn(boolean on)
    {
        soundOn = on;
    }

    public boolean IsSoundOn()
    {
        return soundOn;
    }
}
