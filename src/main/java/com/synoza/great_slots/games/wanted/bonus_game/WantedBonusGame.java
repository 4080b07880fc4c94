/*
 * Runs the bonus round, in which five bottles sit in a row and each click opens one. A click's
 * callback tag reaches Open, which asks BonusGameLogic for the next prize. A positive prize times
 * the bet is added to the running total. A prize of zero or less marks the round lost, blocks
 * further picks and shows the loss label. A loss, or opening every bottle, starts a 1.5-second
 * pause. When it ends, Exit leaves the scene and reports the total, including anything won before
 * a loss, to the Game. Start must be called before each round to clear all of this state.
 */
package com.synoza.great_slots.games.wanted.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.double_game.TieWinLoss;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class WantedBonusGame extends Scene implements IBonusGame {
    private TieWinLoss pickLabel;
    private StaticItem back;
    private final int ITEMS_NUM = 5;
    private Bottle bottles[];

    /**
     * Once true, Open ignores every further click until Start clears it.
     */
    private boolean loss = false;

    private long prize;
    private int bet;

    private BonusGameLogic logic;
    private TextItem betText;
    private TextItem prizeText;
    private CenteredText hint;

    private Game game;

    private PauseItem exitPause;

    public WantedBonusGame(Game game, String atlas){
        // The logic is sized to the bottle count, so each bottle can draw exactly one prize per
        // round.
        logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());

        bottles = new Bottle[ITEMS_NUM];

        this.game = game;

        back = new StaticItem(Cuc.Resources().GetSprite(atlas, "bonus-back"));
        StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(atlas, "side"));
        StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(atlas, "side"));

        // Flips only the left copy so the two side panels mirror each other.
        leftSide.GetSprite().flip(true, false);

        betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));

        exitPause = new PauseItem();

        pickLabel = new TieWinLoss();

        StaticItem BottomPanel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        AddItem(back);
        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(BottomPanel);
        AddItem(betText);
        AddItem(prizeText);
        AddItem(hint);

        InitBottles();

        AddItem(pickLabel);
        AddItem(exitPause);

        hint.SetText(Strings.Get("bonus-hint"));
        hint.SetColor(Color.WHITE);
        hint.x = 260;
        hint.y = 20;
        back.y = 36;
        leftSide.y = 36;
        rightSide.y = 36;
        // Places the sides just off screen: the left one ends at x = 0 and the right one starts at
        // Root.WIDTH.
        leftSide.x = -leftSide.GetWidth();
        rightSide.x = Root.WIDTH;

        // Widens the panel by dividing by Root.ratio.h and shifts it left by half the growth to
        // keep it centred. For example, a width of 800 with ratio 0.8 becomes 1000 at x = -100.
        float panelWidth = BottomPanel.GetSprite().getWidth() / Root.ratio.h;
        float startwidth = BottomPanel.GetSprite().getWidth();
        BottomPanel.GetSprite().setSize(panelWidth, BottomPanel.GetSprite().getHeight() + 2);
        BottomPanel.x = -(panelWidth - startwidth) / 2;

        betText.x = 10;
        betText.y = 21;

        prizeText.x = 10;
        prizeText.y = 3;

        betText.SetColor(new Color(1f,1f,.8f,1));
        prizeText.SetColor(new Color(1f,1f,.8f,1));

        pickLabel.Hide();
        pickLabel.y = 125;
    }

    private void InitBottles(){
        ItemCallback clickCallback = new ItemCallback() {
            @Override
            public void Event(long tag) {
                // The tag is the bottle index given in the Bottle constructor.
                Open((int)tag);
            }
        };

        // Lays the bottles out at x = 55, 112, 169, 226 and 283.
        float offset = 55;

        for(int i = 0; i < ITEMS_NUM; i++){
            bottles[i] = new Bottle(i, clickCallback);
            AddItem(bottles[i]);
            bottles[i].x = offset;
            bottles[i].y = 80;
            offset += 57f;
        }
    }

    /**
     * True only if no bottle is still closed; it is checked only on the winning path.
     */
    private boolean AllOpenned(){
        for(int i = 0; i < bottles.length; i++){
            if(!bottles[i].IsOpen())
                return false;
        }

        return true;
    }

    private void Open(int num){
        // Clicks on opened bottles, and any click after a loss or while the exit pause runs, fall
        // through with no effect.
        if(!bottles[num].IsOpen() && !loss){
            int pr = logic.GetNextPrize();

            // The offset of 16 matches the x of the Bottle's prize label, which centres the label
            // over the picked bottle.
            pickLabel.x = bottles[num].x + 16;

            if(pr > 0){
                Cuc.Resources().PlaySound("bonus-won");
                bottles[num].Win(pr);
                // Winnings scale with the stake: a pick of 3 at bet 10 adds 30, computed in int
                // before widening to the long total.
                AddPrize(pr * bet);

                if(AllOpenned()) {
                    exitPause.Pause(1500, pauseCallback);
                }
            }else{
                Cuc.Resources().PlaySound("bonus-loss");
                bottles[num].Loss();
                pickLabel.Loss();
                loss = true;

                // The total won so far is not cleared on a loss, so Exit still reports it.
                exitPause.Pause(1500, pauseCallback);
            }
        }
    }

    @Override
    public void Start(int bet) {
        pickLabel.Hide();

        loss = false;

        this.bet = bet;
        betText.SetValue(bet + "");

        SetPrize(0);

        logic.Reset();

        for(int i = 0; i < bottles.length; i++){
            bottles[i].Reset();
        }
    }

    /**
     * SetPrize and AddPrize keep the field and the on-screen text in step.
     */
    private void SetPrize(int prize){
        this.prize = prize;

        prizeText.SetValue("PRIZE: " + this.prize);
    }

    private void AddPrize(int prize){
        this.prize += prize;

        prizeText.SetValue("PRIZE: " + this.prize);
    }

    public long GetPrize(){
        return prize;
    }

    /**
     * Leaves the screen first, then hands the accumulated prize back to the game.
     */
    private void Exit(){
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(prize);
    }

    /**
     * Field initialisers run before the constructor body, so this is already set whenever Open
     * passes it to exitPause.
     */
    private ItemCallback pauseCallback = new ItemCallback() {
        @Override
        public void Event(long tag) {
            Exit();
        }
    };

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }

    @Override
    public boolean Back() {
        return false;
    }
}
