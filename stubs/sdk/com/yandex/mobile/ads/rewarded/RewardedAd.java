// Stand-in for the Yandex Mobile Ads SDK: a loaded rewarded ad. Showing it reports shown, rewarded
// and dismissed, and fails if it was shown before; events are posted to the main looper.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdError;

public final class RewardedAd {
    private RewardedAdEventListener adEventListener;
    private boolean shown;

    RewardedAd() {
    }

    public void setAdEventListener(RewardedAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                if (adEventListener != null) {
                    adEventListener.onAdFailedToShow(new AdError("The ad has already been shown"));
                }
                return;
            }
            shown = true;
            if (adEventListener != null) {
                adEventListener.onAdShown();
            }
            if (adEventListener != null) {
                adEventListener.onRewarded(new Reward());
            }
            if (adEventListener != null) {
                adEventListener.onAdDismissed();
            }
        });
    }
}
