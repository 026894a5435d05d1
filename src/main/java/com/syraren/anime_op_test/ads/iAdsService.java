/*
 * Contract that each ad network service fulfils, so AdsManager can initialize, rank by getECPM,
 * show and release them all alike.
 */
package com.syraren.anime_op_test.ads;

import android.app.Activity;

public interface iAdsService {
    public void init();
    public void showRewardedAd(Activity activity);
    public boolean isLoadedReward();
    public void setListener(iRewardedAdListener listener);
    public void releaseListeners();
    public void releaseAll();
    public double getECPM();
}
