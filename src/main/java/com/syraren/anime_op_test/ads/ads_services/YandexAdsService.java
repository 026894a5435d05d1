/*
 * Yandex Mobile Ads implementation of iAdsService. init starts the SDK and loads the first
 * rewarded ad when initialization completes. Each load builds a new RewardedAdLoader from
 * appContext and, on failure, schedules a retry on retryHandler one minute later. showRewardedAd
 * attaches an event listener to the stored ad and shows it only when both the ad and the loaded
 * flag are present. Dismissal or show failure drops the ad, informs the listener, clears the flag
 * and starts the next load. releaseAll cancels retries, detaches the event listener and clears the
 * listener.
 */
package com.syraren.anime_op_test.ads.ads_services;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syraren.anime_op_test.ads.iAdsService;
import com.syraren.anime_op_test.ads.iRewardedAdListener;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public class YandexAdsService implements iAdsService {
    private final String YANDEX_AD_UNIT_ID = "YOUR_YANDEX_AD_UNIT_ID";
    private Context appContext;
    private final String TAG;
    private final static long RELOAD_DELAY_MILLIS = 60000;
    private iRewardedAdListener rewardedAdListener;
    private RewardedAd rewardedAd;
    private boolean isLoadedReward;
    /**
     * Shared so that releaseAll can cancel every pending retry with one call.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    public YandexAdsService(Context context) {
        this.TAG = "ADS_Yandex";
        this.isLoadedReward = false;
        this.appContext = context;
    }

    @Override
    public void init() {
        // Only completion is handled, and the first load starts from it.
        MobileAds.initialize(this.appContext, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
                Log.d(TAG, "Initialization Complete");

                YandexAdsService.this.loadRewardedAd();
            }
        });
    }

    private void loadRewardedAd() {
        Log.d(TAG, "Start Loading Rewarded video");

        // A fresh loader is made for each attempt, so each retry and each post-show reload gets
        // its own load listener.
        final RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(this.appContext);

        rewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                Log.d(TAG, "Rewarded video is Loading");
                YandexAdsService.this.rewardedAd = rewardedAd;
                isLoadedReward = true;
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                Log.d(TAG, "Failed to load Rewarded video: " + adRequestError.toString());

                isLoadedReward = false;
                retryLoadRewardedAdLater();
            }
        });

        // The request carries only the ad unit id.
        rewardedAdLoader.loadAd(new AdRequestConfiguration.Builder(YANDEX_AD_UNIT_ID).build());
    }

    private void retryLoadRewardedAdLater() {
        Log.d(TAG, "Retry Loading rewarded video");

        retryHandler.postDelayed(
                () -> this.loadRewardedAd(),
                YandexAdsService.RELOAD_DELAY_MILLIS
        );
    }

    private void setRewardedAdCallbacks() {
        // Guarded against a null ad, so a call while no ad is stored attaches nothing.
        if (this.rewardedAd != null) {
            this.rewardedAd.setAdEventListener(new RewardedAdEventListener() {
                @Override
                public void onAdFailedToShow(AdError adError) {
                    Log.e(TAG, "Ad failed to show fullscreen content: " + adError.toString());
                    if (rewardedAd != null) {
                        // The shown ad object is dropped; the next one comes from the load started
                        // below.
                        rewardedAd = null;
                    }
                    rewardedAdListener.onRewardedShowFailed();
                    isLoadedReward = false;
                    loadRewardedAd();
                }

                // onAdShown, onAdClicked, onRewarded and onAdImpression are left empty; completion
                // is reported only from onAdDismissed.
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    if (rewardedAd != null) {
                        rewardedAd = null;
                    }
                    // The listener runs before the flag is cleared and the next load starts, as in
                    // the failure path above.
                    rewardedAdListener.onRewardedShowComplete();
                    isLoadedReward = false;
                    loadRewardedAd();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onRewarded(Reward reward) {

                }

                @Override
                public void onAdImpression(ImpressionData impressionData) {

                }
            });
        }
    }

    @Override
    public void showRewardedAd(Activity activity) {
        // Both checks must pass; otherwise the call returns with no show and no listener call.
        if (this.rewardedAd != null && this.isLoadedReward) {
            // The event listener is set just before show so that it belongs to this ad instance.
            this.setRewardedAdCallbacks();
            this.rewardedAd.show(activity);
        }
    }

    @Override
    public boolean isLoadedReward() {
        return this.isLoadedReward;
    }

    @Override
    public void setListener(iRewardedAdListener rewardedAdListener) {
        this.rewardedAdListener = rewardedAdListener;
    }

    @Override
    public void releaseListeners() {
        this.rewardedAdListener = null;
    }

    @Override
    public void releaseAll() {
        // After this the service must not be initialized or loaded again, because the loader is
        // built from appContext; a pending retry is cancelled for that reason.
        this.appContext = null;
        this.retryHandler.removeCallbacksAndMessages(null);

        if (this.rewardedAd != null) {
            this.rewardedAd.setAdEventListener(null);
            this.rewardedAd = null;
        }

        this.releaseListeners();
    }

    @Override
    public double getECPM() {
        // Middle of the three fixed values: Yandex is chosen over Unity (1.0) and passed over when
        // AdMob (3.0) is loaded.
        return 2.0;
    }
}
