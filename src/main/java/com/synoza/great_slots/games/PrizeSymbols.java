/*
 * Keeps up to forty highlighted symbol animations, each with its own position and outline color,
 * and draws them in step from one shared clock. Callers clear it with Reset and fill it with
 * AddAnim. Update then advances the clock, and Draw paints each animation followed by a filled
 * rectangular outline.
 */
package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;

public class PrizeSymbols extends ItemsContainer {

    /**
     * These arrays run in parallel: slot i of each describes one entry, and after a Reset only the
     * slots below currentAnim are filled.
     */
    private Animation[] anims = new Animation[40];
    private Color[] colors = new Color[40];
    private float[] xs = new float[40];
    private float[] ys = new float[40];
    private ShapeRenderer shape = new ShapeRenderer();
    private int currentAnim = 0;
    private float animTime = 0;

    /**
     * Only the animations are cleared; the old colors and positions remain but are skipped,
     * because Draw checks anims for null. Resetting animTime restarts every entry from its first
     * frame.
     */
    public void Reset(){
        for (int i = 0; i < anims.length; i++){
            if (anims[i] != null){
                anims[i] = null;
            }
        }

        currentAnim = 0;
        animTime = 0;
    }

    public void AddAnim(Animation anim, float x, float y, Color color){
        if (currentAnim < anims.length){
            anims[currentAnim] = anim;
            xs[currentAnim] = x;
            ys[currentAnim] = y;
            colors[currentAnim] = color;

            ++currentAnim;
        }
    }

    @Override
    public void Update(float deltaTime){
        animTime += deltaTime;
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float absX, float absY){
        for (int i = 0; i < anims.length; i++){
            if (anims[i] != null){
                // The animation's own frame is saved and then restored, so drawing at the shared
                // time leaves the frame that other users set.
                int fr = anims[i].GetCurrentFrame();
                anims[i].SetFrameByTime(animTime);
                anims[i].Draw(spriteBatch, xs[i], ys[i]);
                anims[i].SetCurrentFrame(fr);

                // The sprite batch is ended before the shape renderer begins, and its matrices are
                // copied so the outline falls in the same coordinates as the sprite.
                spriteBatch.end();

                shape.setProjectionMatrix(spriteBatch.getProjectionMatrix());
                shape.setTransformMatrix(spriteBatch.getTransformMatrix());

                shape.setColor(colors[i]);

                shape.begin(ShapeRenderer.ShapeType.Filled);

                // The horizontal edges extend 1.5 past each side: for x 10 and width 100 they run
                // from 8.5 to 111.5, while the vertical edges sit at 10 and 110.
                Line.DrawLine(shape, (xs[i] - 1.5f), ys[i], (xs[i] + anims[i].GetWidth() + 1.5f), ys[i]);
                Line.DrawLine(shape, (xs[i] + anims[i].GetWidth()), ys[i], (xs[i] + anims[i].GetWidth()), (ys[i] + anims[i].GetHeight()));
                Line.DrawLine(shape, (xs[i] + anims[i].GetWidth() + 1.5f), (ys[i] + anims[i].GetHeight()), (xs[i] - 1.5f), (ys[i] + anims[i].GetHeight()));
                Line.DrawLine(shape, xs[i], (ys[i] + anims[i].GetHeight()), xs[i], ys[i]);

                shape.end();

                spriteBatch.begin();
            }
        }
    }
}
