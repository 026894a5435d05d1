/*
 * Binds the analytics interface to a Firebase-backed service and wraps that same singleton
 * instance in an Analytics object, so code injecting either one shares one underlying service.
 */
package com.syraren.anime_op_test.di;

import android.content.Context;

import com.syraren.anime_op_test.analytics.Analytics;
import com.syraren.anime_op_test.analytics.iAnalyticsService;
import com.syraren.anime_op_test.analytics.services.FirebaseAnalyticsService;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

@dagger.Module
public class AnalyticsModule  {
    @Provides
    @Singleton
    public iAnalyticsService provideAnalyticsService(@ApplicationContext Context context) {
        return new FirebaseAnalyticsService(context);
    }

    @Provides
    @Singleton
    public Analytics provideAnalytics(iAnalyticsService analyticsService) {
        // Dagger resolves analyticsService from provideAnalyticsService above.
        return new Analytics(analyticsService);
    }
}
