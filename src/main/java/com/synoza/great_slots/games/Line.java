/*
 * Draws one win-line segment as a bar 3 units wide; the renderer must already be begun in Filled
 * mode.
 */
package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/** Отрезок линии выигрыша */
public class Line {
	public static final float WIDTH = 3;

	public static void DrawLine(ShapeRenderer shape, float x1, float y1, float x2, float y2) {
		shape.rectLine(x1, y1, x2, y2, WIDTH);
	}
}
