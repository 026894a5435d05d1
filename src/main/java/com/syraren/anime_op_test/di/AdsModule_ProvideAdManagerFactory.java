package com.syraren.anime_op_test.di;

import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.ads.ads_services.AdMobService;
import com.syraren.anime_op_test.ads.ads_services.UnityAdsService;
import com.syraren.anime_op_test.ads.ads_services.YandexAdsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an AdsManager through AdsModule.provideAdManager. Each of the three ad services comes
 * from its own Provider.
 */
public final class AdsModule_ProvideAdManagerFactory implements Factory<AdsManager> {
  private final AdsModule module;

  private final Provider<AdMobService> adMobServiceProvider;

  private final Provider<UnityAdsService> unityAdsServiceProvider;

  private final Provider<YandexAdsService> yandexAdsServiceProvider;

  public AdsModule_ProvideAdManagerFactory(AdsModule module,
      Provider<AdMobService> adMobServiceProvider,
      Provider<UnityAdsService> unityAdsServiceProvider,
      Provider<YandexAdsService> yandexAdsServiceProvider) {
    this.module = module;
    this.adMobServiceProvider = adMobServiceProvider;
    this.unityAdsServiceProvider = unityAdsServiceProvider;
    this.yandexAdsServiceProvider = yandexAdsServiceProvider;
  }

  @Override
  public AdsManager get() {
    // Nothing is cached here. Every get() asks all three providers again and creates a new
    // AdsManager.
    return provideAdManager(module, adMobServiceProvider.get(), unityAdsServiceProvider.get(), yandexAdsServiceProvider.get());
  }

  /**
   * Only wraps the constructor. Arguments are stored as given and not checked.
   */
  public static AdsModule_ProvideAdManagerFactory create(AdsModule module,
      Provider<AdMobService> adMobServiceProvider,
      Provider<UnityAdsService> unityAdsServiceProvider,
      Provider<YandexAdsService> yandexAdsServiceProvider) {
    return new AdsModule_ProvideAdManagerFactory(module, adMobServiceProvider, unityAdsServiceProvider, yandexAdsServiceProvider);
  }

  public static AdsManager provideAdManager(AdsModule instance, AdMobService admobService,
      UnityAdsService unityAdsService, YandexAdsService yandexAdsService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdManager(admobService, unityAdsService, yandexAdsService));
  }
}
