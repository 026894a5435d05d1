package com.syraren.anime_op_test.data.entities;

/**
 * One song of the song list: the anime's name and picture, and the sound to play. Stored as Gson
 * JSON by DatabaseModel under its id.
 */
public class OST {
    private int id;
    private String name;
    private String imgUrl;
    private String soundUrl;
    private boolean isGuessed;

    public OST(int id, String name, String imgUrl, String soundUrl, boolean isGuessed) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.soundUrl = soundUrl;
        this.isGuessed = isGuessed;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }
}
