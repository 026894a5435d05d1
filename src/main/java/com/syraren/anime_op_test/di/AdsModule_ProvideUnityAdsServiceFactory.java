package com.syraren.anime_op_test.di;

import android.content.Context;

import com.syraren.anime_op_test.ads.ads_services.UnityAdsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a UnityAdsService from the Context that contextProvider supplies.
 */
public final class AdsModule_ProvideUnityAdsServiceFactory implements Factory<UnityAdsService> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  public AdsModule_ProvideUnityAdsServiceFactory(AdsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnityAdsService get() {
    // Nothing is cached here. Every get() creates a new UnityAdsService through the module.
    return provideUnityAdsService(module, contextProvider.get());
  }

  public static AdsModule_ProvideUnityAdsServiceFactory create(AdsModule module,
      Provider<Context> contextProvider) {
    return new AdsModule_ProvideUnityAdsServiceFactory(module, contextProvider);
  }

  public static UnityAdsService provideUnityAdsService(AdsModule instance, Context context) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUnityAdsService(context));
  }
}
