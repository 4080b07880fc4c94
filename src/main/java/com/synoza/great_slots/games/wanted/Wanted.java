/*
 * Sets up the Wanted slot game by handing the base Game a shared line-pattern table, five reel
 * strips, decorative sprites, a double-up scene and the bottle bonus scene through one Init call.
 * The reel strips are strings of symbol characters, each of which InitAnimations binds to an
 * animation. W is the wild, B the bonus and S the scatter, and the third strip carries a second W.
 * InitHelp then builds the help screen from frame 0 of those animations, so the animations must be
 * registered before the help is filled.
 */
package com.synoza.great_slots.games.wanted;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.wanted.bonus_game.WantedBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Wanted;

public class Wanted extends Game {
    private final static int FREE_SPINS = 10;

    //MAIN TABLE SYMBOLS
    private final static String symbols[] = {"S12345678W12345678B1234567812345678",
            "S12345678W12345678B1234567812345678",
            "S12345678W12345678B12345678W12345678",
            "S12345678W12345678B1234567812345678",
            "S12345678W12345678B1234567812345678"};

    /**
     * One static instance serves every Wanted object. The empty arrays mean no extra wild or bonus
     * symbols beyond the single W and B characters.
     */
    private final static LinePatterns linePatterns = new WantedLinePatterns(new char[]{},
            'W',
            new char[]{},
            'B',
            'S');

    private Sprite backSprite;

    public Wanted(){
        // Kept in a field because InitHelp reuses the same sprite as the help background.
        backSprite = Cuc.Resources().GetSprite("local/wanted", "back");

        IDoubleGame doubleGame = new DoubleGameScene(this, "local/wanted");
        doubleGame.AlignCards(28, 75, 61, 61);

        // The static items are the field, the back and two copies of the side sprite. The trailing
        // numbers are passed to Game unchanged.
        Init(FREE_SPINS,
                linePatterns,
                symbols,
                new StaticItem[]{
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "field")),
                        new StaticItem(backSprite),
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "side")),
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "side"))
                },
                doubleGame,
                new WantedBonusGame(this, "local/wanted"),
                "local/wanted",
                337,
                5,
                0,
                1
        );
    }

    @Override
    protected void InitAnimations() {
        // Animations init
        AddAnimation('B',"local/wanted", Animations_Wanted.WAGON, 8f);
        AddAnimation('W',"local/wanted", Animations_Wanted.REVOLVER, 6.5f);
        AddAnimation('S',"local/wanted", Animations_Wanted.COWBOY, 8.5f);
        AddAnimation('1',"local/wanted", Animations_Wanted.STAR, 4.5f);
        AddAnimation('2',"local/wanted", Animations_Wanted.SALOON, 3.5f);
        AddAnimation('3',"local/wanted", Animations_Wanted.WIGWAM, 5.5f);
        AddAnimation('4',"local/wanted", Animations_Wanted.A, 1f);
        AddAnimation('5',"local/wanted", Animations_Wanted.K, 1f);
        AddAnimation('6',"local/wanted", Animations_Wanted.Q, 1f);
        AddAnimation('7',"local/wanted", Animations_Wanted.J, 1f);
        AddAnimation('8',"local/wanted", Animations_Wanted._10, 1f);
    }

    /**
     * These figures must be kept in step with WantedLinePatterns by hand. The wild prizes
     * 10000/2000/200/5 are prizes[8] for 5, 4, 3 and 2 symbols, and the scatter prizes are
     * prizes[9]. The symbol rows run in reverse: '1' shows 25/90/750, which is prizes[7], and '8'
     * shows 3/15/50, which is prizes[0].
     */
    @Override
    protected void InitHelp(Help help) {
        help.SetBackground(backSprite);
        help.SetWildSymbol(GetAnimation('W').GetFrame(0));
        help.SetWildMul(2);
        help.SetWildPrizes(10000, 2000, 200, 5);

        help.SetNonWildSymbols(GetAnimation('B').GetFrame(0),
                GetAnimation('1').GetFrame(0),
                GetAnimation('S').GetFrame(0));

        help.SetBonusSymbols(GetAnimation('B').GetFrame(0));

        help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
        help.SetScatterPrizes(100, 25, 10, 2);

        // Uses the same FREE_SPINS constant passed to Init, so the help text cannot drift from the
        // actual spin count.
        help.SetScatterParams(FREE_SPINS, 1);

        help.SetSymbol(0, 0, GetAnimation('1').GetFrame(0), 25, 90, 750);
        help.SetSymbol(0, 1, GetAnimation('2').GetFrame(0), 15, 80, 400);
        help.SetSymbol(0, 2, GetAnimation('3').GetFrame(0), 12, 70, 250);
        help.SetSymbol(0, 3, GetAnimation('4').GetFrame(0),  10, 50, 200);
        help.SetSymbol(1, 0, GetAnimation('5').GetFrame(0),  8, 40, 125);
        help.SetSymbol(1, 1, GetAnimation('6').GetFrame(0), 6, 25, 100);
        help.SetSymbol(1, 2, GetAnimation('7').GetFrame(0),  4, 20, 75);
        help.SetSymbol(1, 3, GetAnimation('8').GetFrame(0),  3, 15, 50);
    }
}
