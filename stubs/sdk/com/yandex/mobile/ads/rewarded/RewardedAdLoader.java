// Stand-in for the Yandex Mobile Ads SDK: loads a rewarded ad once MobileAds has been initialised
// and fails before that; the result is posted to the main looper.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public final class RewardedAdLoader {
    private RewardedAdLoadListener adLoadListener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    public void loadAd(AdRequestConfiguration adRequestConfiguration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adLoadListener == null) {
                return;
            }
            if (MobileAds.isInitialized()) {
                adLoadListener.onAdLoaded(new RewardedAd());
            } else {
                adLoadListener.onAdFailedToLoad(
                        new AdRequestError(1, "Yandex Mobile Ads SDK is not initialized"));
            }
        });
    }
}
