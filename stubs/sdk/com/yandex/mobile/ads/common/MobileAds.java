// Stand-in for the Yandex Mobile Ads SDK: initialisation always completes, reported on the main
// looper; rewarded ads load only after it has completed.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    // Read and written only on the main looper.
    private static boolean initialized;

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onInitializationCompleted();
        });
    }

    // Not part of the SDK's API: lets the stand-in RewardedAdLoader refuse loads before
    // initialisation.
    public static boolean isInitialized() {
        return initialized;
    }
}
