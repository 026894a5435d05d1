/*
 * Dagger members injector for LvlSelectorActivity. It holds one Provider per @Inject field, and
 * injectMembers asks each provider for a value and writes it straight into the activity's
 * package-private adsManager and analytics fields. The static inject methods let each field be set
 * on its own, and create is a factory equivalent to the constructor.
 */
package com.syraren.anime_op_test;

import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LvlSelectorActivity_MembersInjector implements MembersInjector<LvlSelectorActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public LvlSelectorActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LvlSelectorActivity> create(Provider<AdsManager> adsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new LvlSelectorActivity_MembersInjector(adsManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LvlSelectorActivity instance) {
    // Each call takes new values from the providers; whether they are shared instances depends on
    // how those providers are scoped.
    injectAdsManager(instance, adsManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAdsManager(LvlSelectorActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAnalytics(LvlSelectorActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
