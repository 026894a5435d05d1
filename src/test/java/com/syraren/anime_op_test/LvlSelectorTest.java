/*
 * Tests the level selector: the rows it lists for the seeded levels, and that a row stays locked
 * until the player's star total reaches that level's need. A click on an open row writes a fresh
 * game session and resets HP and song state. After the short animation it starts PlayActivity with
 * the level id. The first play after seeding starts at once even with an ad loaded, while a later
 * play waits for a rewarded ad when one is loaded, which the analytics shadow from MainMenuTest
 * records as events. Each test seeds the model and sets the player's stars before building the
 * screen.
 */
package com.syraren.anime_op_test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syraren.anime_op_test.data.entities.GameSession;
import com.syraren.anime_op_test.data.entities.LVL;
import com.syraren.anime_op_test.data.entities.PlayerData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The level selector lists the levels and starts an open one, at once or after an ad. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainMenuTest.SentEvents.class)
public class LvlSelectorTest {

    @Before
    public void forgetEvents() {
        // The event list is static and shared with MainMenuTest, so it is emptied before each
        // test.
        MainMenuTest.SentEvents.names.clear();
    }

    @Test
    public void selectorListsLevelsAndTheFirstPlayStartsAtOnce() throws Exception {
        DatabaseModel model = TestHost.seed();
        LVL first = model.getLVLFromId(1);
        first.setStarsCollected(2);
        // Stored back so that the list row of level 1 reads 2 collected stars.
        model.insertLVL(first);
        // HP below the maximum and song 5 marked true give the click something to reset.
        model.setHP(1);
        model.setSongState("5", true);
        LvlSelectorActivity selector = open(model, 2);
        loadAds(selector);
        // The header shows the player's star total that open just saved.
        assertEquals("2", text(selector.findViewById(R.id.stars), R.id.value));

        for (int i = 0; i < 2; i++) {
            LVL lvl = model.getAllLVL().get(i);
            View item = item(selector, i);
            assertEquals(lvl.getName(), text(item, R.id.itemLvlName));
            // The Glide tag's text is checked for the image URL, which shows the row asked for the
            // level's picture without waiting for it to load.
            assertTrue(((ImageView) item.findViewById(R.id.itemLvlImage))
                    .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains(lvl.getImgURL()));
            for (int star = 0; star < 3; star++) {
                int id = new int[]{R.id.star_1, R.id.star_2, R.id.star_3}[star];
                // Stars below the collected count are gold and the rest gray: with 2 collected,
                // star_1 and star_2 are ic_star and star_3 is ic_star_gray.
                int drawable = star < lvl.getStarsCollected() ? R.drawable.ic_star : R.drawable.ic_star_gray;
                // Drawables loaded from one resource share a constant state, so sameness here
                // means the same resource.
                assertSame(selector.getDrawable(drawable).getConstantState(),
                        ((ImageView) item.findViewById(id)).getDrawable().getConstantState());
            }
        }
        // The third row is locked at 2 stars and shows its need, 3, in the same value view.
        assertEquals("3", text(item(selector, 2), R.id.value));

        // Row 1 holds level 2; the click writes the new session before any screen starts.
        item(selector, 1).performClick();
        GameSession session = model.getGameSession();
        assertEquals(2, session.getSessionLvlId());
        // The new session map has one false entry per song of level 2.
        assertArrayEquals(new boolean[model.getLVLFromId(2).getOstIdList().length], session.getSessionMap());
        assertEquals(model.maxHP, model.getHP());
        // Together with HP back at model.maxHP, song 5 is false again.
        assertFalse(model.getSongState("5"));
        startsPlay(selector, 2);
        // No ad events, although an ad was loaded: this first play skipped the ad.
        assertTrue(MainMenuTest.SentEvents.names.isEmpty());
    }

    @Test
    public void laterPlaysStartAfterRewardedAdWhenOneIsLoadedElseAtOnce() throws Exception {
        DatabaseModel model = TestHost.seed();
        model.canPlayWithoutAds();

        // With no ad loaded the click starts play directly and logs ADS_R_ON_LVL_START_NO_ADS.
        LvlSelectorActivity noAd = open(model, 0);
        item(noAd, 0).performClick();
        startsPlay(noAd, 1);
        assertTrue(MainMenuTest.SentEvents.names.contains("ADS_R_ON_LVL_START_NO_ADS"));

        LvlSelectorActivity withAd = open(model, 0);
        loadAds(withAd);
        item(withAd, 1).performClick();
        // With an ad loaded nothing has started right after the click.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(MainMenuTest.SentEvents.names.contains("ADS_R_ON_LVL_START"));
        startsPlay(withAd, 2);
        // ADS_R_ON_LVL_START shows up only after the wait in startsPlay, together with the start
        // of PlayActivity.
        assertTrue(MainMenuTest.SentEvents.names.contains("ADS_R_ON_LVL_START"));
    }

    @Test
    public void levelOpensOnceThePlayersStarsReachItsStarsNeed() throws Exception {
        DatabaseModel model = TestHost.seed();
        // Working from level 3's own need keeps the test valid for whatever the seed sets.
        int need = model.getLVLFromId(3).getStarsNeed();

        // One star short: the row shows the need and has no name view.
        View locked = item(open(model, need - 1), 2);
        assertEquals(Integer.toString(need), text(locked, R.id.value));
        assertNull(locked.findViewById(R.id.itemLvlName));
        // performClick returns false because the locked row handles no click, so no session is
        // written.
        assertFalse(locked.performClick());
        assertNull(model.getGameSession());

        // Exactly the need opens the level: reaching it is enough, exceeding is not required.
        View opened = item(open(model, need), 2);
        assertEquals(model.getLVLFromId(3).getName(), text(opened, R.id.itemLvlName));
        opened.performClick();
        assertEquals(3, model.getGameSession().getSessionLvlId());
    }

    private static LvlSelectorActivity open(DatabaseModel model, int playerStars) throws Exception {
        PlayerData player = model.getPlayerData();
        player.setStars(playerStars);
        model.savePlayerData(player);
        LvlSelectorActivity selector = Robolectric.buildActivity(LvlSelectorActivity.class).setup().get();
        // Runs the posted work so the RecyclerView lays out its rows before item() looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return selector;
    }

    /** Initialises the injected AdsManager's services, as the splash screen does, until an ad is loaded. */
    private static void loadAds(LvlSelectorActivity selector) throws Exception {
        selector.adsManager.initAllAdsServices();
        TestHost.idleUntil(selector.adsManager::isLoadedRewardedAd);
    }

    private static View item(LvlSelectorActivity selector, int position) {
        RecyclerView list = selector.findViewById(R.id.lvlRecyclerView);
        // findViewHolderForAdapterPosition is null for rows not laid out, so only rows laid out
        // after open()'s idle can be used.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void startsPlay(LvlSelectorActivity selector, int lvlId) {
        // Waits the short animation that comes before PlayActivity starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AnimationHelper.ShortAnimationDuration));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The lvlID extra carries the level id, not the row position: row 1 starts level 2.
        assertEquals(lvlId, play.getIntExtra("lvlID", 0));
        assertTrue(selector.isFinishing());
    }
}
