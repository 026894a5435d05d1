/*
 * Dagger members injector for MainMenuActivity with a single Provider. injectMembers takes one
 * Analytics value from it and assigns the activity's package-private analytics field through the
 * static injectAnalytics.
 */
package com.syraren.anime_op_test;

import com.syraren.anime_op_test.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainMenuActivity_MembersInjector implements MembersInjector<MainMenuActivity> {
  private final Provider<Analytics> analyticsProvider;

  public MainMenuActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainMenuActivity> create(Provider<Analytics> analyticsProvider) {
    return new MainMenuActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MainMenuActivity instance) {
    // A value is fetched from the provider on every call, once for each activity instance
    // injected.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(MainMenuActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
