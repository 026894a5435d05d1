/*
 * Supplies the ad services and one AdsManager that combines them. Each ad service is built from
 * the application context and held as a singleton, and the manager receives those same instances,
 * registered by addAdsService in the order AdMob, Unity, Yandex.
 */
package com.syraren.anime_op_test.di;

import android.content.Context;

import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.ads.ads_services.AdMobService;
import com.syraren.anime_op_test.ads.ads_services.UnityAdsService;
import com.syraren.anime_op_test.ads.ads_services.YandexAdsService;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

@dagger.Module
public class AdsModule {
    @Provides
    @Singleton
    public AdMobService provideAdMobService(@ApplicationContext Context context) {
        return new AdMobService(context);
    }

    @Provides
    @Singleton
    public UnityAdsService provideUnityAdsService(@ApplicationContext Context context) {
        return new UnityAdsService(context);
    }

    @Provides
    @Singleton
    public YandexAdsService provideYandexAdsService(@ApplicationContext Context context) {
        return new YandexAdsService(context);
    }

    @Provides
    @Singleton
    public AdsManager provideAdManager(AdMobService admobService, UnityAdsService unityAdsService, YandexAdsService yandexAdsService) {
        AdsManager adsManager = new AdsManager();
        adsManager.addAdsService(admobService);
        adsManager.addAdsService(unityAdsService);
        adsManager.addAdsService(yandexAdsService);
        return adsManager;
    }

}
