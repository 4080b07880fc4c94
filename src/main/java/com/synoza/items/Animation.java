/*
 * Plays a sprite sequence by elapsed time. While playing, Update adds deltaTime and picks frame
 * time*fps, and Draw and the size getters use whichever frame is current. Play restarts from frame
 * 0, Reset stops and rewinds, and SetCurrentFrame or SetFrameByTime set the frame directly while
 * not playing. At the end of the sequence the animation either stops on its last frame or wraps,
 * and the end callback fires in both cases.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/** Покадровая анимация; без Play показывает текущий кадр */
public class Animation extends Item
{
    private Sprite[] frames;
    /**
     * The default rate of 10 frames per second applies until SetFPS is called.
     */
    private float fps = 10;
    private int currentFrame = 0;
    private boolean play = false;
    private float time = 0;
    private boolean stopAtEnd = false;
    private ItemCallback endCallback;

    public Animation(Sprite[] frames)
    {
        this.frames = frames;
    }

    public void SetFPS(float fps)
    {
        this.fps = fps;
    }

    /** stopAtEnd: остановиться на последнем кадре; иначе анимация идет по кругу */
    public void SetEndCallback(boolean stopAtEnd, ItemCallback callback)
    {
        this.stopAtEnd = stopAtEnd;
        this.endCallback = callback;
    }

    public void Play()
    {
        play = true;
        time = 0;
        currentFrame = 0;
    }

    public void Reset()
    {
        play = false;
        time = 0;
        currentFrame = 0;
    }

    public Sprite GetFrame(int index)
    {
        return frames[index];
    }

    public int GetCurrentFrame()
    {
        return currentFrame;
    }

    public void SetCurrentFrame(int frame)
    {
        currentFrame = frame;
    }

    /** Кадр, который идет через time секунд от начала при повторе по кругу */
    public void SetFrameByTime(float time)
    {
        // Example: with fps 10 and 4 frames, a time of 1.25 gives 12 % 4 = frame 0.
        currentFrame = (int) (time * fps) % frames.length;
    }

    @Override
    public void Update(float deltaTime)
    {
        if (!play)
            return;
        time += deltaTime;
        int frame = (int) (time * fps);
        // Inside the sequence, the frame index is simply the elapsed frames.
        if (frame < frames.length)
        {
            currentFrame = frame;
            return;
        }
        if (stopAtEnd)
        {
            play = false;
            currentFrame = frames.length - 1;
        }
        else
        {
            // Example: with fps 10 and 4 frames, a time of 0.45 gives frame 4, which is out of
            // range. Subtracting 0.4 leaves 0.05, which is frame 0. Only one sequence length is
            // removed per call, and the modulo keeps the index valid if deltaTime spanned more
            // than the whole sequence.
            time -= frames.length / fps;
            currentFrame = (int) (time * fps) % frames.length;
        }
        // The callback receives 0. In loop mode it fires on every wrap; with stopAtEnd it fires
        // once, because play is now false.
        if (endCallback != null)
            endCallback.Event(0);
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY)
    {
        Sprite sprite = frames[currentFrame];
        sprite.setPosition(absX, absY);
        sprite.draw(spriteBatch);
    }

    @Override
    public float GetWidth()
    {
        return frames[currentFrame].getWidth();
    }

    @Override
    public float GetHeight()
    {
        return frames[currentFrame].getHeight();
    }
}
