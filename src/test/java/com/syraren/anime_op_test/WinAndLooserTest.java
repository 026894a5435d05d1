/*
 * Drives the end-of-game screens under Robolectric against one seeded DatabaseModel that setUp
 * leaves as a lost game with score 42 and HP 0. The rating dialog's star count decides whether HP
 * is granted at once or only when LooserActivity resumes after the store intent. Started
 * activities are read in turn through next and assertNext, so each test consumes the intents it
 * causes before checking later ones.
 */
package com.syraren.anime_op_test;

import static com.syraren.anime_op_test.ContinueActivityTest.assertNext;
import static com.syraren.anime_op_test.ContinueActivityTest.next;
import static com.syraren.anime_op_test.ContinueActivityTest.picture;
import static com.syraren.anime_op_test.ContinueActivityTest.text;
import static com.syraren.anime_op_test.ContinueActivityTest.untilRateOffered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WinAndLooserTest {
    private DatabaseModel model;
    /**
     * Every open call replaces this, so it always drives the most recently built LooserActivity,
     * which is the one rateWith used.
     */
    private ActivityController<LooserActivity> controller;

    @Before
    public void setUp() throws Exception {
        model = TestHost.seed();
        model.setScore(42);
        // HP 0 is the lost state, so a later HP of 3 shows that lives were granted.
        model.setHP(0);
    }

    private LooserActivity open() {
        controller = Robolectric.buildActivity(LooserActivity.class).setup();
        return controller.get();
    }

    private Dialog rateWith(float stars) {
        // The rate card must be visible here, and the rated test shows it is hidden once getRated
        // is true.
        LooserActivity activity = untilRateOffered(this::open, R.id.card_view_button_rate);
        activity.findViewById(R.id.card_view_button_rate).performClick();
        // Taken from Robolectric's record of the latest dialog, so no other dialog may open
        // between the click and this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rate_us_rating_bar_id)).setRating(stars);
        dialog.findViewById(R.id.rate_us_button_rate_id).performClick();
        return dialog;
    }

    @Test
    public void winButtonOpensTheMainMenu() {
        WinActivity activity = Robolectric.buildActivity(WinActivity.class).setup().get();
        activity.findViewById(R.id.win_go_menu_btn).performClick();
        assertNext(MainMenuActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void looserShowsTheScoreOffersShareOnceRatedWatchAndRestart() {
        model.setRated(true);
        LooserActivity activity = open();
        assertEquals("Score: 42", text(activity, R.id.text_score));
        assertEquals(View.GONE, activity.findViewById(R.id.card_view_button_rate).getVisibility());

        activity.findViewById(R.id.card_view_button_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        activity.findViewById(R.id.card_view_button_watch).performClick();
        assertFalse(activity.findViewById(R.id.card_view_button_watch).isEnabled());
        assertEquals("Wait...", text(activity, R.id.text_watch));

        activity.findViewById(R.id.card_view_button_restart).performClick();
        // Restart resets the model as well as starting PlayActivity: score goes back to 0 and HP
        // goes from 0 to 3.
        assertNext(PlayActivity.class);
        assertEquals(0, model.getScore()); // the game reset
        assertEquals(3, model.getHP());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void looserRatingFourStarsOpensTheStoreAndGrantsOnReturnThreeStarsAtOnce() {
        Dialog dialog = rateWith(4);
        assertEquals(R.drawable.rate_us_girl_4, picture(dialog));
        assertEquals("market://details?id=com.syraren.anime_op_test", next().getDataString());
        // With four stars only the store intent starts, and HP stays 0 until the return.
        assertNull(next());
        assertEquals(0, model.getHP());
        // Restarting the activity stands for coming back from the store, and this resume grants
        // the 3 HP, sets rated and starts PlayActivity.
        controller.pause().stop().restart().resume();
        assertNext(PlayActivity.class);
        assertEquals(3, model.getHP());
        assertTrue(model.getRated());
        model.setHP(0);
        controller.pause().resume(); // a later return grants nothing more
        assertNull(next());
        assertEquals(0, model.getHP());

        // Clearing rated shows the rate card again, and rateWith's open builds a fresh activity
        // and controller.
        model.setRated(false);
        model.setHP(0);
        dialog = rateWith(3);
        // Three stars need no store trip: the dialog closes, and the grant and PlayActivity come
        // without any resume.
        assertFalse(dialog.isShowing());
        assertNext(PlayActivity.class);
        assertEquals(3, model.getHP());
        assertTrue(model.getRated());
    }
}
