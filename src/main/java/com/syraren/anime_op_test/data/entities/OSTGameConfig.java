/*
 * Holds a single count value, read and written through plain accessors.
 */
package com.syraren.anime_op_test.data.entities;

public class OSTGameConfig {
    private int countOfOST;

    public int getCountOfOST() {
        return countOfOST;
    }

    public void setCountOfOST(int countOfOST) {
        this.countOfOST = countOfOST;
    }
}
