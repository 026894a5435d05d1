package com.syraren.anime_op_test.di;

import android.content.Context;

import com.syraren.anime_op_test.ads.ads_services.YandexAdsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a YandexAdsService from the Context that contextProvider supplies.
 */
public final class AdsModule_ProvideYandexAdsServiceFactory implements Factory<YandexAdsService> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  public AdsModule_ProvideYandexAdsServiceFactory(AdsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YandexAdsService get() {
    // Nothing is cached here. Every get() creates a new YandexAdsService through the module.
    return provideYandexAdsService(module, contextProvider.get());
  }

  public static AdsModule_ProvideYandexAdsServiceFactory create(AdsModule module,
      Provider<Context> contextProvider) {
    return new AdsModule_ProvideYandexAdsServiceFactory(module, contextProvider);
  }

  public static YandexAdsService provideYandexAdsService(AdsModule instance, Context context) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideYandexAdsService(context));
  }
}
