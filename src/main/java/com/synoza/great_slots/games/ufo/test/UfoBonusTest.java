/*
 * Builds a UFO slot game whose symbol strings start with three "BB" entries, for checking the
 * bonus round. The constructor aligns the cards of a double-game scene, then passes 20 free spins,
 * the shared line patterns, the symbols, four background items, the double game and a UfoBonusGame
 * to Init. After Init it adjusts the line numbers and the slot position. InitAnimations registers
 * one animation per symbol character.
 */
package com.synoza.great_slots.games.ufo.test;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.ufo.UfoLinePatterns;
import com.synoza.great_slots.games.ufo.bonus_game.UfoBonusGame;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Ufo;

public class UfoBonusTest extends Game {
    private static final int FREE_SPINS = 20;

    /**
     * Five strings whose characters B, 1 and 2 all have animations registered in InitAnimations.
     */
    private static final String[] symbols = {
            "BB",
            "BB",
            "BB",
            "12",
            "12",
    };

    /**
     * Uses the 'W', 'B' and 'S' characters that InitAnimations also registers.
     */
    private static final LinePatterns linePatterns = new UfoLinePatterns(
            new char[] {},
            'W',
            new char[] {},
            'B',
            'S'
    );

    public UfoBonusTest() {
        // Created before Init because Init receives it; both it and the bonus game are bound to
        // this game and the "local/ufo" pack.
        final IDoubleGame dg = new DoubleGameScene(this, "local/ufo");
        dg.AlignCards(25, 70, 69, 61);
        Init(FREE_SPINS,
                linePatterns,
                symbols,
                new StaticItem[] {
                        new StaticItem(Cuc.Resources().GetSprite("local/ufo", "field")),
                        new StaticItem(Cuc.Resources().GetSprite("local/ufo", "back")),
                        new StaticItem(Cuc.Resources().GetSprite("local/ufo", "side")),
                        new StaticItem(Cuc.Resources().GetSprite("local/ufo", "side")),
                },
                dg,
                new UfoBonusGame(this, "local/ufo"),
                "local/ufo",
                0,
                7,
                2,
                2);
        // The lines and slot fields are used only after Init.
        lines.SetNumbersX(-3.5f, 338);

        // Shifts the slot by -1 on x and +1 on y.
        slot.x -= 1;
        slot.y += 1;
    }

    /**
     * Registers 'B', 'W', 'S' and '1' to '8', each from the "local/ufo" pack with its own numeric
     * value.
     */
    @Override
    protected void InitAnimations() {
        AddAnimation('B', "local/ufo", Animations_Ufo.SYM_B, 8);
        AddAnimation('W', "local/ufo", Animations_Ufo.SYM_W, 8);
        AddAnimation('S', "local/ufo", Animations_Ufo.SYM_S, 5);

        AddAnimation('1', "local/ufo", Animations_Ufo.SYM_1, 4);
        AddAnimation('2', "local/ufo", Animations_Ufo.SYM_2, 5.5f);
        AddAnimation('3', "local/ufo", Animations_Ufo.SYM_3, 3.5f);
        AddAnimation('4', "local/ufo", Animations_Ufo.SYM_4, 1);
        AddAnimation('5', "local/ufo", Animations_Ufo.SYM_5, 1);
        AddAnimation('6', "local/ufo", Animations_Ufo.SYM_6, 1);
        AddAnimation('7', "local/ufo", Animations_Ufo.SYM_7, 1);
        AddAnimation('8', "local/ufo", Animations_Ufo.SYM_8, 1);
    }

}
