/*
 * Fills GameOver's analytics field from a Provider. injectMembers asks the provider for a value on
 * each call and passes it to injectAnalytics, which assigns the field.
 */
package com.syraren.anime_op_test;

import com.syraren.anime_op_test.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameOver_MembersInjector implements MembersInjector<GameOver> {
  private final Provider<Analytics> analyticsProvider;

  public GameOver_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GameOver> create(Provider<Analytics> analyticsProvider) {
    return new GameOver_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(GameOver instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Direct assignment works because the field is non-private and in the same package.
  @InjectedFieldSignature("com.syraren.anime_op_test.GameOver.analytics")
  public static void injectAnalytics(GameOver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
