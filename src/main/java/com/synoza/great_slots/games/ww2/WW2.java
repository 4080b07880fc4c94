/*
 * Sets up a five-reel slot game by passing its reel strips, line-pattern rules, background layers,
 * double game scene, torpedo bonus scene and asset pack to the Game base class's Init, then
 * shifting the slot, line and wheel positions. InitAnimations gives every symbol character used in
 * the strips an animation from the same pack. InitHelp builds the paytable screen from the first
 * frames of those animations. Its numbers repeat the values in WW2LinePatterns, so both must be
 * edited together.
 */
package com.synoza.great_slots.games.ww2;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.ww2.bonus_game.WW2BonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_WW2;

public class WW2 extends Game {

    /**
     * One string per reel, five in all to match the five wheel X positions set in the constructor;
     * each character is a symbol key, and every key used here (S, W, B and 1 to 8) gets an
     * animation in InitAnimations.
     */
    private static final String[] symbols = {
            "S12345678W12345678BW1234567812345678",
            "S12345678W12345678B12345678345678",
            "S12345678W12345678B1234567812345678",
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678"
    };

    /**
     * Shared by all instances: W is the wild, B the bonus and S the scatter symbol, and both
     * included-symbol lists are empty.
     */
    private static final LinePatterns linePatterns = new WW2LinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');
    private static final String PACK = "local/ww2";
    private static final int FREE_SPINS = 15;

    private Sprite backSprite;

    public WW2() {
        IDoubleGame doubleGame = new DoubleGameScene(this, PACK);
        doubleGame.AlignCards(19, 60, 70, 65);

        // Kept in a field because InitHelp reuses it as the help background.
        backSprite = Cuc.Resources().GetSprite(PACK, "back");

        Init(FREE_SPINS, linePatterns, symbols,
                new StaticItem[]{
                        new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
                        new StaticItem(backSprite),
                        new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
                        new StaticItem(Cuc.Resources().GetSprite(PACK, "side"))
                },
                doubleGame,
                new WW2BonusGame(this, PACK),
                PACK, 0, 7, 2, 2
        );

        // These adjustments must come after Init, which sets up the slot and lines they move.
        slot.y += 1;
        lines.x += 2;
        lines.SetNumbersX(-3, 334);
        slot.SetWheelsX(new float[]{-1, 64, 130, 194.5f, 260});
    }

    @Override
    protected void InitAnimations() {
        AddAnimation('B', PACK, Animations_WW2.SYM_B, 5);
        AddAnimation('W', PACK, Animations_WW2.SYM_W, 5);
        AddAnimation('S', PACK, Animations_WW2.SYM_S, 5);
        AddAnimation('1', PACK, Animations_WW2.SYM_1, 5);
        AddAnimation('2', PACK, Animations_WW2.SYM_2, 4);
        AddAnimation('3', PACK, Animations_WW2.SYM_3, 5);
        AddAnimation('4', PACK, Animations_WW2.SYM_4, 1);
        AddAnimation('5', PACK, Animations_WW2.SYM_5, 1);
        AddAnimation('6', PACK, Animations_WW2.SYM_6, 1);
        AddAnimation('7', PACK, Animations_WW2.SYM_7, 1);
        AddAnimation('8', PACK, Animations_WW2.SYM_8, 1);
    }

    @Override
    protected void InitHelp(Help h) {
        h.SetBackground(backSprite);

        // The help prizes below equal entries in WW2LinePatterns: the wild prizes match prizes[8]
        // for 5, 4, 3 and 2 symbols, and the scatter prizes match prizes[9].
        h.SetWildSymbol(GetAnimation('W').GetFrame(0));
        h.SetWildMul(1);
        h.SetWildPrizes(10000, 2000, 200, 5);

        h.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
        h.SetBonusSymbols(GetAnimation('B').GetFrame(0));
        h.SetScatterSymbol(GetAnimation('S').GetFrame(0));
        h.SetScatterPrizes(100, 25, 10, 2);
        h.SetScatterParams(FREE_SPINS, 2);

        // Symbols 1 to 8 repeat the 3, 4 and 5 of a kind values of prizes[7] down to prizes[0];
        // for example symbol 1 shows 25, 90 and 750, the same as prizes[7].
        h.SetSymbol(0, 0, GetAnimation('1').GetFrame(0), 25, 90, 750);
        h.SetSymbol(0, 1, GetAnimation('2').GetFrame(0), 15, 80, 400);
        h.SetSymbol(0, 2, GetAnimation('3').GetFrame(0), 12, 70, 250);
        h.SetSymbol(0, 3, GetAnimation('4').GetFrame(0), 10, 50, 200);
        h.SetSymbol(1, 0, GetAnimation('5').GetFrame(0), 8, 40, 125);
        h.SetSymbol(1, 1, GetAnimation('6').GetFrame(0), 6, 25, 100);
        h.SetSymbol(1, 2, GetAnimation('7').GetFrame(0), 4, 20, 75);
        h.SetSymbol(1, 3, GetAnimation('8').GetFrame(0), 3, 15, 50);
    }
}
