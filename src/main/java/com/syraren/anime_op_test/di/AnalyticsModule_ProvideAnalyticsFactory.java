package com.syraren.anime_op_test.di;

import com.syraren.anime_op_test.analytics.Analytics;
import com.syraren.anime_op_test.analytics.iAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds Analytics around the iAnalyticsService its provider supplies.
 */
public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<iAnalyticsService> analyticsServiceProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<iAnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public Analytics get() {
    // Nothing is cached here. Each get() fetches the service again and creates a new Analytics.
    return provideAnalytics(module, analyticsServiceProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<iAnalyticsService> analyticsServiceProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, analyticsServiceProvider);
  }

  public static Analytics provideAnalytics(AnalyticsModule instance,
      iAnalyticsService analyticsService) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analyticsService));
  }
}
