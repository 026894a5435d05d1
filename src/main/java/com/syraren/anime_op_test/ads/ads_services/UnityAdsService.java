/*
 * Unity Ads implementation of iAdsService. init starts the SDK with the game id and test-mode
 * flag, then loads the rewarded placement once initialization completes; a failed load schedules
 * another attempt one minute later. showRewardedAd asks the SDK to show the placement by id. On
 * completion or show failure it tells the listener, clears the loaded flag and starts a new load.
 * No ad object is held: the SDK keeps the loaded ad, and this class tracks only a flag.
 */
package com.syraren.anime_op_test.ads.ads_services;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syraren.anime_op_test.ads.iAdsService;
import com.syraren.anime_op_test.ads.iRewardedAdListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class UnityAdsService implements iAdsService {
    private final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
    private final Boolean UNITY_TEST_MODE = false;
    private final String UNITY_AD_ID = "YOUR_UNITY_AD_UNIT_ID";
    private Context appContext;
    private final String TAG;
    private final static long RELOAD_DELAY_MILLIS = 60000;
    private iRewardedAdListener rewardedAdListener;
    /**
     * Only the load and show callbacks change this flag, and AdsManager reads it to decide
     * readiness.
     */
    private boolean isLoadedReward;

    public UnityAdsService(Context context) {
        this.TAG = "ADS_UnityAds";
        this.isLoadedReward = false;
        this.appContext = context;
    }

    @Override
    public void init() {
        UnityAds.initialize(this.appContext, UNITY_GAME_ID, UNITY_TEST_MODE, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.d(TAG, "Initialization Complete");

                UnityAdsService.this.loadRewardedAd();
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                // A failed initialization is only logged; no load and no retry follow, so
                // isLoadedReward stays false.
                Log.d(TAG, "Initialization Failed with error: [" + error + "] " + message);
            }
        });
    }

    private void loadRewardedAd() {
        Log.d(TAG, "Start Loading Rewarded video");

        // Loads by placement id; the SDK keeps the ad, so nothing is stored here.
        UnityAds.load(this.UNITY_AD_ID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                Log.d(TAG, "Rewarded video is Loading (" + placementId + ")");

                isLoadedReward = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);

                isLoadedReward = false;
                retryLoadRewardedAdLater();
            }
        });
    }

    private void retryLoadRewardedAdLater() {
        Log.d(TAG, "Retry Loading rewarded video");

        // Each retry posts on a newly made main-looper Handler.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> this.loadRewardedAd(),
                UnityAdsService.RELOAD_DELAY_MILLIS
        );
    }

    @Override
    public void showRewardedAd(Activity activity) {
        // The show goes through the SDK whatever the loaded flag says; AdsManager only routes here
        // after isLoadedReward has returned true.
        UnityAds.show(activity, UNITY_AD_ID, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Log.e(TAG, "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);

                rewardedAdListener.onRewardedShowFailed();
                isLoadedReward = false;
                // Clearing the flag and reloading after a failure lets the next show use a fresh
                // ad.
                loadRewardedAd();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                Log.d(TAG, "onUnityAdsShowStart: " + placementId);
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                Log.d(TAG, "onUnityAdsShowClick: " + placementId);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                Log.d(TAG, "onUnityAdsShowComplete: " + placementId);

                // Every completion state, whether skipped or completed, is reported to the
                // listener as complete.
                rewardedAdListener.onRewardedShowComplete();
                isLoadedReward = false;
                loadRewardedAd();
            }
        });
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
        // Clears the context and the listener; there is no ad object here to detach.
        this.appContext = null;
        this.releaseListeners();
    }

    @Override
    public double getECPM() {
        // Lowest of the three fixed values, so Unity is chosen only when neither AdMob nor Yandex
        // has an ad loaded.
        return 1.0;
    }
}
