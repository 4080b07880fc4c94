/*
 * Holds a fixed set of wheel scripts and hands one out at random; ChessBonusGame passes the result
 * to the wheel at the start of each round.
 */
package com.synoza.great_slots.games.chess.bonus_game;

import com.synoza.great_slots.wheel_of_fortune.Rpoint;

import java.util.Random;

public class Scripts {
    /**
     * There are 33 scripts with one to three Rpoint entries each. In every entry the second and
     * third arguments are 25 and 0, and the first is one of 0, 45, 90, 135, 225 or 270. The last
     * six scripts hold a single entry each.
     */
    private static Rpoint[][] scripts = new Rpoint[][]{
            new Rpoint[]{new Rpoint(45, 25, 0), new Rpoint(90, 25, 0)},
            new Rpoint[]{new Rpoint(135, 25, 0), new Rpoint(0, 25, 0), new Rpoint(270, 25, 0)},
            new Rpoint[]{new Rpoint(90, 25, 0), new Rpoint(270, 25, 0)},
            new Rpoint[]{new Rpoint(225, 25, 0), new Rpoint(45, 25, 0)},
            new Rpoint[]{new Rpoint(0, 25, 0), new Rpoint(225, 25, 0)},
            new Rpoint[]{new Rpoint(225, 25, 0), new Rpoint(135, 25, 0)},
            new Rpoint[]{new Rpoint(270, 25, 0), new Rpoint(0, 25, 0)},
            new Rpoint[]{new Rpoint(45, 25, 0), new Rpoint(225, 25, 0)},
            new Rpoint[]{new Rpoint(45, 25, 0), new Rpoint(135, 25, 0)},
            new Rpoint[]{new Rpoint(45, 25, 0), new Rpoint(270, 25, 0)},
            new Rpoint[]{new Rpoint(45, 25, 0), new Rpoint(0, 25, 0)},
            new Rpoint[]{new Rpoint(90, 25, 0), new Rpoint(225, 25, 0)},
            new Rpoint[]{new Rpoint(90, 25, 0), new Rpoint(135, 25, 0)},
            new Rpoint[]{new Rpoint(90, 25, 0), new Rpoint(0, 25, 0)},
            new Rpoint[]{new Rpoint(90, 25, 0), new Rpoint(90, 25, 0)},
            new Rpoint[]{new Rpoint(225, 25, 0), new Rpoint(270, 25, 0)},
            new Rpoint[]{new Rpoint(225, 25, 0), new Rpoint(0, 25, 0)},
            new Rpoint[]{new Rpoint(225, 25, 0), new Rpoint(225, 25, 0)},
            new Rpoint[]{new Rpoint(135, 25, 0), new Rpoint(270, 25, 0)},
            new Rpoint[]{new Rpoint(135, 25, 0), new Rpoint(0, 25, 0)},
            new Rpoint[]{new Rpoint(135, 25, 0), new Rpoint(135, 25, 0), new Rpoint(135, 25, 0)},
            new Rpoint[]{new Rpoint(45, 25, 0), new Rpoint(90, 25, 0), new Rpoint(225, 25, 0)},
            new Rpoint[]{new Rpoint(90, 25, 0), new Rpoint(45, 25, 0), new Rpoint(225, 25, 0)},
            new Rpoint[]{new Rpoint(225, 25, 0), new Rpoint(45, 25, 0), new Rpoint(90, 25, 0)},
            new Rpoint[]{new Rpoint(135, 25, 0), new Rpoint(270, 25, 0), new Rpoint(0, 25, 0)},
            new Rpoint[]{new Rpoint(45, 25, 0), new Rpoint(225, 25, 0), new Rpoint(270, 25, 0)},
            new Rpoint[]{new Rpoint(90, 25, 0), new Rpoint(135, 25, 0), new Rpoint(0, 25, 0)},

            new Rpoint[]{new Rpoint(45, 25, 0)},
            new Rpoint[]{new Rpoint(90, 25, 0)},
            new Rpoint[]{new Rpoint(135, 25, 0)},
            new Rpoint[]{new Rpoint(225, 25, 0)},
            new Rpoint[]{new Rpoint(270, 25, 0)},
            new Rpoint[]{new Rpoint(0, 25, 0)},
    };

    /**
     * Each call builds a new Random and draws an index from 0 to 32 with equal chance. The stored
     * array itself is returned rather than a copy, so any change a caller makes to it remains for
     * later draws.
     */
    public static Rpoint[] GetRandomScript() {
        Random r = new Random();
        int index = r.nextInt(scripts.length);

        return scripts[index];
    }

}
