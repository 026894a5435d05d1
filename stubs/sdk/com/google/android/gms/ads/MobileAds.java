// Stand-in for the Google Mobile Ads SDK: initialisation always completes, reported on the main
// looper; rewarded ads load only after it has completed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    // Read and written only on the main looper.
    private static boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onInitializationComplete(new InitializationStatus());
        });
    }

    // Not part of the SDK's API: lets the stand-in RewardedAd refuse loads before initialisation.
    public static boolean isInitialized() {
        return initialized;
    }
}
