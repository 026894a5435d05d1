/*
 * Contract for analytics back ends: an event name plus optional Bundle parameters.
 */
package com.syraren.anime_op_test.analytics;

import android.os.Bundle;

public interface iAnalyticsService {
    void sendEvent(String event);
    void sendEvent(String event, Bundle params);
}
