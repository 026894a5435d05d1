/*
 * Holds the mutable state of one play-through as plain fields with getters and setters and no
 * checks; a new instance starts at 3 HP, round 1, attempt 1, no coins and all three hint flags
 * true.
 */
package com.syraren.anime_op_test.data.entities;

// Class for saving data of current game state during level
public class GameSession {
    private int HP = 3;
    private int currentRound = 1;
    private int currentAttempt = 1;
    private int collectedCoins = 0;
    private boolean isHint1 = true;
    private boolean isHint2 = true;
    private boolean isHint3 = true;
    /**
     * Defaults to 0 until setSessionLvlId is called.
     */
    private int sessionLvlId;
    /**
     * Null until setSessionMap is called; the setter stores and the getter returns the same array
     * reference, so changes to its elements are seen by every holder of that array.
     */
    private boolean [] sessionMap;

    public int getSessionLvlId() {
        return sessionLvlId;
    }

    public void setSessionLvlId(int sessionLvlId) {
        this.sessionLvlId = sessionLvlId;
    }

    public int getHP() {
        return HP;
    }

    /**
     * Stores any value, including zero or negatives; no range is enforced here.
     */
    public void setHP(int HP) {
        this.HP = HP;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    public int getCurrentAttempt() {
        return currentAttempt;
    }

    public void setCurrentAttempt(int currentAttempt) {
        this.currentAttempt = currentAttempt;
    }

    public int getCollectedCoins() {
        return collectedCoins;
    }

    public void setCollectedCoins(int collectedCoins) {
        this.collectedCoins = collectedCoins;
    }

    public boolean isHint1() {
        return isHint1;
    }

    public void setHint1(boolean hint1) {
        isHint1 = hint1;
    }

    public boolean isHint2() {
        return isHint2;
    }

    public void setHint2(boolean hint2) {
        isHint2 = hint2;
    }

    public boolean isHint3() {
        return isHint3;
    }

    public void setHint3(boolean hint3) {
        isHint3 = hint3;
    }

    public boolean[] getSessionMap() {
        return sessionMap;
    }

    public void setSessionMap(boolean[] sessionMap) {
        this.sessionMap = sessionMap;
    }
}
