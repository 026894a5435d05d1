package com.syraren.anime_op_test.analytics;

import android.os.Bundle;

import com.syraren.anime_op_test.AnalyticsAdapter;
import com.syraren.anime_op_test.ContinueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import host.PhoneHost;

/**
 * Events go to the real Firebase Analytics package, which under Robolectric collects nothing (Play
 * services are missing) and reports nothing back: what is checked is that sending does not throw.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void eventsReachFirebaseAnalyticsThroughAnalyticsAndAnalyticsAdapter() throws Exception {
        // The Analytics that Hilt injects into an @AndroidEntryPoint activity (a package-private field).
        ContinueActivity activity = Robolectric.buildActivity(ContinueActivity.class).create().get();
        Field field = ContinueActivity.class.getDeclaredField("analytics");
        field.setAccessible(true);
        Analytics analytics = (Analytics) field.get(activity);

        Bundle params = new Bundle();
        params.putInt(EventsParamName.RATING, 5);
        analytics.sendEvent(Events.APP_SHARED);
        analytics.sendEvent(Events.APP_RATED, params);
        new AnalyticsAdapter(RuntimeEnvironment.getApplication()).logScore(42);
        PhoneHost.idle();
    }
}
