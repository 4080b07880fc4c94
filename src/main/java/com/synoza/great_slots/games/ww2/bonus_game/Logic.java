/*
 * Runs the bonus round as a polled state machine. Each Update handles the current state and asks
 * the Events object whether the awaited condition has happened; only then does it trigger the
 * matching Callback action and move on. A round goes from reset to waiting for fire, waiting for
 * the ship, shooting, waiting for the explosion, showing results and waiting for the pause. It
 * then either loops back to reset on a win, or finishes the game and stops.
 */
package com.synoza.great_slots.games.ww2.bonus_game;

import com.synoza.items.ItemsContainer;

public class Logic extends ItemsContainer {

    public interface Events {
        public boolean OnExploded();
        public boolean OnFireButton();
        public boolean OnResultPause();
        public boolean OnShipReady();
    }

    public interface Callback {
        public void FinishGame();
        public boolean IsWin();
        public void NextStep();
        public void Reset();
        public void Shoot();
        public void ShowResults();
    }

    /**
     * STOP has no case in Update, so once it is reached the machine stays idle until Start is
     * called.
     */
    private enum State {
        START,
        FIRE_BUTTON,
        SHIP_READY,
        EXPLOSION,
        RESULTS,
        STOP
    }

    private State state = State.START;
    private final Events events;
    private final Callback callback;

    public Logic(Events events, Callback callback) {
        this.events = events;
        this.callback = callback;
    }

    @Override
    public void Update(float deltaTime) {
        switch (state) {
            case START: ProcessStart(); break;
            case FIRE_BUTTON: ProcessFireButton(); break;
            case SHIP_READY: ProcessShipReady(); break;
            case EXPLOSION: ProcessExplosion(); break;
            case RESULTS: ProcessResult(); break;
        }
    }

    /**
     * Only sets the state; callback.Reset runs on the next Update.
     */
    public void Start() {
        state = State.START;
    }

    /**
     * Uses one Update of its own and waits on no event.
     */
    private void ProcessStart() {
        callback.Reset();
        state = State.FIRE_BUTTON;
    }

    private void ProcessFireButton() {
        if (events.OnFireButton()) {
            state = State.SHIP_READY;
        }
    }

    private void ProcessShipReady() {
        if (events.OnShipReady()) {
            callback.Shoot();
            state = State.EXPLOSION;
        }
    }

    private void ProcessExplosion() {
        if (events.OnExploded()) {
            callback.ShowResults();
            state = State.RESULTS;
        }
    }

    private void ProcessResult() {
        if (events.OnResultPause()) {
            // A win calls NextStep and returns to START, so the next Update resets for another
            // shot; a loss ends the game.
            if (callback.IsWin()) {
                callback.NextStep();
                state = State.START;
            } else {
                callback.FinishGame();
                state = State.STOP;
            }
        }
    }
}
