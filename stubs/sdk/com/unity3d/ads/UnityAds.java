// Stand-in for the Unity Ads SDK: initialisation always completes; a placement loads once the SDK
// is initialised; showing a loaded placement reports start then completion and unloads it, while
// showing one not loaded fails. Every result is posted to the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    // Read and written only on the main looper.
    private static boolean initialized;
    private static final Set<String> loadedPlacements = new HashSet<>();

    // Never reported by the stand-in, whose initialisation always completes.
    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener initializationListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            initializationListener.onInitializationComplete();
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialized) {
                loadedPlacements.add(placementId);
                loadListener.onUnityAdsAdLoaded(placementId);
            } else {
                loadListener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED,
                        "Unity Ads is not initialized");
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions,
                            IUnityAdsShowListener showListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadedPlacements.remove(placementId)) {
                showListener.onUnityAdsShowStart(placementId);
                showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            } else {
                showListener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                        "Placement " + placementId + " is not loaded");
            }
        });
    }
}
