/*
 * Static array helpers for the quiz: an in-place shuffle, a query and a random pick over boolean
 * flag arrays, a bulk setter, and a filler that replaces negative slots with distinct random ints
 * from an inclusive range.
 */
package com.syraren.anime_op_test.OSTQuizGameCore;

import java.util.Random;

public class OSTGameUtil {

    /**
     * Performs an in-place Fisher–Yates shuffle. A null or single-element array returns unchanged,
     * and an empty array skips the loop.
     */
    public static void shuffleArray (int[] array) {

        if (array == null) return;
        if (array.length == 1) return;

        Random random = new Random();

        for (int i = array.length - 1; i > 0; i--) {
            // The swap index is drawn from 0..i inclusive, so an element may stay where it is.
            int randomIndex = random.nextInt(i + 1);

            int temp = array[i];

            array[i] = array[randomIndex];
            array[randomIndex] = temp;
        }

    }

    public static boolean containsFalseInArray (boolean[] array) {
        for (boolean element : array)
            if (!element) return true;
        return false;
    }

    /**
     * Returns -1 when no element is false, including for an empty array. Otherwise it redraws
     * random indices until one lands on a false entry, so the wait grows as fewer false entries
     * remain.
     */
    public static int getRandomFalseIndexFromArray (boolean[] array) {
        if (!containsFalseInArray(array)) return -1;

        Random random = new Random();
        int rand;

        do {
            rand = random.nextInt(array.length);
        } while (array[rand]);

        return rand;
    }

    public static void setAllArrayElementsToValue (boolean[] array, boolean val) {
        if (array == null) return;

        for (int i = 0; i < array.length; ++i) {
            array[i] = val;
        }
    }

    // Only negative entries are replaced; each new value differs from every other entry.
    public static void fillArrayWithUniqueRandomValuesFromTheRange (int[] array, int min, int max) {
        Random random = new Random();

        for (int i = 0; i < array.length; ++i) {
            if (array[i] < 0) {
                do {
                    // Draws from min..max inclusive; for example, min 1 and max 4 give nextInt(4)
                    // + 1, which is in 1..4. The loop retries until the draw matches no current
                    // entry, so the range must hold at least as many unused values as there are
                    // negative slots.
                    int num = random.nextInt((max - min) + 1) + min;
                    boolean isUnique = true;

                    for (int j = 0; j < array.length; ++j) {
                        if (array[j] == num) {
                            isUnique = false;
                            break;
                        }
                    }

                    if (isUnique) {
                        array[i] = num;
                        break;
                    }

                } while (true);
            }
        }

    }

}
