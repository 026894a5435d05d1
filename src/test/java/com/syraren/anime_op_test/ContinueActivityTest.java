/*
 * Drives ContinueActivity, the screen offered when a session reaches 0 HP, through each way it can
 * end: the ten-second countdown and Skip lead to GameOver, while Watch, Share and Rate can each
 * save the session with restored HP and a second attempt and then open PlayActivity. Each test
 * seeds the model first, and open() saves a fixed session before the activity is built. Time moves
 * only through the main looper's clock in idleFor. Started screens are read from the application's
 * queue of started intents through next() and assertNext. GameOverTest reuses these static
 * helpers.
 */
package com.syraren.anime_op_test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.syraren.anime_op_test.data.entities.GameSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

import host.PhoneHost;

@RunWith(RobolectricTestRunner.class)
public class ContinueActivityTest {
    /**
     * Set in setUp before each test; open() saves the session through it, and assertRewarded and
     * the tests read the results back from it.
     */
    private DatabaseModel model;
    /**
     * Kept so tests can drive the lifecycle (pause, stop, restart, resume) to act out leaving for
     * a share target or the store and coming back; each open() replaces it.
     */
    private ActivityController<ContinueActivity> controller;

    @Before
    public void setUp() throws Exception {
        model = TestHost.seed();
    }

    /** As PlayActivity leaves it: 0 HP on the first attempt of level 1, saved, then the screen created. */
    private ContinueActivity open() {
        // The attempt is left at its default; assertRewarded expects 2 afterwards, so a reward
        // moves the session on by one attempt.
        GameSession session = new GameSession();
        session.setSessionLvlId(1);
        session.setHP(0);
        session.setCollectedCoins(12);
        model.saveGameSession(session);
        // setup() runs create, start and resume, so the countdown is already running when open()
        // returns; when a test calls open() twice, digits and assertRewarded look at the later
        // screen.
        controller = Robolectric.buildActivity(ContinueActivity.class).setup();
        return controller.get();
    }

    /** Rate is offered on a coin flip while not rated: open the screen until the flip offers it. */
    static <T extends Activity> T untilRateOffered(Supplier<T> open, int rateId) {
        // 64 tries: at even odds the chance that every flip misses is 2^-64, so the AssertionError
        // points to a screen that never shows the button rather than to bad luck.
        for (int i = 0; i < 64; i++) {
            T activity = open.get();
            // Each call of open builds a new activity, so each try gets a fresh flip.
            if (activity.findViewById(rateId).getVisibility() == View.VISIBLE) return activity;
        }
        throw new AssertionError("Rate was never offered");
    }

    static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that falls due, so
        // timers and delayed animations fire without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent next() {
        // Removes and returns one started intent not yet read, or null when none is left; because
        // it consumes, a later call sees another intent or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertNext(Class<?> type) {
        Intent intent = next();
        // Class names are compared rather than intents, so a missing start fails as the expected
        // name against null instead of a NullPointerException.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    static int picture(Dialog dialog) {
        ImageView image = dialog.findViewById(R.id.rating_us_image_girl_id);
        // Reads the drawable resource the ImageView was given, so the picture chosen for a rating
        // can be checked by resource id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** A reward: the session saved with the HP and the next attempt, and PlayActivity opened. */
    private void assertRewarded(int hp) {
        assertNext(PlayActivity.class);
        // Read back from the model after the screen acted, so these checks see what the screen
        // saved.
        assertEquals(hp, model.getGameSession().getHP());
        assertEquals(2, model.getGameSession().getCurrentAttempt());
        // The continue screen must also have finished itself after starting PlayActivity.
        assertTrue(controller.get().isFinishing());
    }

    private String digits() {
        // The timer shows tens and units in two TextViews; joined, they read as one two-digit
        // number.
        return text(controller.get(), R.id.continue_timer_text_time_tens_seconds)
                + text(controller.get(), R.id.continue_timer_text_time_seconds);
    }

    @Test
    public void countdownShowsTwoDigitsThenOpensGameOver() {
        open();
        // Right after setup the timer shows the full ten seconds.
        assertEquals("10", digits());
        idleFor(3500);
        // After 3.5 s, three whole seconds have passed: 10 - 3 = 7, shown with a leading zero as
        // "07".
        assertEquals("07", digits());
        idleFor(7000);
        // At 3.5 + 7 = 10.5 s the display has reached zero, but no screen has started yet.
        assertEquals("00", digits());
        assertNull(next());
        idleFor(1000); // the countdown's end at 11 s, then the 250 ms exit animation
        TestHost.follow(GameOver.class);
    }

    @Test
    public void skipOpensGameOver() {
        open().findViewById(R.id.coninue_button_skip).performClick();
        // 250 ms covers the exit animation that comes before GameOver starts.
        idleFor(250);
        TestHost.follow(GameOver.class);
    }

