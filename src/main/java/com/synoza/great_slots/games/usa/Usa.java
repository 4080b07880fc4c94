/*
 * Configures the USA-themed slot from the "local/usa" pack and hands everything to the inherited
 * Init: five symbol strings built from the special characters and '1' to '8', UsaLinePatterns for
 * payouts, a double game and UsaBonusGame. The back sprite is fetched once in the constructor and
 * kept, because InitHelp reuses it as the help background. InitAnimations registers one animation
 * per symbol character, and InitHelp takes its pictures from the first frame of those animations.
 * The payouts shown in help repeat the tables set in UsaLinePatterns.
 */
package com.synoza.great_slots.games.usa;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.usa.bonus_game.UsaBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Usa;

public class Usa extends Game {
    private static final int FREE_SPINS = 10;

    private static final char[] bonusAdd = {};
    private static final char[] wildAdd = {};

    private static final char  WILD = 'W',
            BONUS = 'B',
            SCATTER = 'S';

    private static final String PACK = "local/usa";

    /**
     * Every string starts with 'S' and contains 'W', 'B' and each of '1' to '8', and the first has
     * a second 'W'. Their lengths differ: 36, 33, 35, 27 and 27 characters.
     */
    private static final String symbols[] = {
            "S12345678W12345678BW1234567812345678",
            "S12345678W12345678B12345678345678",
            "S12345678W12345678B1234567812345678",
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678" };
    private static final LinePatterns linePatterns = new UsaLinePatterns( wildAdd,WILD, bonusAdd,BONUS,SCATTER);
    /**
     * Kept beyond the constructor so that InitHelp can show the same sprite as the help
     * background.
     */
    private Sprite backSprite;

    public Usa()
    {
        IDoubleGame dbGame = new DoubleGameScene(this,PACK);
        dbGame.AlignCards(25,60,65,62);
        backSprite = Cuc.Resources().GetSprite(PACK,"back");
        Init(FREE_SPINS,
                linePatterns,
                symbols,
                new StaticItem[]{
                        new StaticItem(Cuc.Resources().GetSprite(PACK,"field")),
                        new StaticItem(backSprite),
                        new StaticItem(Cuc.Resources().GetSprite(PACK,"side")),
                        new StaticItem(Cuc.Resources().GetSprite(PACK,"side"))
                },
                dbGame,
                new UsaBonusGame(this,PACK),
                PACK,
                0,
                7,
                2, 3
        );
        // These offsets are applied after Init. The five x values given to SetWheelsX, one per
        // symbol string, are spaced 66 or 65.5 units apart.
        slot.y += 1f;
        lines.x +=2f;
        lines.SetNumbersX(-4,336);
        slot.SetWheelsX(new float[]{-2,64,130,195.5f,261});
    }

    @Override
    protected void InitAnimations() {
        AddAnimation(BONUS,PACK,Animations_Usa.SYM_B,13);
        AddAnimation(WILD,PACK,Animations_Usa.SYM_W,12);
        AddAnimation(SCATTER,PACK,Animations_Usa.SYM_S,11);
        AddAnimation('1',PACK,Animations_Usa.SYM_1,6.5f);
        AddAnimation('2',PACK,Animations_Usa.SYM_2,5f);
        AddAnimation('3',PACK,Animations_Usa.SYM_3,4.5f);
        AddAnimation('4',PACK,Animations_Usa.SYM_4,1);
        AddAnimation('5',PACK,Animations_Usa.SYM_5,1);
        AddAnimation('6',PACK,Animations_Usa.SYM_6,1);
        AddAnimation('7',PACK,Animations_Usa.SYM_7,1);
        AddAnimation('8',PACK,Animations_Usa.SYM_8,1);
    }

    @Override
    protected void InitHelp(Help help)
    {
        help.SetBackground(backSprite);
        // The wild prizes run from five of a kind down: 10000, 2000, 200 and 5 match keys 5, 4, 3
        // and 2 of the wild table in UsaLinePatterns.
        help.SetWildSymbol(GetAnimation(WILD).GetFrame(0));
        help.SetWildMul(1);
        help.SetWildPrizes(10000,2000,200,5);

        help.SetNonWildSymbols(
                GetAnimation(BONUS).GetFrame(0),
                GetAnimation('1').GetFrame(0),
                GetAnimation(SCATTER).GetFrame(0));

        help.SetBonusSymbols(
                GetAnimation(BONUS).GetFrame(0)
        );

        // The scatter prizes 100, 25, 10 and 2 mirror counts 5 down to 2 of the scatter table, and
        // the first SetScatterParams value equals FREE_SPINS.
        help.SetScatterSymbol(GetAnimation(SCATTER).GetFrame(0));
        help.SetScatterPrizes(100,25,10,2);
        help.SetScatterParams(10,3);


        // Each triple of payouts matches a figure table in UsaLinePatterns, in reverse table
        // order. For example, '1' shows 25, 90 and 750 like prizes[7], and '8' shows 3, 15 and 50
        // like prizes[0].
        help.SetSymbol(0,0,
                GetAnimation('1').GetFrame(0),
                25,90,750);

        help.SetSymbol(0,1,
                GetAnimation('2').GetFrame(0),
                15,80,400);

        help.SetSymbol(0,2,
                GetAnimation('3').GetFrame(0),
                12,70,250);

        help.SetSymbol(0,3,
                GetAnimation('4').GetFrame(0),
                10,50,200);

        help.SetSymbol(1,0,
                GetAnimation('5').GetFrame(0),
                8,40,125);

        help.SetSymbol(1,1,
                GetAnimation('6').GetFrame(0),
                6,25,100);

        help.SetSymbol(1,2,
                GetAnimation('7').GetFrame(0),
                4,20,75);

        help.SetSymbol(1,3,
                GetAnimation('8').GetFrame(0),
                3,15,50);
    }
}
