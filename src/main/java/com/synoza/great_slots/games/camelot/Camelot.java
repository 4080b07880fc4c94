/*
 * Configures the Camelot slot game: five reel strips, a line pay table, an animation for each
 * symbol character and the help pages. All of these go to Game.Init along with the background
 * items, the double-up scene and the bonus game. 'W' is passed as the wild symbol, 'O' as the
 * bonus symbol and 'S' as the scatter.
 */
package com.synoza.great_slots.games.camelot;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.camelot.bonus_game.CamelotBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Camelot;

public class Camelot extends Game {

    /**
     * Passed to Init as the number of free spins.
     */
    private final static int FREE_SPINS = 10;
    /**
     * Each strip is made of nine-letter blocks that begin with S, W or O followed by BCFEAQJ9. The
     * second strip has an extra O block, which gives it 36 symbols against 27 on the others.
     */
    private final static String[] symbols = {"SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9",
                                             "SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9OBCFEAQJ9",
                                             "SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9",
                                             "SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9",
                                             "SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9"};

    /**
     * Shared by all instances; both payer lists are empty.
     */
    private final static LinePatterns linePatterns = new CamelotLinePatterns(new char[]{}, 'W', new char[]{}, 'O', 'S');
    private Sprite backSprite;

    public Camelot(){
        IDoubleGame doubleGame = new DoubleGameScene(this, "local/camelot");
        doubleGame.AlignCards(15, 70, 90, 61);

        // Kept in a field because InitHelp reuses it as the help background.
        backSprite = Cuc.Resources().GetSprite("local/camelot", "back");

        // The four static items are the field, the back and the side sprite twice.
        Init(FREE_SPINS, linePatterns, symbols,
              new StaticItem[] {new StaticItem(Cuc.Resources().GetSprite("local/camelot", "field")),
                               new StaticItem(backSprite),
                                new StaticItem(Cuc.Resources().GetSprite("local/camelot", "side")),
                                new StaticItem(Cuc.Resources().GetSprite("local/camelot", "side"))},
                doubleGame,
                new CamelotBonusGame(this, "local/camelot"),
                "local/camelot", 337, 0, 0, 3);

    }

    @Override
    protected void InitAnimations() {

        // Maps all eleven characters that appear in the strips. The keys do not follow the card
        // faces: 'E' shows SYM_A and 'A' shows SYM_K.
        AddAnimation('W',"local/camelot", Animations_Camelot.SYM_CROWN, 5);
        AddAnimation('O',"local/camelot", Animations_Camelot.SYM_KNIGHT, 4.5f);
        AddAnimation('B',"local/camelot", Animations_Camelot.SYM_CASTLE, 5);
        AddAnimation('S',"local/camelot", Animations_Camelot.SYM_JOKER, 6.5f);
        AddAnimation('C',"local/camelot", Animations_Camelot.SYM_EMBLEM, 6.5f);
        AddAnimation('F',"local/camelot", Animations_Camelot.SYM_WOMAN, 5.5f);
        AddAnimation('E',"local/camelot", Animations_Camelot.SYM_A, 1);
        AddAnimation('A',"local/camelot", Animations_Camelot.SYM_K, 1);
        AddAnimation('Q',"local/camelot", Animations_Camelot.SYM_Q, 1);
        AddAnimation('J',"local/camelot", Animations_Camelot.SYM_J, 1);
        AddAnimation('9',"local/camelot", Animations_Camelot.SYM_10, 1);

    }

    @Override
    protected void InitHelp(Help help){
        help.SetBackground(backSprite);

        help.SetWildSymbol(GetAnimation('W').GetFrame(0)); // wild
        help.SetWildMul(2); // wild multiplies
        // The wild and scatter prize figures, read from five of a kind down to two, equal rows 8
        // and 9 of CamelotLinePatterns.SetPrizes. Both sets are literals and must be changed
        // together.
        help.SetWildPrizes(10000, 2000, 200, 5); // wild prizes

        help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('O').GetFrame(0), GetAnimation('S').GetFrame(0));
        help.SetBonusSymbols(GetAnimation('O').GetFrame(0)); // bonus symbols
        help.SetScatterSymbol(GetAnimation('S').GetFrame(0)); // scatter
        help.SetScatterPrizes(500, 75, 20, 2); // scatter prizes
        help.SetScatterParams(10, 3); // scatter params

        // The last three numbers of each symbol are the values that CamelotLinePatterns pays for
        // 3, 4 and 5 matches; 'B' matches row 7 and '9' matches row 0.
        help.SetSymbol(0, 0, GetAnimation('B').GetFrame(0), 25, 90, 750);
        help.SetSymbol(0, 1, GetAnimation('C').GetFrame(0), 15, 80, 400);
        help.SetSymbol(0, 2, GetAnimation('F').GetFrame(0), 12, 70, 250);
        help.SetSymbol(0, 3, GetAnimation('E').GetFrame(0), 10, 50, 200);
        help.SetSymbol(1, 0, GetAnimation('A').GetFrame(0), 8, 40, 125);
        help.SetSymbol(1, 1, GetAnimation('Q').GetFrame(0), 6, 25, 100);
        help.SetSymbol(1, 2, GetAnimation('J').GetFrame(0), 4, 20, 100);
        help.SetSymbol(1, 3, GetAnimation('9').GetFrame(0), 3, 15, 75);
    }
}
