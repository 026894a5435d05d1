/*
 * Fills PlayActivity's two @Inject fields. injectMembers takes one AdsManager and one Analytics
 * from their providers and writes them into the activity through the static inject methods. Those
 * methods can also be called alone with an existing value. Both write the fields directly, so
 * PlayActivity must keep them non-private.
 */
package com.syraren.anime_op_test;

import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class PlayActivity_MembersInjector implements MembersInjector<PlayActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public PlayActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlayActivity> create(Provider<AdsManager> adsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new PlayActivity_MembersInjector(adsManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PlayActivity instance) {
    // Every injectMembers call asks the providers again, so whether instances are shared depends
    // on how the providers are scoped.
    injectAdsManager(instance, adsManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.syraren.anime_op_test.PlayActivity.adsManager")
  public static void injectAdsManager(PlayActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  @InjectedFieldSignature("com.syraren.anime_op_test.PlayActivity.analytics")
  public static void injectAnalytics(PlayActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
