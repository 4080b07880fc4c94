/*
 * Runs the card doubling round as a scene. Start deals an open dealer card and four hidden player
 * cards. A click on one card reveals all four and doubles, keeps or zeroes the prize by comparing
 * ranks, and Exit leaves the scene and hands the final prize back to the slot game. After a win or
 * a tie the player can take the prize or deal again through Start; after a loss the scene exits by
 * itself after a pause. The caller sets the prize and the card layout through IDoubleGame before
 * starting.
 */
package com.synoza.great_slots.double_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Dialogs;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;

import java.util.Random;

/**
 * Игра на удвоение: карта дилера открыта, игрок выбирает одну из четырех закрытых. Старшая карта
 * удваивает выигрыш, равная оставляет, младшая отнимает. Выигрыш можно забрать или играть снова.
 */
public class DoubleGameScene extends Scene implements IDoubleGame {
	private static final int CARDS = 4;
	/**
	 * Cards are compared by their index in this array, so 2 is the lowest and A the highest.
	 */
	private static final String[] RANKS = {"2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A"};

	private Game game;
	private String packPath;
	private Random random = new Random();

	/** Достоинства карт 0..12: дилера и игрока */
	int dealer;
	/**
	 * Each player card is drawn on its own, so several cards can share a rank or match the dealer.
	 */
	int[] cards = new int[CARDS];
	long prize;
	/**
	 * Set by the first pick of a deal and cleared by Start, so further clicks on cards are
	 * ignored.
	 */
	private boolean picked = false;

	private ItemsContainer dealerCard;
	private ItemsContainer[] playerCards = new ItemsContainer[CARDS];
	private ClickableItem takeButton, doubleButton;
	private TextItem prizeText;
	private TieWinLoss result = new TieWinLoss();
	private PauseItem exitPause = new PauseItem();
	private ItemsContainer help;

	public DoubleGameScene(Game game, String packPath) {
		this.game = game;
		this.packPath = packPath;

		AddItem(new StaticItem(Cuc.Resources().GetSprite(packPath, "back")));
		// Lifts the background, which is the scene's first item, 36 units up.
		items.get(0).y = 36;

		dealerCard = CreateCard();
		AddItem(dealerCard);
		for (int i = 0; i < CARDS; i++) {
			final int idx = i;
			playerCards[i] = CreateCard();
			// Each card is wrapped in a ClickableItem with its index as the id; idx is copied into
			// a final local so each callback picks its own card.
			AddItem(new ClickableItem(i, playerCards[i], new ItemCallback() {
				@Override
				public void Event(long param) {
					Pick(idx);
				}
			}));
		}

		takeButton = AddButton("TAKE", 250, new ItemCallback() {
			@Override
			public void Event(long param) {
				Exit();
			}
		});
		doubleButton = AddButton("DOUBLE", 140, new ItemCallback() {
			@Override
			public void Event(long param) {
				Start();
			}
		});

		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		prizeText.x = 10;
		prizeText.y = 12;
		AddItem(prizeText);
		AddItem(result);
		AddItem(exitPause);
	}

	/** Карта: рубашка и открытая сторона с надписью достоинства */
	private ItemsContainer CreateCard() {
		ItemsContainer card = new ItemsContainer();
		card.AddItem(new StaticItem(Cuc.Resources().GetSprite(packPath, "card-back")));
		card.AddItem(new StaticItem(Cuc.Resources().GetSprite(packPath, "card-face")));
		CenteredText rank = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		rank.SetColor(Color.WHITE);
		rank.SetScale(2);
		// ShowCard depends on this item order: 0 is the back, 1 the face, 2 the rank text centered
		// on the face.
		rank.x = card.items.get(1).GetWidth() / 2;
		rank.y = card.items.get(1).GetHeight() / 2;
		card.AddItem(rank);
		return card;
	}

	private void ShowCard(ItemsContainer card, int rank) {
		// A negative rank shows only the back; Start passes -1 to hide the player cards.
		boolean open = rank >= 0;
		card.items.get(0).visible = !open;
		card.items.get(1).visible = open;
		card.items.get(2).visible = open;
		((CenteredText) card.items.get(2)).SetText(open ? RANKS[rank] : "");
	}

	private ClickableItem AddButton(String caption, float x, ItemCallback callback) {
		ClickableItem item = Dialogs.Button(caption, x, 2, callback);
		AddItem(item);
		return item;
	}

	/** Карта дилера в x1; карты игрока с x2 через x3; все на высоте y */
	@Override
	public void AlignCards(float x1, float x2, float x3, float y) {
		dealerCard.x = x1;
		dealerCard.y = y;
		for (int i = 0; i < CARDS; i++) {
			// Example: x2 = 100 and x3 = 50 place the cards at 100, 150, 200 and 250.
			playerCards[i].x = x2 + i * x3;
			playerCards[i].y = y;
		}
	}

	@Override
	public void SetHelp(ItemsContainer help) {
		this.help = help;
	}

	@Override
	public void SetPrizeValue(long prize) {
		this.prize = prize;
		UpdatePrize();
	}

	private void UpdatePrize() {
		prizeText.SetValue("PRIZE: " + prize);
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}

	/** Новая раздача: карта дилера открыта, карты игрока закрыты */
	@Override
	public void Start() {
		// help is optional, because SetHelp may never have been called.
		if (help != null)
			help.visible = false;
		picked = false;
		result.Hide();
		takeButton.visible = true;
		// Only Take is offered until a card is picked.
		doubleButton.visible = false;
		dealer = random.nextInt(RANKS.length);
		ShowCard(dealerCard, dealer);
		for (int i = 0; i < CARDS; i++) {
			cards[i] = random.nextInt(RANKS.length);
			ShowCard(playerCards[i], -1);
		}
	}

	private void Pick(int idx) {
		if (picked)
			return;
		picked = true;
		for (int i = 0; i < CARDS; i++)
			ShowCard(playerCards[i], cards[i]);
		// Centers the result label over the picked card, 4 units above its top.
		result.x = playerCards[idx].x + playerCards[idx].GetWidth() / 2;
		result.y = playerCards[idx].y + playerCards[idx].GetHeight() + 4;
		if (cards[idx] > dealer) {
			// Example: prize 40 with player Q (index 10) against dealer 9 (index 7) gives 80; an
			// equal rank keeps 40, and a lower one gives 0.
			prize *= 2;
			result.Win();
			Cuc.Resources().PlaySound("bonus-won");
		} else if (cards[idx] == dealer) {
			result.Tie();
		} else {
			prize = 0;
			result.Loss();
			Cuc.Resources().PlaySound("bonus-loss");
		}
		UpdatePrize();
		// Any nonzero prize allows another deal; a zero prize hides Take and exits by itself after
		// the pause.
		if (prize > 0) {
			doubleButton.visible = true;
		} else {
			takeButton.visible = false;
			exitPause.Pause(1500, new ItemCallback() {
				@Override
				public void Event(long param) {
					Exit();
				}
			});
		}
	}

	private void Exit() {
		// The auto-exit pause is stopped first, so it does not call Exit again after the scene has
		// left.
		exitPause.Stop();
		Cuc.GetScreens().Back(true);
		// After a loss the game receives 0.
		game.ReturnFromDoubleGame(prize);
	}

	@Override
	public boolean Back() {
		// Refuses every back request; the way out is Exit, which passes the prize on.
		return false;
	}
}
