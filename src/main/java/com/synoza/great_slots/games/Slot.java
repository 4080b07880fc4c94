/*
 * Builds the reels from one symbol strip each and starts them together with staggered spin
 * lengths. It then waits for every reel to report its stop before telling the game that the spin
 * is over. Reels call WheelHasFinishedRotation from their own Update, and the game reads the
 * result through GetCurrentSymbols.
 */
package com.synoza.great_slots.games;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;

import java.util.Hashtable;
import java.util.Random;

// Контейнер для всех барабанов.
public class Slot extends ItemsContainer {

    private Wheel[] wheels;
    public static final int WHEELS_NUM = 5;
    private Game game;



    /**
     * Reels are laid out left to right, starting at x 0 and spacing apart, and each shows three
     * symbols; wheelsSymbols must not hold more entries than WHEELS_NUM.
     */
    public Slot(Game game, String[] wheelsSymbols, Hashtable<Character, Animation> sprites, float symbolHeight, float spacing){
        wheels = new Wheel[WHEELS_NUM];
        this.game = game;

        float wheelX = 0;
        for (int i = 0; i < wheelsSymbols.length; i++){
            wheels[i] = new Wheel(wheelsSymbols[i], 3, symbolHeight, this);
            wheels[i].SetSprites(sprites);
            wheels[i].Init();
            wheels[i].x = wheelX;
            wheelX += spacing;

            AddItem(wheels[i]);
        }
    }

    public boolean NowRotate(){
        for (Item item : items){
            if (item instanceof Wheel && ((Wheel)item).rotate){
                return true;
            }
        }

        return false;
    }

    public void Start(){
        // A new spin is ignored while any reel is still turning.
        if (!NowRotate()) {

            Random random = new Random();

            // The first reel passes 6 to 11 symbols and each later reel passes 4 to 6 more, so the
            // reels stop in order; a start of 8 with deltas 1 and 0 gives the first three reels 8,
            // 13 and 17.
            int rotateSymbols = random.nextInt(6) + 6;

            for (int i = 0; i < items.size(); i++){
                if (items.get(i) instanceof Wheel){
                    ((Wheel)items.get(i)).StartRotation(rotateSymbols);
                    int delta = 0;
                    if (i == items.size() - 1){
                        delta = random.nextInt(5);
                    }
                    else{
                        delta = random.nextInt(3);
                    }

                    rotateSymbols += 4 + delta;
                }
            }
        }
    }

    public void GetCurrentSymbols(char[][] res){
        for (int i = 0; i < WHEELS_NUM; i++){
            wheels[i].GetCurrentSymbols(res[i]);
        }
    }

    /**
     * Every stopping reel plays the stop sound, but only the last reel to stop ends the spin,
     * because a reel clears its rotate flag before it calls here.
     */
    public void WheelHasFinishedRotation(){
        Cuc.Resources().PlaySound("spin_stop");

        if (!NowRotate()) {
            game.FinishRotation();
        }

    }

    public float GetSymbolX(int wheelIndex, int symbolIndex){
        return wheels[wheelIndex].GetSymbolPosX(symbolIndex);
    }

    public float GetSymbolY(int wheelIndex, int symbolIndex){
        return wheels[wheelIndex].GetSymbolPosY(symbolIndex);
    }

    /**
     * xs may be shorter than the reel count but not longer.
     */
    public void SetWheelsX(float[] xs){
        for (int i = 0; i < xs.length; i++){
            wheels[i].x = xs[i];
        }
    }

}
