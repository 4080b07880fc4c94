/*
 * Builds the Christmas slot game by handing the base Game its line patterns, reel strips, backdrop
 * items, double game and bonus game through Init. It then adjusts the slot and line-number
 * positions. It also provides the symbol animations and fills the help screen, whose payout
 * figures match those set in ChristmasLinePatterns.
 */
package com.synoza.great_slots.games.christmas;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.christmas.bonus_game.ChristmasBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Christmas;

public class Christmas extends Game {

    /**
     * W is the wild, B the bonus and S the scatter symbol, and both include lists are empty.
     */
    private final static LinePatterns linePatterns = new ChristmasLinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');

    private final static int FREE_SPINS = 20;
    private final static String PACK = "local/christmas";
    /**
     * One strip per reel, five in all, matching the five x positions given to SetWheelsX. The
     * second strip repeats the B12345678 block, so B takes 2 of its 36 places against 1 of 27 on
     * the other reels.
     */
    private final static String[] symbols = {
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678B12345678",
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678"
    };

    private Sprite backSprite;

    public Christmas() {
        super();

        topPanelCoords = new float[] {159,6 , 0,2 , 113,0};

        IDoubleGame doubleGame = new DoubleGameScene(this, PACK);
        // Sets where the double game's cards are laid out on its scene.
        doubleGame.AlignCards(25, 67, 70, 60);

        // The back sprite is kept in a field so InitHelp can use the same image as the help
        // background.
        backSprite = Cuc.Resources().GetSprite(PACK, "back");
        // The four backdrop items reuse the pack's side sprite twice, and the bonus round is a
        // ChristmasBonusGame built from the same pack.
        Init(FREE_SPINS, linePatterns, symbols, new StaticItem[]{
                new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
                new StaticItem(backSprite),
                new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
                new StaticItem(Cuc.Resources().GetSprite(PACK, "side"))},
                doubleGame,
                new ChristmasBonusGame(this, PACK), PACK, 0,7,2, 1);

        // Moves the reels down one unit after Init has placed them.
        slot.y += 1;

        lines.SetNumbersX(-1, 336);
        slot.SetWheelsX(new float[] {-0.5f, 64, 129.7f, 195, 260.5f});
    }

    /**
     * Registers an animation for each of the eleven symbol characters that occur on the reel
     * strips.
     */
    protected void InitAnimations() {
        AddAnimation('B', PACK, Animations_Christmas.SYM_B,5.5f);
        AddAnimation('W', PACK, Animations_Christmas.SYM_W,5.5f);
        AddAnimation('S', PACK, Animations_Christmas.SYM_S,7  );
        AddAnimation('1', PACK, Animations_Christmas.SYM_1,15.5f);
        AddAnimation('2', PACK, Animations_Christmas.SYM_2,4  );
        AddAnimation('3', PACK, Animations_Christmas.SYM_3,6  );
        AddAnimation('4', PACK, Animations_Christmas.SYM_4,1  );
        AddAnimation('5', PACK, Animations_Christmas.SYM_5,1  );
        AddAnimation('6', PACK, Animations_Christmas.SYM_6,1  );
        AddAnimation('7', PACK, Animations_Christmas.SYM_7,1  );
        AddAnimation('8', PACK, Animations_Christmas.SYM_8,1  );
    }

    /**
     * The prize figures here are the same as the tables in ChristmasLinePatterns. For example,
     * symbol 1 shows 25, 90 and 750, which are prizes[7], and the wild list 10000, 2000, 200 and 5
     * is prizes[8] in reverse order.
     */
    protected void InitHelp(Help help) {
        help.SetBackground(backSprite);

        help.SetWildSymbol(GetAnimation('W').GetFrame(0));
        help.SetWildMul(1);
        help.SetWildPrizes(10000, 2000, 200, 5);

        help.SetNonWildSymbols(
                GetAnimation('B').GetFrame(0),
                GetAnimation('1').GetFrame(0),
                GetAnimation('S').GetFrame(0)
        );

        help.SetBonusSymbols(GetAnimation('B').GetFrame(0));

        help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
        help.SetScatterPrizes(100, 25, 10, 2);
        // The first value, 20, equals FREE_SPINS.
        help.SetScatterParams(20, 1);

        // Row and column place each symbol on the help grid, and the three numbers are its 3, 4
        // and 5 of a kind payouts.
        help.SetSymbol(0,0, GetAnimation('1').GetFrame(0), 25, 90, 750);
        help.SetSymbol(0,1, GetAnimation('2').GetFrame(0), 15, 80, 400);
        help.SetSymbol(0,2, GetAnimation('3').GetFrame(0), 12, 70, 250);
        help.SetSymbol(0,3, GetAnimation('4').GetFrame(0), 10, 50, 200);

        help.SetSymbol(1,0, GetAnimation('5').GetFrame(0), 8, 40, 125);
        help.SetSymbol(1,1, GetAnimation('6').GetFrame(0), 6, 25, 100);
        help.SetSymbol(1,2, GetAnimation('7').GetFrame(0), 4, 20,  75);
        help.SetSymbol(1,3, GetAnimation('8').GetFrame(0), 3, 15,  50);
    }
}
