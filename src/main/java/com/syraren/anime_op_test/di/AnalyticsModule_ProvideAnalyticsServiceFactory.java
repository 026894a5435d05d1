package com.syraren.anime_op_test.di;

import android.content.Context;

import com.syraren.anime_op_test.analytics.iAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the iAnalyticsService, a FirebaseAnalyticsService, from the Context that its provider
 * supplies.
 */
public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<iAnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsServiceFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public iAnalyticsService get() {
    // Nothing is cached here. Every get() creates a new service through the module.
    return provideAnalyticsService(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsServiceFactory(module, contextProvider);
  }

  public static iAnalyticsService provideAnalyticsService(AnalyticsModule instance, Context context) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(context));
  }
}
