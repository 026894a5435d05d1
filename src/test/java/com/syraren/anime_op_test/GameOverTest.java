/*
 * Checks GameOver, the result screen after a session of level 1. It tests how many of three stars
 * light for the coins collected and the title chosen against the level's stored record. It also
 * checks the coins and confetti shown, and how the best result is written back to the level and
 * added to the player's star total. Each test seeds the model, then open() saves a session before
 * building the screen, so one open() stands for one finished game.
 */
package com.syraren.anime_op_test;

import static com.syraren.anime_op_test.ContinueActivityTest.assertNext;
import static com.syraren.anime_op_test.ContinueActivityTest.idleFor;
import static com.syraren.anime_op_test.ContinueActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.syraren.anime_op_test.data.entities.GameSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
    private DatabaseModel model;

    @Before
    public void setUp() throws Exception {
        model = TestHost.seed();
    }

    /** As PlayActivity leaves it: the session of level 1 (4 songs x 20 s: 80 coins at most) saved, then the screen created. */
    private GameOver open(int coins, int hp) {
        GameSession session = new GameSession();
        session.setSessionLvlId(1);
        session.setCollectedCoins(coins);
        session.setHP(hp);
        model.saveGameSession(session);
        // setup() runs create, start and resume, and the result is already stored when open()
        // returns, as the checks right after each open() rely on.
        return Robolectric.buildActivity(GameOver.class).setup().get();
    }

    private static int litStars(GameOver activity) {
        int lit = 0;
        for (int id : new int[] {R.id.icStar_1, R.id.icStar_2, R.id.icStar_3}) {
            ImageView star = activity.findViewById(id);
            // A star counts as lit only when its drawable was created from ic_star; any other
            // drawable counts as unlit.
            if (shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star) lit++;
        }
        return lit;
    }

    private int playerStars() {
        return model.getPlayerData().getStars();
    }

    @Test
    public void showsStarsTitleCoinsAndConfettiStoresTheResultAndNextOpensTheLevelSelector() throws Exception {
        GameOver activity = open(60, 2);
        idleFor(3000); // the entry animations
        assertEquals(3, litStars(activity));
        assertEquals("New Record!", text(activity, R.id.tvTitle));
        assertEquals("60", text(activity, R.id.tvCoins));
        LottieAnimationView confetti = activity.findViewById(R.id.lavConfetti);
        assertEquals(View.VISIBLE, confetti.getVisibility());
        TestHost.idleUntil(() -> confetti.getComposition() != null); // parsed in the background
        // 60 of 80 coins is 75 %, above the 70 % (56 coins) needed for three stars, and as the
        // first result for the level it becomes the record.
        assertEquals(60, model.getLVLFromId(1).getRecord());
        assertEquals(3, model.getLVLFromId(1).getStarsCollected());
        assertEquals(3, playerStars());

        activity.findViewById(R.id.btnNext).performClick();
        assertNext(LvlSelectorActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void starBandsAtTheirEdgesAndNoStarsAtZeroHp() {
        // Edges on 80 coins: 7 (8.75 %) gives none, 8 (10 %) one, 40 (50 %) two and 56 (70 %)
        // three; 39 and 55 sit one coin below the next band.
        int[][] coinsAndStars = {{7, 0}, {8, 1}, {39, 1}, {40, 2}, {55, 2}, {56, 3}};
        for (int[] c : coinsAndStars) {
            assertEquals(c[0] + " coins", c[1], litStars(open(c[0], 1)));
        }
        // Even the full 80 coins earn no star when the session ends with 0 HP.
        assertEquals(0, litStars(open(80, 0)));
    }

    @Test
    public void gainCountedOnceAndTheTitleFollowsTheLevelRecord() {
        assertEquals("New Record!", text(open(20, 1), R.id.tvTitle)); // 25 %: one star
        assertEquals(1, playerStars());
        assertEquals("Not Bad!", text(open(20, 1), R.id.tvTitle)); // the same result again
        assertEquals(1, playerStars());

        open(48, 1); // 60 %: two stars, one more than the level's best
        // Only the gain over the level's previous best, 2 - 1 = 1, is added to the player's total.
        assertEquals(2, playerStars());
        assertEquals("Not Bad!", text(open(30, 1), R.id.tvTitle)); // worse: nothing taken back
        assertEquals(2, playerStars());
        assertEquals(2, model.getLVLFromId(1).getStarsCollected());
        assertEquals(48, model.getLVLFromId(1).getRecord());
        // Zero coins with zero HP gives the lowest title.
        assertEquals("Are You Kidding?", text(open(0, 0), R.id.tvTitle));
    }
}
