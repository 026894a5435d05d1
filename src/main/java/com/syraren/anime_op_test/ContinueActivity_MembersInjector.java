/*
 * Dagger members injector that fills ContinueActivity's two package-visible @Inject fields,
 * AdsManager and Analytics. injectMembers asks each provider for a value on every call and passes
 * it to the matching static setter, which assigns the field directly.
 */
package com.syraren.anime_op_test;

import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContinueActivity_MembersInjector implements MembersInjector<ContinueActivity> {

	private final Provider<AdsManager> adsManagerProvider;
	private final Provider<Analytics> analyticsProvider;
	
	public ContinueActivity_MembersInjector(Provider<AdsManager> adsManagerProvider, Provider<Analytics> analyticsProvider) {
		this.adsManagerProvider = adsManagerProvider;
		this.analyticsProvider = analyticsProvider;
	}
	
	public static MembersInjector<ContinueActivity> create(Provider<AdsManager> adsManagerProvider, Provider<Analytics> analyticsProvider){
		return new ContinueActivity_MembersInjector(adsManagerProvider, analyticsProvider);
	}
	
	@Override
	public void injectMembers(ContinueActivity instance) {
		injectAdsManager( instance, adsManagerProvider.get() );
		injectAnalytics( instance, analyticsProvider.get() );
	}
	
	
	
	/**
	 * Static so generated component code can assign the field with an already obtained instance,
	 * without a provider.
	 */
	public static void injectAdsManager(ContinueActivity instance, AdsManager adsManagerInj){
		instance.adsManager = adsManagerInj;
	}
	
	public static void injectAnalytics(ContinueActivity instance, Analytics analyticsInj){
		instance.analytics = analyticsInj;
	}
}
