/*
 * Writes an AdsManager from its provider into SplashScreenActivity's package-private adsManager
 * field. injectMembers fetches a value on every call and passes it to the static injectAdsManager,
 * which can also be used on its own with an existing value.
 */
package com.syraren.anime_op_test;

import com.syraren.anime_op_test.ads.AdsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  public SplashScreenActivity_MembersInjector(Provider<AdsManager> adsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * A static factory that only wraps the constructor.
   */
  public static MembersInjector<SplashScreenActivity> create(Provider<AdsManager> adsManagerProvider) {
    return new SplashScreenActivity_MembersInjector(adsManagerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectAdsManager(instance, adsManagerProvider.get());
  }

  @InjectedFieldSignature("com.syraren.anime_op_test.SplashScreenActivity.adsManager")
  public static void injectAdsManager(SplashScreenActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
