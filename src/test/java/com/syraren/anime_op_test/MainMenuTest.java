/*
 * Checks the main menu after two games of level 1 have gone through GameOver: the record and last
 * score it shows, the APP_DATABASE_LOADED event it logs on each resume, and the work of Share, the
 * privacy options button and Start. The nested SentEvents shadow, which LvlSelectorTest also uses,
 * replaces FirebaseAnalytics.logEvent and collects event names in a static list cleared before
 * every test.
 */
package com.syraren.anime_op_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.syraren.anime_op_test.data.entities.GameSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** The main menu shows what GameOver saved, and its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainMenuTest.SentEvents.class)
public class MainMenuTest {

    /** Firebase Analytics collects nothing under Robolectric; this keeps the names it is sent. */
    @Implements(FirebaseAnalytics.class)
    public static class SentEvents {
        /**
         * Static so the list outlives any one shadow instance and tests can read it directly.
         */
        static final List<String> names = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            // Only the name is kept; params are dropped.
            names.add(name);
        }
    }

    @Before
    public void forgetEvents() {
        SentEvents.names.clear();
    }

    @Test
    public void mainMenuShowsWhatGameOverSavedAndItsButtonsWork() throws Exception {
        DatabaseModel model = TestHost.seed();
        // The record is the best game, 30, and the last score is the latest, 12, so the two fields
        // must read different values.
        finishGame(model, 30);
        finishGame(model, 12);
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
        MainMenuActivity menu = controller.get();
        assertEquals("30", ((TextView) menu.findViewById(R.id.record)).getText().toString());
        assertEquals("12", ((TextView) menu.findViewById(R.id.last_score)).getText().toString());
        // One event after setup; pause then resume adds a second, so it is logged on each resume.
        assertEquals(1, SentEvents.names.stream().filter("APP_DATABASE_LOADED"::equals).count());
        controller.pause().resume();
        assertEquals(2, SentEvents.names.stream().filter("APP_DATABASE_LOADED"::equals).count());

        menu.findViewById(R.id.main_menu_share_btn).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.syraren.anime_op_test",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // The consent stand-in always requires privacy options, so only the shown button is
        // reachable; its form leaves no trace but the close it queues on the main looper.
        View privacy = menu.findViewById(R.id.btnGDPRPrivacySettings);
        assertEquals(View.VISIBLE, privacy.getVisibility());
        // Drains the looper first, so the pending-work check after the click sees only what the
        // click queued.
        shadowOf(Looper.getMainLooper()).idle();
        privacy.performClick();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();

        menu.findViewById(R.id.main_menu_start_btn).performClick();
        // Start leads to LvlSelectorActivity, and the menu finishes itself.
        TestHost.follow(LvlSelectorActivity.class);
        assertTrue(menu.isFinishing());
    }

    /** A game of level 1 ends with these coins on the result screen. */
    private static void finishGame(DatabaseModel model, int coins) {
        GameSession session = new GameSession();
        session.setSessionLvlId(1);
        // The map is sized to level 1's song count.
        session.setSessionMap(new boolean[model.getLVLFromId(1).getOstIdList().length]);
        session.setCollectedCoins(coins);
        model.saveGameSession(session);
        // Creating GameOver stores the result, and the menu later reads what these two games left.
        Robolectric.buildActivity(GameOver.class).setup();
    }
}
