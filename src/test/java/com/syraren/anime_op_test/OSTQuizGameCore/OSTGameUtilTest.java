package com.syraren.anime_op_test.OSTQuizGameCore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The dealing rules a round rests on: which song is asked, which songs fill the cards, and where they lie. */
@RunWith(RobolectricTestRunner.class)
public class OSTGameUtilTest {

    @Test
    public void randomFalseIndexPicksOnlyUnansweredSongs() {
        boolean[] map = {true, false, true, false};
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) seen.add(OSTGameUtil.getRandomFalseIndexFromArray(map));
        assertEquals(Set.of(1, 3), seen);
        assertEquals(-1, OSTGameUtil.getRandomFalseIndexFromArray(new boolean[]{true, true}));
        assertEquals(-1, OSTGameUtil.getRandomFalseIndexFromArray(new boolean[0]));
    }

    @Test
    public void uniqueFillKeepsTheRightSongAndStaysInRange() {
        // As a round is dealt: slot 0 holds the right song, the rest are -1; with 4 songs all 4 are used.
        for (int i = 0; i < 100; i++) {
            int[] cards = {3, -1, -1, -1};
            OSTGameUtil.fillArrayWithUniqueRandomValuesFromTheRange(cards, 1, 4);
            assertEquals(3, cards[0]);
            int[] later = {-1, -1, -1, 3}; // a filled entry after the empty ones is not dealt again
            OSTGameUtil.fillArrayWithUniqueRandomValuesFromTheRange(later, 1, 4);
            Arrays.sort(later);
            assertArrayEquals(new int[]{1, 2, 3, 4}, later);
            int[] sorted = cards.clone();
            Arrays.sort(sorted);
            assertArrayEquals(new int[]{1, 2, 3, 4}, sorted);
        }
        for (int i = 0; i < 100; i++) {
            int[] cards = {7, -1, -1, -1};
            OSTGameUtil.fillArrayWithUniqueRandomValuesFromTheRange(cards, 1, 10);
            Set<Integer> distinct = new HashSet<>();
            for (int id : cards) {
                distinct.add(id);
                assertEquals(true, id >= 1 && id <= 10);
            }
            assertEquals(4, distinct.size());
        }
    }

    @Test
    public void shuffleKeepsTheElementsAndMovesThem() {
        Set<Integer> firstCards = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            int[] cards = {1, 2, 3, 4};
            OSTGameUtil.shuffleArray(cards);
            firstCards.add(cards[0]);
            int[] sorted = cards.clone();
            Arrays.sort(sorted);
            assertArrayEquals(new int[]{1, 2, 3, 4}, sorted);
        }
        // The right song is dealt to slot 0 before the shuffle; it must not stay on the first card.
        assertEquals(Set.of(1, 2, 3, 4), firstCards);
    }
}
