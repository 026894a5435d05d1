package com.syraren.anime_op_test.data.entities;

// Class for saving the player's coins and the stars collected over all levels
public class PlayerData {
    private int coins;
    private int stars;

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }
}
