/*
 * Sends analytics events to Firebase Analytics through the FirebaseAnalytics instance obtained
 * from the given Context at construction. The one-argument overload passes null parameters to the
 * two-argument one, so both paths end in a single logEvent call.
 */
package com.syraren.anime_op_test.analytics.services;

import android.content.Context;
import android.os.Bundle;

import com.syraren.anime_op_test.analytics.iAnalyticsService;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsService implements iAnalyticsService{
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsService(Context context){
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void sendEvent(String event) {
        this.sendEvent(event, null);
    }

    @Override
    public void sendEvent(String event, Bundle params) {
        firebaseAnalytics.logEvent(event, params);
    }
}
