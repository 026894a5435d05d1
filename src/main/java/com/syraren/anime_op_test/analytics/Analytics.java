/*
 * Forwards each analytics event, with or without a parameter Bundle, unchanged to the
 * iAnalyticsService passed in at construction.
 */
package com.syraren.anime_op_test.analytics;

import android.os.Bundle;

public class Analytics {
    private final iAnalyticsService service;
    public Analytics(iAnalyticsService service){
        this.service = service;
    }

    public void sendEvent(String event){
        service.sendEvent(event);
    }

    public void sendEvent(String event, Bundle params){
        service.sendEvent(event, params);
    }
}
