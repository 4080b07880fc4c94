/*
 * One reel: a strip of symbol characters is dealt in order onto a small ring of symbol items,
 * which scroll downward while rotate is set. Whenever an item falls below the bottom line it moves
 * to the top and takes the next strip symbol. Each such move counts down the symbols requested by
 * StartRotation, and at zero the reel stops and notifies its Slot. Items stay one symbolHeight
 * apart, so after a stop the lowest symbolsNum items, read in ascending y, form the result.
 */
package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Random;

public final class Wheel extends ItemsContainer {

    private int symbolsNum;
    private Slot slot;

    private String symbols = ""; //набор символов для данного барабана
    /**
     * One cell of the reel; a cell with no animation draws nothing.
     */
    private class SlotSymbol extends Item{

        public char symbolId;
        public Animation anim;

        public SlotSymbol(){
            symbolId = 0;
            anim = null;
        }

        @Override
        public void Draw(SpriteBatch spriteBatch, float absX, float absY){
            if (anim != null){
                anim.Draw(spriteBatch, absX, absY);
            }
        }
    }

    private int currentSymbol = 0; // текущий символ, чтобы при генерации случайной последовательности не начинать всегда с одного и того же символа
    private Hashtable<Character, Animation> sprites = new Hashtable<Character, Animation>();
    private float symbolHeight;
    /**
     * ResetPositions sets this to minus one symbolHeight, and any item at or below it is recycled
     * to the top.
     */
    private float bottomLine = 0;

    public boolean rotate = false; // указывает, будет ли барабан вращаться
    private int symbolsForRotate = 0;

    public Wheel(String symbols, int symbolsNum, float symbolHeight, Slot slot){
        this.symbols = symbols;
        this.symbolsNum = symbolsNum;
        this.symbolHeight = symbolHeight;
        this.slot = slot;

        // With symbolsNum 3 the reel holds five items; ResetPositions places them from 0 to 4
        // symbolHeight and hides only the top one.
        for (int i = 0; i < symbolsNum + 2; i++){
            AddItem(new SlotSymbol());
        }

    }

    public void ResetBitmaps(){
        sprites.clear();
    }

    public void StartRotation(int symbolsForRotate){
        this.symbolsForRotate = symbolsForRotate;
        rotate = true;
    }

    public void StopRotation(){
        rotate = false;
    }

    public void SetSprites(Hashtable<Character, Animation> sprites){
        this.sprites = sprites;
    }

    public void Init(){
        Random random = new Random();
        // Skips a random number of strip symbols, fewer than half the strip, so the reels do not
        // all start on the same symbol; a 27-symbol strip skips 0 to 12. A strip shorter than two
        // characters makes nextInt throw.
        int seed = random.nextInt(symbols.length() / 2);
        for (int i = 0; i < seed; i++){
            GetNextSymbol();
        }

        for (int i = 0; i < items.size(); i++){
            char symbolId = GetNextSymbol();
            ((SlotSymbol)items.get(i)).anim = sprites.get(symbolId);
            if (items.get(i) instanceof SlotSymbol){
                ((SlotSymbol)items.get(i)).symbolId = symbolId;
            }
        }

        ResetPositions();
    }

    private void SortItemsByY(){
        // Sorting is by ascending y, so index 0 holds the lowest item.
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item symbol1, Item symbol2){
                if (symbol1.y > symbol2.y){
                    return 1;
                }
                else if (symbol1.y < symbol2.y){
                    return -1;
                }

                return 0;
            }
        });

    }

    public void ResetPositions(){
        if (items.size() > 0) {
            SortItemsByY();
            bottomLine = -symbolHeight;

            float firstY = 0;

            for (int i = 0; i < items.size(); i++){
                items.get(i).y = firstY;
                firstY += symbolHeight;

                // Items above three symbol heights are hidden; with a height of 100 the items at
                // 0, 100, 200 and 300 show and the item at 400 does not.
                if (items.get(i).y > symbolHeight * 3){
                    items.get(i).visible = false;
                }
                else{
                    items.get(i).visible = true;
                }
            }
        }
    }

    /**
     * Every symbol on a reel shares the reel's absolute x; index changes only the y.
     */
    public float GetSymbolPosX(int index){
        return GetAbsoluteX();
    }

    public float GetSymbolPosY(int index){
        return GetAbsoluteY() + symbolHeight * index;
    }

    private char GetNextSymbol(){
        if (symbols.length() == 0){
            return 0;
        }

        // currentSymbol carries over between calls, so the strip is read as a loop that continues
        // from the offset Init chose.
        char res = symbols.charAt(currentSymbol);
        ++currentSymbol;
        if (currentSymbol >= symbols.length()){
            currentSymbol = 0;
        }
        return res;
    }

    private float GetMaxY(){
        float maxY = Float.MIN_VALUE;
        for (Item item : items){
            if (item.y > maxY){
                maxY = item.y;
            }
        }

        return maxY;
    }

    @Override
    public void Update(float deltaTime){
        super.Update(deltaTime);
        //update symbols that have fallen to the bottom
        if (rotate){

            // The reel scrolls 600 units per second, capped at one cell per update; a 0.016 s
            // frame moves it 9.6 units.
            float dy = deltaTime * 600;
            if (dy > symbolHeight){
                dy = symbolHeight;
            }

            for (int i = 0; i < items.size(); i++){
                items.get(i).y -= dy;
            }

            for (int i = 0; i < items.size(); i++){
                Item item = items.get(i);
                // Items are checked in list order after all of them have moved, and a recycle
                // shifts every item, so later items are compared at their already shifted
                // positions.
                if (item.y <= bottomLine) {
                    if (item instanceof SlotSymbol){
                        NextSymbol((SlotSymbol)item);
                    }
                }

                if (item.y > symbolHeight * 3){
                    item.visible = false;
                }
                else{
                    item.visible = true;
                }
            }
        }
    }

    private void NextSymbol(SlotSymbol item){
        // delta is how far the item overshot the bottom line. The item goes one cell above the
        // current top, then every item moves up by delta. With height 100 and items at -105, -5,
        // 95, 195 and 295, delta is 5 and the items end at 0, 100, 200, 300 and 400.
        float delta = bottomLine - item.y;
        item.y = GetMaxY() + symbolHeight;
        char symbolId = GetNextSymbol();
        item.symbolId = symbolId;
        item.anim = sprites.get(symbolId);
        // The realigning shift below still runs after a stop, so the reel comes to rest on whole
        // cells.
        --symbolsForRotate;
        if (symbolsForRotate <= 0){
            StopRotation();
            slot.WheelHasFinishedRotation();
        }

        for (int i = 0; i < items.size(); i++){
            items.get(i).y += delta;
        }
    }

    /**
     * res needs at least symbolsNum entries; it receives the ids of the lowest symbolsNum items,
     * lowest first.
     */
    public void GetCurrentSymbols(char[] res){
        SortItemsByY();

        for (int i = 0; i < symbolsNum; i++){
            Item item = items.get(i);
            if (item instanceof SlotSymbol){
                res[i] = ((SlotSymbol)item).symbolId;
            }
        }

    }

    @Override
    public void SetPortrait(){
        super.SetPortrait();
        ResetPositions();
    }

    @Override
    public void SetLandscape(){
        super.SetLandscape();
        ResetPositions();
    }

}
