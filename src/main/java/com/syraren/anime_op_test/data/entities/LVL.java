/*
 * Describes one level as a mutable record that is filled in full by a single constructor, and
 * offers a bounds-checked lookup into its array of track ids.
 */
package com.syraren.anime_op_test.data.entities;

public class LVL {
    private int id;
    private String name;
    private String imgURL;
    private int[] ostIdList;
    private int starsNeed;
    private int starsCollected;
    private int maxTime;
    private int record;
    private boolean isPlayed;

    /**
     * Arguments come in a different order from the fields: maxTime and record come before
     * starsCollected, so a call written in field order would swap them with no error, since all
     * three are int.
     */
    public LVL(int id, String name, String imgURL, int[] ostIdList, int starsNeed, int maxTime, int record, int starsCollected,  boolean isPlayed) {
        this.id = id;
        this.name = name;
        this.imgURL = imgURL;
        this.ostIdList = ostIdList;
        this.starsNeed = starsNeed;
        this.starsCollected = starsCollected;
        this.maxTime = maxTime;
        this.record = record;
        this.isPlayed = isPlayed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    /**
     * Returns the stored array itself rather than a copy.
     */
    public int[] getOstIdList() {
        return ostIdList;
    }

    /**
     * An out-of-range index yields 0 instead of throwing. With {5, 7}, index 1 gives 7 while 2 or
     * -1 give 0, so a 0 result cannot be told apart from a stored 0. ostIdList must be non-null.
     */
    public int getIdFromOstListWithIndex(int index) {
        if (index >= 0 && index < ostIdList.length) {
            return this.ostIdList[index];
        } else {
            return 0;
        }
    }

    public void setOstIdList(int[] ostIdList) {
        this.ostIdList = ostIdList;
    }

    public int getStarsNeed() {
        return starsNeed;
    }

    public void setStarsNeed(int starsNeed) {
        this.starsNeed = starsNeed;
    }

    public int getStarsCollected() {
        return starsCollected;
    }

    public void setStarsCollected(int starsCollected) {
        this.starsCollected = starsCollected;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public int getRecord() {
        return record;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }
}
