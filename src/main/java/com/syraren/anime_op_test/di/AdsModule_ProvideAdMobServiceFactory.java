package com.syraren.anime_op_test.di;

import android.content.Context;

import com.syraren.anime_op_test.ads.ads_services.AdMobService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an AdMobService from the Context that contextProvider supplies.
 */
public final class AdsModule_ProvideAdMobServiceFactory implements Factory<AdMobService> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  public AdsModule_ProvideAdMobServiceFactory(AdsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdMobService get() {
    // Nothing is cached here. Every get() creates a new AdMobService through the module.
    return provideAdMobService(module, contextProvider.get());
  }

  public static AdsModule_ProvideAdMobServiceFactory create(AdsModule module,
      Provider<Context> contextProvider) {
    return new AdsModule_ProvideAdMobServiceFactory(module, contextProvider);
  }

  public static AdMobService provideAdMobService(AdsModule instance, Context context) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdMobService(context));
  }
}
