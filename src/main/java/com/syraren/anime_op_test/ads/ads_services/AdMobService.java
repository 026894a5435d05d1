/*
 * AdMob implementation of iAdsService. init starts the SDK and loads the first rewarded ad once
 * initialization completes; a load failure schedules a retry on retryHandler one minute later.
 * showRewardedAd attaches full-screen callbacks to the stored ad and shows it only when the loaded
 * flag is set. On dismissal or show failure the ad is dropped, the listener is told, the flag is
 * cleared and a fresh load begins. releaseAll detaches callbacks, cancels retries and clears the
 * listener.
 */
package com.syraren.anime_op_test.ads.ads_services;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syraren.anime_op_test.R;
import com.syraren.anime_op_test.ads.iAdsService;
import com.syraren.anime_op_test.ads.iRewardedAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobService implements iAdsService {
    /**
     * Not final because releaseAll sets it to null. Every load reads it for the SDK call and for
     * the ad unit string resource.
     */
    private Context appContext;
    private final String TAG;
    private final static long RELOAD_DELAY_MILLIS = 60000;
    private iRewardedAdListener rewardedAdListener;
    private RewardedAd rewardedAd;
    private boolean isLoadedReward;
    /**
     * One shared main-looper Handler, so releaseAll can remove every pending retry at once.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    public AdMobService(Context context) {
        this.TAG = "ADS_AdMob";
        this.isLoadedReward = false;
        this.appContext = context;
    }

    @Override
    public void init() {
        MobileAds.initialize(this.appContext, initializationStatus -> {
            Log.d(TAG, "Initialization Complete: " + initializationStatus.toString());

            this.loadRewardedAd();
        });
    }

    private void loadRewardedAd() {
        Log.d(TAG, "Start Loading Rewarded video");

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this.appContext, this.appContext.getString(R.string.google_ads_rewarded_video_ID),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "Failed to load Rewarded video: " + loadAdError.toString());

                        isLoadedReward = false;
                        retryLoadRewardedAdLater();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        Log.d(TAG, "Rewarded video is Loading");

                        // The stored ad and the flag are set together; showRewardedAd checks only
                        // the flag before calling show.
                        AdMobService.this.rewardedAd = rewardedAd;
                        isLoadedReward = true;
                    }
                }
        );

    }

    private void retryLoadRewardedAdLater() {
        Log.d(TAG, "Retry Loading rewarded video");

        // Retries repeat every 60000 ms for as long as loads keep failing, since each failure
        // posts another one.
        retryHandler.postDelayed(
                () -> this.loadRewardedAd(),
                AdMobService.RELOAD_DELAY_MILLIS
        );
    }

    private void setRewardedAdCallbacks() {
        this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // Dropped because a RewardedAd object can be shown only once.
                if (rewardedAd != null) {
                    rewardedAd = null;
                }
                // The listener runs before the flag is cleared and before the next load starts.
                rewardedAdListener.onRewardedShowComplete();

                isLoadedReward = false;
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e(TAG, "Ad failed to show fullscreen content: " + adError.toString());
                if (rewardedAd != null) {
                    rewardedAd = null;
                }
                // The listener is kept after a show, unlike in AdsManager_Deprecated, so one
                // setListener call serves every later show.
                rewardedAdListener.onRewardedShowFailed();

                isLoadedReward = false;
                loadRewardedAd();
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });
    }

    @Override
    public void showRewardedAd(Activity activity) {
        if (this.isLoadedReward()) {
            // Callbacks are attached for each show. When no ad is loaded the method returns
            // without any listener call, so AdsManager checks readiness before calling here.
            this.setRewardedAdCallbacks();
            this.rewardedAd.show(activity, rewardItem -> {

            });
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
        // After this the service must not be initialized or loaded again, because loading reads
        // appContext; a pending retry is cancelled for that reason.
        this.appContext = null;
        this.retryHandler.removeCallbacksAndMessages(null);

        if (this.rewardedAd != null) {
            this.rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd = null;
        }

        this.releaseListeners();
    }

    @Override
    public double getECPM() {
        // Fixed value that AdsManager uses to rank services. It is the highest of the three
        // services, so AdMob is chosen whenever its ad is loaded.
        return 3.0;
    }
}
