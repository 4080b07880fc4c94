/*
 * Draws the line numbers around the reels, colored for active lines and gray for the rest, and
 * runs two line displays: every active line for a short time after ShowLines, or the winning lines
 * one at a time with frames around their symbols. Winning lines are collected with
 * ResetLinesForShow and AddLineForShow, then ShowPrizeLines starts a cycle that Update drives, and
 * showEnd is called at the end of each round. Line paths run through symbol centers taken from the
 * slot's symbol positions and the current symbol animations.
 */
package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Линии слота: номера линий по бокам, показ активных линий и поочередный показ выигравших линий
 * с рамками вокруг их символов. После каждого круга показа вызывается callback.
 */
public class Lines extends ItemsContainer {
	private static final float SHOW_LINES_TIME = 1.5f;
	private static final float PRIZE_LINE_TIME = 1.0f;
	private static final Color BONUS_COLOR = Color.WHITE;

	private LinePatterns linePatterns;
	private Hashtable<Character, Animation> animations;
	private Slot slot;
	private ItemCallback showEnd;
	private Color[] colors = new Color[LinePatterns.LINES_NUM];
	private CenteredText[] numbers = new CenteredText[LinePatterns.LINES_NUM];
	private ShapeRenderer shape = new ShapeRenderer();
	private PrizeSymbols prizeSymbols = new PrizeSymbols();

	private int linesNum = 1;
	private float showLinesTime = 0;

	/** Выигравшие линии: номер, длина цепочки, бонусная ли */
	private ArrayList<int[]> prizeLines = new ArrayList<int[]>();
	private boolean showPrizeLines = false;
	/**
	 * Stays -1 until the first NextPrizeLine, which means no prize line is drawn yet.
	 */
	private int currentPrizeLine = 0;
	private float prizeLineTime = 0;

	/**
	 * @param linesName пак игры
	 * @param linesWidth x номеров справа
	 * @param linesHeight y нижнего номера
	 * @param linesSpacing добавка к шагу номеров
	 * @param step шаг номеров по высоте
	 */
	public Lines(String linesName, float linesWidth, float linesHeight, float linesSpacing, float step,
			ItemCallback showEnd, LinePatterns linePatterns, Hashtable<Character, Animation> animations, Slot slot) {
		this.showEnd = showEnd;
		this.linePatterns = linePatterns;
		this.animations = animations;
		this.slot = slot;
		for (int i = 0; i < numbers.length; i++) {
			colors[i] = new Color().fromHsv(i * 360f / numbers.length, 1, 1);
			numbers[i] = new CenteredText(Cuc.Resources().GetFont("f-normal"));
			numbers[i].SetText("" + (i + 1));
			// i % 10 makes numbers 1-10 and 11-20 share the same ten heights, with one column on
			// each side.
			numbers[i].y = linesHeight + (i % 10) * (step + linesSpacing);
			AddItem(numbers[i]);
		}
		SetNumbersX(0, linesWidth);
		AddItem(prizeSymbols);
	}

	/** Номера 1-10 слева, 11-20 справа */
	public void SetNumbersX(float left, float right) {
		for (int i = 0; i < numbers.length; i++)
			numbers[i].x = i < 10 ? left : right;
	}

	public void SetLinesNum(int num) {
		// Clamps to 1..20, so 0 gives 1 and 25 gives 20.
		linesNum = Math.max(1, Math.min(LinePatterns.LINES_NUM, num));
		UpdateNumbers();
	}

	/** 1..20, после 20 снова 1 */
	public void IncLinesNum() {
		// Example: 5 becomes 6, and 20 becomes 20 % 20 + 1 = 1.
		SetLinesNum(linesNum % LinePatterns.LINES_NUM + 1);
	}

	public int LinesNum() {
		return linesNum;
	}

	public boolean IsLineActive(int line) {
		// Line indexes start at zero, and the active lines are always the first linesNum.
		return line < linesNum;
	}

	private void UpdateNumbers() {
		for (int i = 0; i < numbers.length; i++)
			numbers[i].SetColor(IsLineActive(i) ? colors[i] : Color.GRAY);
	}

	/** Показывает все активные линии на короткое время */
	public void ShowLines() {
		showLinesTime = SHOW_LINES_TIME;
	}

	public void ResetLinesForShow() {
		prizeLines.clear();
	}

