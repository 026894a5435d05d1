/*
 * Single-instance AdMob rewarded-ad loader and shower that works on its own, without the service
 * interface. initAds starts the SDK, and its completion callback begins the first load. A failed
 * load retries on the main thread after a delay, and a successful one stores the ad and sets the
 * loaded flag. showRewardedAd attaches full-screen callbacks and shows the ad. When the ad closes
 * or fails to show, the stored ad is dropped, the listener is told and then cleared, and a new
 * load begins, so a listener must be set before each show.
 */
package com.syraren.anime_op_test.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syraren.anime_op_test.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdsManager_Deprecated {
    private final String TAG;
    private final Context appContext;
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance from
     * another thread.
     */
    private static volatile AdsManager_Deprecated instance;
    private RewardedAd rewardedAd;
    /**
     * Delay between a failed load and the next attempt: 60000 ms, one minute.
     */
    private final static long RELOAD_DELAY_MILLIS = 60000;
    private RewardedAdListener rewardedAdListener;
    private boolean isLoadedReward;

    private AdsManager_Deprecated(Context context) {
        this.TAG = "AdMob";
        this.isLoadedReward = false;
        // Only the application context is kept, so the process-wide instance does not hold on to
        // an Activity passed in.
        this.appContext = context.getApplicationContext();
    }

    public interface RewardedAdListener {
        void onRewardedShowComplete();
        void onRewardedShowFailed();
    }

    public static AdsManager_Deprecated getInstance(Context context) {
        if (instance == null) {
            synchronized (AdsManager_Deprecated.class) {
                if (instance == null) {
                    instance = new AdsManager_Deprecated(context);
                }
            }
        }
        return instance;
    }
    public void initAds() {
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

                        AdsManager_Deprecated.this.rewardedAd = rewardedAd;
                        isLoadedReward = true;
                    }
                }
        );

    }

    private void retryLoadRewardedAdLater() {
        Log.d(TAG, "Retry Loading rewarded video");

        // Posts the reload to the main thread; each retry uses a freshly made Handler.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> this.loadRewardedAd(),
                RELOAD_DELAY_MILLIS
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
                // A RewardedAd can be shown only once, so the reference is dropped before
                // reloading.
                rewardedAd = null;
                rewardedAdListener.onRewardedShowComplete();
                // The listener is cleared after each show, so callers must set it again before the
                // next one.
                releaseRewardedAdListener();

                isLoadedReward = false;
                // Reloading right away keeps an ad ready for the next showRewardedAd.
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e(TAG, "Ad failed to show fullscreen content.");
                rewardedAd = null;
                rewardedAdListener.onRewardedShowFailed();
                releaseRewardedAdListener();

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

    public void showRewardedAd(Activity activity) {
        if (this.isLoadedReward()) {
            // Callbacks are attached just before show so they refer to the ad being shown. When
            // the flag is false nothing happens and no listener call is made.
            this.setRewardedAdCallbacks();
            // The earned-reward callback is empty; completion is reported only through the
            // dismissed callback.
            this.rewardedAd.show(activity, rewardItem -> {

            });
        }
    }

    public boolean isLoadedReward() {
        return this.isLoadedReward;
    }

    public void setRewardedAdListener(RewardedAdListener listener) {
        this.rewardedAdListener = listener;
    }

    public void releaseRewardedAdListener() {
        this.rewardedAdListener = null;
    }
}
