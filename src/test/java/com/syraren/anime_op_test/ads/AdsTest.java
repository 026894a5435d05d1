/*
 * Exercises the ad managers under Robolectric with SDK classes that report everything through
 * main-looper tasks. setUp takes the AdsManager that Hilt put into a ContinueActivity and attaches
 * one Counter. Tests then load with loadAll and show ads, draining or stepping the main looper to
 * fix the order in which shows and reloads run. The last test does the same for the deprecated
 * singleton manager, including a listener swap.
 */
package com.syraren.anime_op_test.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.syraren.anime_op_test.ContinueActivity;
import com.syraren.anime_op_test.TestHost;
import com.syraren.anime_op_test.ads.ads_services.AdMobService;
import com.syraren.anime_op_test.ads.ads_services.YandexAdsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import host.PhoneHost;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    private AdsManager ads;
    private final Counter listener = new Counter();

    /** Counts what a listener of either manager hears. */
    private static final class Counter implements iRewardedAdListener, AdsManager_Deprecated.RewardedAdListener {
        int complete;
        int failed;

        @Override
        public void onRewardedShowComplete() {
            complete++;
        }

        @Override
        public void onRewardedShowFailed() {
            failed++;
        }
    }

    /** The AdsManager that Hilt injects into an @AndroidEntryPoint activity (its field is package-private). */
    private static AdsManager injectedInto(ContinueActivity activity) throws Exception {
        Field field = ContinueActivity.class.getDeclaredField("adsManager");
        field.setAccessible(true);
        return (AdsManager) field.get(activity);
    }

    @Before
    public void setUp() throws Exception {
        ContinueActivity continueActivity = Robolectric.buildActivity(ContinueActivity.class).setup().get();
        activity = continueActivity;
        ads = injectedInto(continueActivity);
        ads.setRewardedAdListener(listener);
    }

    /**
     * Waiting until some service is loaded is not enough for the eCPM test, which needs AdMob and
     * Yandex both loaded; the final idle runs the loads still queued.
     */
    private void loadAll() throws Exception {
        ads.initAllAdsServices();
        TestHost.idleUntil(() -> ads.isLoadedRewardedAd());
        PhoneHost.idle();
    }

    @Test
    public void oneManagerForTheAppInitialisesItsServicesAndAShowReachesTheListener() throws Exception {
        // A second activity gets the very same manager, so the listener and loaded ads carry
        // across activities.
        assertSame(ads, injectedInto(Robolectric.buildActivity(ContinueActivity.class).setup().get()));
        assertFalse(ads.isLoadedRewardedAd());
        loadAll();
        ads.showRewardedAd(activity);
        PhoneHost.idle();
        assertEquals(1, listener.complete);
        assertEquals(0, listener.failed);
        assertTrue(ads.isLoadedRewardedAd()); // the shown service loads again
    }

    @Test
    public void showsTheLoadedServiceWithTheHighestEcpm() throws Exception {
        loadAll();
        iAdsService admob = ads.getReadyAdsServiceWithMaxECPM();
        assertTrue(admob instanceof AdMobService); // 3.0, over Yandex 2.0 and Unity 1.0
        ads.showRewardedAd(activity);
        shadowOf(getMainLooper()).runOneTask(); // AdMob's show; its reload is queued
        assertFalse(admob.isLoadedReward());

        // AdMob's reload is still queued, so the highest ready eCPM is now Yandex's 2.0.
        iAdsService yandex = ads.getReadyAdsServiceWithMaxECPM();
        assertTrue(yandex instanceof YandexAdsService);
        ads.showRewardedAd(activity);
        shadowOf(getMainLooper()).runOneTask(); // AdMob's reload
        shadowOf(getMainLooper()).runOneTask(); // Yandex's show
        assertFalse(yandex.isLoadedReward());
        assertEquals(2, listener.complete);
    }

    @Test
    public void failedShowsReachTheListenerAsFailed() throws Exception {
        // No idle is needed, because with nothing loaded the failure reaches the listener before
        // showRewardedAd returns.
        ads.showRewardedAd(activity); // nothing loaded
        assertEquals(1, listener.failed);

        loadAll();
        ads.showRewardedAd(activity);
        ads.showRewardedAd(activity); // a second tap before the first show: the same ad again
        PhoneHost.idle();
        assertEquals(1, listener.complete);
        // Both taps target AdMob's one RewardedAd, whose second show reports already shown: one
        // completes and failed goes from 1 to 2.
        assertEquals(2, listener.failed);
    }

    @Test
    public void deprecatedManagerLoadsAfterInitShowsReportsOnceAndLoadsAgain() throws Exception {
        // This manager is separate from the injected one, so it loads nothing until initAds.
        AdsManager_Deprecated old = AdsManager_Deprecated.getInstance(RuntimeEnvironment.getApplication());
        old.initAds();
        TestHost.idleUntil(old::isLoadedReward);
        Counter first = new Counter();
        old.setRewardedAdListener(first);
        old.showRewardedAd(activity);
        PhoneHost.idle();
        // Checked before the swap: the shown ad has already been replaced by a reload.
        assertTrue(old.isLoadedReward());

        old.setRewardedAdListener(listener);
        old.showRewardedAd(activity); // the reloaded ad shows, and only the new listener hears of it
        PhoneHost.idle();
        assertEquals(1, first.complete);
        assertEquals(1, listener.complete);
        assertEquals(0, first.failed + listener.failed);
        assertTrue(old.isLoadedReward());
    }
}