	public void AddLineForShow(int line, int count, boolean bonus) {
		prizeLines.add(new int[] {line, count, bonus ? 1 : 0});
	}

	/** Показ начинается со следующего обновления */
	public void ShowPrizeLines() {
		// A zero timer makes the next Update call NextPrizeLine, which moves from -1 to the first
		// line; it also ends any ShowLines display.
		showLinesTime = 0;
		showPrizeLines = true;
		currentPrizeLine = -1;
		prizeLineTime = 0;
	}

	public void StopShowPrizeLines() {
		showPrizeLines = false;
		prizeSymbols.Reset();
	}

	/** Следующая линия; после последней - callback, который может начать новое вращение */
	private void NextPrizeLine() {
		prizeSymbols.Reset();
		prizeLineTime = PRIZE_LINE_TIME;
		currentPrizeLine++;
		// After the last line the cycle restarts at 0 and showEnd fires once per round; an empty
		// list ends the show after a single callback.
		if (currentPrizeLine >= prizeLines.size()) {
			currentPrizeLine = 0;
			showPrizeLines = !prizeLines.isEmpty();
			showEnd.Event(0);
			// The flag is read again after the callback, so a callback that calls
			// StopShowPrizeLines ends the show here.
			if (!showPrizeLines)
				return;
		}
		int[] line = prizeLines.get(currentPrizeLine);
		// Bonus lines get white frames; the other lines use their own color.
		Color color = line[2] == 1 ? BONUS_COLOR : colors[line[0]];
		// Frames only the symbols of the winning chain, which is count reels long starting from
		// the left.
		for (int reel = 0; reel < line[1]; reel++) {
			int row = LinePatterns.LINES[line[0]][reel];
			prizeSymbols.AddAnim(animations.get(linePatterns.GetLineSymbol(line[0], reel)),
					slot.GetSymbolX(reel, row), slot.GetSymbolY(reel, row), color);
		}
	}

	@Override
	public void Update(float deltaTime) {
		super.Update(deltaTime);
		// The timers count down by deltaTime, in whatever units the screen stack passes, and can
		// go below zero.
		if (showLinesTime > 0)
			showLinesTime -= deltaTime;
		if (showPrizeLines) {
			prizeLineTime -= deltaTime;
			if (prizeLineTime <= 0)
				NextPrizeLine();
		}
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float absX, float absY) {
		// Showing all active lines takes precedence over the prize line display.
		if (showLinesTime > 0) {
			for (int i = 0; i < linesNum; i++)
				DrawLine(spriteBatch, i);
		} else if (showPrizeLines && currentPrizeLine >= 0) {
			DrawLine(spriteBatch, prizeLines.get(currentPrizeLine)[0]);
		}
		super.Draw(spriteBatch, absX, absY);
	}

	/** Ломаная через центры символов линии */
	private void DrawLine(SpriteBatch spriteBatch, int line) {
		// The sprite batch is ended before the shape renderer draws and begun again afterwards,
		// since only one of them may be active at a time; copying the batch's matrices puts the
		// shapes in the same coordinates.
		spriteBatch.end();
		shape.setProjectionMatrix(spriteBatch.getProjectionMatrix());
		shape.setTransformMatrix(spriteBatch.getTransformMatrix());
		shape.setColor(colors[line]);
		shape.begin(ShapeRenderer.ShapeType.Filled);
		// Joins the centers of neighboring reels, giving WHEELS_NUM - 1 segments.
		for (int reel = 0; reel < Slot.WHEELS_NUM - 1; reel++)
			Line.DrawLine(shape, CenterX(line, reel), CenterY(line, reel), CenterX(line, reel + 1), CenterY(line, reel + 1));
		shape.end();
		spriteBatch.begin();
	}

	private float CenterX(int line, int reel) {
		Animation anim = animations.get(linePatterns.GetLineSymbol(line, reel));
		// If the symbol has no animation, the point falls on the symbol's position itself rather
		// than on its center.
		return slot.GetSymbolX(reel, LinePatterns.LINES[line][reel]) + (anim == null ? 0 : anim.GetWidth() / 2);
	}

	private float CenterY(int line, int reel) {
		Animation anim = animations.get(linePatterns.GetLineSymbol(line, reel));
		return slot.GetSymbolY(reel, LinePatterns.LINES[line][reel]) + (anim == null ? 0 : anim.GetHeight() / 2);
	}
}
