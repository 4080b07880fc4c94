/*
 * Runs the pumpkin-picking bonus round. Start records the bet, clears the prize and resets
 * BonusGameLogic and every pumpkin. Each pumpkin click reaches Open, which draws the next
 * multiplier and either adds multiplier times bet to the prize or marks the round lost. After a
 * loss, or once all five pumpkins are open, a 1500 pause runs pauseCallback, whose Exit leaves the
 * screen and passes the prize to the owning Game.
 */
package com.synoza.great_slots.games.halloween.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class HalloweenBonusGame extends Scene implements IBonusGame {

	/**
	 * Sizes both the pumpkin array and the BonusGameLogic draw.
	 */
	private final int ITEMS_NUM = 5;
	private StaticItem back;
	private Pumpkin[] pumpkins;
	/**
	 * x, y pairs: pumpkin i sits at (pCoords[2i], pCoords[2i+1]), so pumpkin 2 is at (145, 97).
	 */
	private final float[] pCoords = new float[] {
				15, 63,
				92, 55,
				145, 97,
				195, 40,
				252, 78
		};
	
	
	/**
	 * Set on the first losing pick and cleared in Start; while it is set, Open ignores clicks.
	 */
	private boolean loss = false;
	private int bet;
	private long prize;
	
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	
	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
	
	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long value) {
			Exit();
		}
	};
	
	private Game game;
	private String packName;
	
	public HalloweenBonusGame(Game game, String packName) {
		pumpkins = new Pumpkin[ITEMS_NUM];
		this.game = game;
		this.packName = packName;
		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
		StaticItem lside = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem rside = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		lside.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause = new PauseItem();
		StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(back);
		AddItem(lside);
		AddItem(rside);
		AddItem(panel);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(hint);
		hint.SetText( Strings.Get("bonus-hint") );
		hint.SetColor( Color.WHITE );
		hint.x = 260;
		hint.y = 20;
		InitPumpkins();
		AddItem(exitPause);
		// The sides sit just outside the play width: the left one ends at x 0 and the right one
		// begins at Root.WIDTH.
		back.y = lside.y = rside.y = 36;
		lside.x = -lside.GetWidth();
		rside.x = Root.WIDTH;
		// Here h holds the panel sprite's width. The panel is stretched to that width divided by
		// Root.ratio.h, made two units taller, and shifted left by half the extra so it stays
		// centred; width 480 with ratio 0.8 gives 600 wide at x -60.
		float h = panel.GetSprite().getWidth();
		float w = h / Root.ratio.h;
		float ph = panel.GetSprite().getHeight();
		panel.GetSprite().setSize(w, ph + 2);
		panel.x = -(w - h) / 2f;
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		betText.SetColor( new Color(1f, 1f, 0.8f, 1f) );
		prizeText.SetColor( new Color(1f, 1f, 0.8f, 1f) );
	}

	private void InitPumpkins() {
		ItemCallback callback = new ItemCallback() {
			@Override
			public void Event(long value) {
				// The value is used as the pumpkin index, matching the number each Pumpkin hands
				// to its ClickableItem.
				Open( (int) value );
			}
		};
		for ( int i = 0; i < pumpkins.length; ++i ) {
			AddPumpkin( i, pCoords[i * 2], pCoords[ i*2 + 1], callback );
		}
	}
	
	private void AddPumpkin(int number, float x, float y, ItemCallback callback) {
		pumpkins[number] = new Pumpkin( number, callback );
		AddItem(pumpkins[number]);
		pumpkins[number].x = x;
		pumpkins[number].y = y;
	}

	private boolean AllOpenned() {
		for ( int i = 0; i < pumpkins.length; ++i )
			if ( !pumpkins[i].IsOpen() )
				return false;
		return true;
	}
	
	private void Open(int i) {
		// Repeat clicks on an opened pumpkin, and any click after a loss, do nothing.
		if ( pumpkins[i].IsOpen() || loss )
			return;
		// Get next bonus prize
		int mul = logic.GetNextPrize();
		// A multiplier above zero is a win, so multiplier 3 at bet 10 adds 30; zero or less ends
		// the round.
		if ( mul > 0 ) {
			Cuc.Resources().PlaySound("bonus-won");
			pumpkins[i].Win( mul );
			AddPrize( mul * bet );
			// Only wins reach here, so all open means the round finished without a loss.
			if ( AllOpenned() )
				exitPause.Pause(1500, pauseCallback);
		}
		else {
			Cuc.Resources().PlaySound("bonus-loss");
			pumpkins[i].Loss();
			loss = true;
			exitPause.Pause(1500, pauseCallback);
		}

	}

	@Override
	public void Start(int bet) {
		loss = false;
		this.bet = bet;
		betText.SetValue("" + bet);
		SetPrize(0);
		logic.Reset();
		// Reset the table
		for ( int i = 0; i < pumpkins.length; ++i )
			pumpkins[i].Reset();
	}
	
	private void SetPrize(int p) {
		prize = p;
		prizeText.SetValue("PRIZE: " + prize);
	}
	
	private void AddPrize(int p) {
		prize += p;
		prizeText.SetValue("PRIZE: " + prize);
	}

	public long GetPrize() {
		return prize;
	}

	/**
	 * The screen is popped before the prize is reported to the game.
	 */
	private void Exit() {
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}

	@Override
	public boolean Back() {
		return false;
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}

}
