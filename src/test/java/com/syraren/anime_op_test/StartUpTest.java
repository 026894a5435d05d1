/*
 * Runs SplashScreenActivity under Robolectric, either against the local data server that
 * DataServer starts or against an HttpServer built in the test. It then checks what start-up
 * stored in DatabaseModel and which activity it opened. model is built on the same Application,
 * and the tests read start-up's results through it. opensMainMenuOnce waits for the first started
 * activity, follows it to the main menu, then idles several more times to show that nothing else
 * was started. leavesForNoInternet does the same for the no-connection screen after a given number
 * of failed song-list downloads.
 */
package com.syraren.anime_op_test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.syraren.anime_op_test.data.entities.LVL;
import com.sun.net.httpserver.HttpServer;

import dataserver.DataServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import host.PhoneHost;

/** Start-up: privacy policy, consent and ads, the downloads into DatabaseModel, the main menu, no network. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseModel model = new DatabaseModel(app);

    @Test
    public void firstStartShowsPrivacyPolicyUntilAcceptedOnce() throws Exception {
        // The server is started before the splash, and stopped in finally even if an assertion
        // fails.
        DataServer server = DataServer.start(TestHost.SERVER);
        try {
            SplashScreenActivity splash = start();
            // The policy dialog cannot be dismissed by cancelling. While it shows, idling starts
            // no activity and downloads no levels.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
            PhoneHost.idle();
            assertNull(shadowOf(app).peekNextStartedActivity());
            assertEquals(0, model.getAllLVL().size());

            // Accepting stores the flag, closes the dialog and lets start-up carry on to the main
            // menu.
            dialog.findViewById(R.id.btnPrivacyPolicy).performClick();
            assertTrue(model.getPrivacyPolicy());
            assertFalse(dialog.isShowing());
            opensMainMenuOnce(splash);

            // A second start does not show the dialog again, so only one dialog has been shown in
            // total.
            opensMainMenuOnce(start());
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void startUpDownloadsIntoDatabaseAndOpensMainMenuOnceEachStart() throws Exception {
        // The policy is accepted beforehand, so start-up goes straight to the downloads.
        model.setPrivacyPolicy(true);
        DataServer server = DataServer.start(TestHost.SERVER);
        try {
            SplashScreenActivity splash = start();
            opensMainMenuOnce(splash);
            // Levels are stored in file order, with ids counting up from 1, so entry i has id i+1.
            JSONArray levels = TestHost.json("lvl_list.json").getJSONArray("root");
            assertEquals(levels.length(), model.getAllLVL().size());
            for (int i = 0; i < levels.length(); i++) {
                assertEquals(i + 1, model.getAllLVL().get(i).getId());
                assertEquals(levels.getJSONObject(i).getString("name"), model.getAllLVL().get(i).getName());
            }
            // Song i of the list is stored with id i+1, and the game config's song count matches
            // the list length.
            JSONArray songs = TestHost.json("song_list.json").getJSONArray("list");
            assertEquals(songs.length(), model.getSongsCount());
            assertEquals(songs.length(), model.getOSTGameConfig().getCountOfOST());
            for (int i = 0; i < songs.length(); i++) {
                assertEquals(songs.getJSONObject(i).getString("song_url"), model.getOSTFromId(i + 1).getSoundUrl());
            }
            assertTrue(model.getLoaded());
            // A new player starts with 0 stars, and a rewarded ad is loaded during start-up.
            assertEquals(0, model.getPlayerData().getStars());
            assertTrue(splash.adsManager.isLoadedRewardedAd());

            // A later start downloads again over the player's level, which keeps its own fields.
            LVL played = model.getLVLFromId(1);
            // The fields that come from the download and the player's own progress are both
            // changed, then saved.
            played.setName("old");
            played.setOstIdList(new int[]{9});
            played.setStarsNeed(7);
            played.setRecord(40);
            played.setStarsCollected(2);
            played.setPlayed(true);
            model.insertLVL(played);
            opensMainMenuOnce(start());
            LVL updated = model.getLVLFromId(1);
            // The new download restores name, song list and stars needed, while record, stars
            // collected and played keep the player's values.
            assertEquals(levels.getJSONObject(0).getString("name"), updated.getName());
            assertArrayEquals(new int[]{1, 2, 3, 4}, updated.getOstIdList());
            assertEquals(0, updated.getStarsNeed());
            assertEquals(40, updated.getRecord());
            assertEquals(2, updated.getStarsCollected());
            assertTrue(updated.isPlayed());

            // Each ad service was initialised once per start, although consent was already given
            // on the second one.
            for (String tag : new String[]{"ADS_AdMob", "ADS_UnityAds", "ADS_Yandex"}) {
                // Counted per tag, two starts give two completions for each service.
                assertEquals(tag, 2, ShadowLog.getLogsForTag(tag).stream()
                        .filter(log -> log.msg.startsWith("Initialization Complete")).count());
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void songListThatDoesNotDownloadOpensTheNoInternetScreenNotTheMainMenu() throws Exception {
        model.setPrivacyPolicy(true);
        // No server is listening at the data address, so the first song-list download fails.
        SplashScreenActivity serverDown = start();
        leavesForNoInternet(serverDown, 1);

        String[] hostAndPort = TestHost.SERVER.split(":");
        HttpServer server = HttpServer.create(new InetSocketAddress(hostAndPort[0], Integer.parseInt(hostAndPort[1])), 0);
        String lvlList = TestHost.json("lvl_list.json").toString();
        server.createContext("/", exchange -> {
            // The level list is served intact, but the song list is cut-off JSON that cannot be
            // parsed.
            byte[] body = (exchange.getRequestURI().getPath().endsWith("lvl_list.json") ? lvlList : "{\"list\": [")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            SplashScreenActivity badJson = start();
            leavesForNoInternet(badJson, 2);
            // The levels from this second start are stored, yet with no songs the start-up still
            // counts as failed.
            assertEquals(3, model.getAllLVL().size());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void noNetworkOpensNoInternetScreenWhoseButtonChecksAgainThroughSplash() throws Exception {
        model.setPrivacyPolicy(true);
        // A null active network means no connection at all.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreenActivity splash = start();
        NoInternetConnectionActivity noInternet = TestHost.follow(NoInternetConnectionActivity.class);
        assertTrue(splash.isFinishing());
        // Nothing is logged under the Database tag, so no download was attempted.
        assertEquals(0, ShadowLog.getLogsForTag("Database").size());

        // The button finishes the no-connection screen and starts the splash again, which finds no
        // network and leads back to the same screen.
        noInternet.findViewById(R.id.check_internet_connection_btn).performClick();
        assertTrue(noInternet.isFinishing());
        TestHost.follow(SplashScreenActivity.class);
        TestHost.follow(NoInternetConnectionActivity.class);
    }

    private static SplashScreenActivity start() {
        // setup() runs create, start and resume, which begins the privacy check and the downloads.
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private void opensMainMenuOnce(SplashScreenActivity splash) throws Exception {
        // peek leaves the intent queued, so follow can still read and check it.
        TestHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(model.getLoaded());
        TestHost.follow(MainMenuActivity.class);
        assertTrue(splash.isFinishing());
        // Five more idles give any delayed work the chance to start a second activity.
        for (int i = 0; i < 5; i++) PhoneHost.idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /** Waits for the splash screen's n-th failed song list, then checks that only the no-connection screen opened. */
    private void leavesForNoInternet(SplashScreenActivity splash, int failures) throws Exception {
        // The log count is cumulative within a test, which is why the caller passes the failure
        // number it expects, 1 or 2.
        TestHost.idleUntil(() -> ShadowLog.getLogsForTag("Database").stream()
                .filter(log -> log.msg.equals("Json Songs List not Loaded")).count() == failures);
        PhoneHost.idle();
        TestHost.follow(NoInternetConnectionActivity.class);
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertTrue(splash.isFinishing());
        // After a failed song list, the model is not marked as loaded and holds no songs.
        assertFalse(model.getLoaded());
        assertEquals(0, model.getSongsCount());
    }
}