    @Test
    public void watchGrantsOneHpAfterAnAdOrSaysSorryWhenNoneIsLoaded() throws Exception {
        ContinueActivity activity = open();
        // Without initAllAdsServices no rewarded ad is loaded, so Watch only changes its label and
        // the countdown keeps going.
        activity.findViewById(R.id.continue_button_watch).performClick();
        assertEquals("Sorry, no video", text(activity, R.id.continue_text_watch));
        idleFor(1500);
        assertEquals("09", digits()); // counting on
        assertNull(next());

        // A second, fresh screen for the loaded-ad case; it replaces controller, so assertRewarded
        // checks this one.
        activity = open();
        // Initialising the injected manager's services lets a rewarded ad load, and idleUntil
        // waits for that.
        activity.adsManager.initAllAdsServices();
        TestHost.idleUntil(activity.adsManager::isLoadedRewardedAd);
        activity.findViewById(R.id.continue_button_watch).performClick();
        // PhoneHost.idle runs the looper, waits 50 ms and runs it again, so the ad's result and
        // the reward that follows are processed.
        PhoneHost.idle();
        // One watched ad gives back 1 HP.
        assertRewarded(1);
    }

    /** The time away is measured with System.currentTimeMillis(), which follows the looper's clock only in instrumented code. */
    @Test
    @Config(instrumentedPackages = "com.syraren.anime_op_test")
    public void shareGrantsThreeHpOnlyWhenThePlayerComesBackAfterTenSeconds() {
        model.setRated(true); // a rated player is offered Share, never Rate
        ContinueActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.continue_button_rate).getVisibility());
        View share = activity.findViewById(R.id.continue_button_share);

        share.performClick();
        // Share starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        // Pausing and stopping acts out leaving the app for the share target while the clock
        // moves.
        controller.pause().stop();
        // 9999 ms is one millisecond short of the ten-second threshold, the upper edge of the
        // failing case.
        idleFor(9999);
        controller.restart().resume();
        assertEquals("You didn't", text(activity, R.id.continue_text_share));
        idleFor(1500);
        // It reads 09 after 1.5 s although almost 10 s passed while the screen was stopped, so
        // time spent away does not count down.
        assertEquals("09", digits());
        assertNull(next());

        share.performClick();
        // Discards the second chooser intent so that assertNext in assertRewarded sees
        // PlayActivity.
        next();
        controller.pause().stop();
        idleFor(10000); // longer than the countdown left: it must not open GameOver meanwhile
        controller.restart().resume();
        // 10000 ms away meets the threshold exactly, so exactly ten seconds is enough.
        assertEquals("Thank You", text(activity, R.id.continue_text_share));
        // A share that counts gives back 3 HP.
        assertRewarded(3);
    }

    @Test
    public void rateDialogPictureMaybeLaterAndFourStarsGrantingAtOnce() {
        // Repeats open until the coin flip shows Rate; controller then holds that screen.
        ContinueActivity activity = untilRateOffered(this::open, R.id.continue_button_rate);
        activity.findViewById(R.id.continue_button_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RatingBar bar = dialog.findViewById(R.id.rate_us_rating_bar_id);
        // Setting the rating swaps the picture at once: 3 stars picks rate_us_girl_3.
        bar.setRating(3);
        assertEquals(R.drawable.rate_us_girl_3, picture(dialog));

        // Maybe later closes the dialog without a reward.
        dialog.findViewById(R.id.rate_us_button_maybe_later_id).performClick();
        assertFalse(dialog.isShowing());
        idleFor(1500);
        assertEquals("09", digits()); // counting again

        activity.findViewById(R.id.continue_button_rate).performClick();
        dialog = ShadowDialog.getLatestDialog();
        bar = dialog.findViewById(R.id.rate_us_rating_bar_id);
        // The same dialog is reused for both boundary checks, first zero stars and then four.
        bar.setRating(0);
        dialog.findViewById(R.id.rate_us_button_rate_id).performClick();
        assertTrue(dialog.isShowing()); // no stars: nothing happens
        assertNull(next());
        // Four stars, one short of five, grants the reward in the app without opening the store;
        // the next test covers five.
        bar.setRating(4);
        dialog.findViewById(R.id.rate_us_button_rate_id).performClick();
        assertFalse(dialog.isShowing());
        // Rating with four stars already marks the player as rated, which is what makes later
        // screens offer Share instead.
        assertTrue(model.getRated());
        assertRewarded(3);
    }

    @Test
    public void fiveStarsOpenTheStoreAndGrantThreeHpOnReturn() {
        ContinueActivity activity = untilRateOffered(this::open, R.id.continue_button_rate);
        activity.findViewById(R.id.continue_button_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rate_us_rating_bar_id)).setRating(5);
        assertEquals(R.drawable.rate_us_girl_5, picture(dialog));
        dialog.findViewById(R.id.rate_us_button_rate_id).performClick();
        // Five stars first opens the app's store page through a market: URI.
        assertEquals("market://details?id=com.syraren.anime_op_test", next().getDataString());
        // PlayActivity is not started yet; it waits for the player's return.
        assertNull(next());
        // HP stays 0 while the player is away in the store.
        assertEquals(0, model.getGameSession().getHP());

        // The full pause, stop, restart and resume cycle acts out returning from the store, and
        // that return alone grants 3 HP; unlike Share, no time has to pass.
        controller.pause().stop().restart().resume();
        assertRewarded(3);
    }
}
