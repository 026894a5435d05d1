/*
 * Chooses among several rewarded-ad services and routes their results to one listener. Services
 * are registered with addAdsService and started with initAllAdsServices. Each service gets a
 * forwarding listener that calls whatever listener the manager holds when the event fires.
 * showRewardedAd picks the loaded service with the highest getECPM value, or reports a failure at
 * once when none is ready. releaseAll drops the manager's listener and releases every service.
 */
package com.syraren.anime_op_test.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AdsManager {
    private List<iAdsService> adsServiceList;
    private iRewardedAdListener rewardedAdListener;

    public AdsManager() {
        this.adsServiceList = new ArrayList<>();
    }

    public void initAllAdsServices() {
        for (iAdsService adsService : this.adsServiceList) {
            if (adsService != null) {
                adsService.init();
            }
        }
    }

    /**
     * Registration order matters: it is the order init runs in, and it decides ties in the eCPM
     * choice.
     */
    public void addAdsService(iAdsService adsService) {
        this.adsServiceList.add(adsService);
        this.setAdsServicesCallbacks(adsService);
    }

    public boolean isLoadedRewardedAd() {
        for (iAdsService adsService : this.adsServiceList) {
            if (adsService.isLoadedReward()) {
                return true;
            }
        }
        return false;
    }

    public void showRewardedAd(Activity activity) {
        iAdsService readyAdsServiceWithMaxECPM = this.getReadyAdsServiceWithMaxECPM();
        if (readyAdsServiceWithMaxECPM == null) {
            this.rewardedAdListener.onRewardedShowFailed();
            return;
        }
        readyAdsServiceWithMaxECPM.showRewardedAd(activity);
    }

    private void setAdsServicesCallbacks(iAdsService adsService) {
        if (adsService != null) {
            // The forwarder reads rewardedAdListener when the event fires, so a listener set after
            // the service was added still receives its results.
            adsService.setListener(new iRewardedAdListener(){

                @Override
                public void onRewardedShowComplete() {
                    AdsManager.this.rewardedAdListener.onRewardedShowComplete();
                }

                @Override
                public void onRewardedShowFailed() {
                    AdsManager.this.rewardedAdListener.onRewardedShowFailed();
                }
            });
        }
    }

    public void setRewardedAdListener(iRewardedAdListener rewardedAdListener) {
        this.rewardedAdListener = rewardedAdListener;
    }

    public iAdsService getReadyAdsServiceWithMaxECPM() {
        List<iAdsService> readyAdsServiceList = this.getReadyAdsServiceList();
        if (readyAdsServiceList == null) {
            return null;
        }
        // The strict greater-than keeps the earliest registered service on a tie. For example,
        // with loaded services at 2.0 and 1.0 the 2.0 one wins, and of two at 2.0 the first one
        // stays.
        iAdsService max = readyAdsServiceList.get(0);
        for (iAdsService adsService : readyAdsServiceList) {
            if (adsService.getECPM() > max.getECPM()) {
                max = adsService;
            }
        }
        return max;
    }

    /**
     * Returns null rather than an empty list both when nothing is registered and when nothing is
     * loaded; the caller treats null as no ready service.
     */
    private List<iAdsService> getReadyAdsServiceList() {
        if (this.adsServiceList.size() == 0) {
            return null;
        }
        List<iAdsService> readyAdsServiceList = new ArrayList<>();
        for (iAdsService adsService : this.adsServiceList) {
            if (adsService.isLoadedReward()) {
                readyAdsServiceList.add(adsService);
            }
        }
        if (readyAdsServiceList.size() == 0) {
            return null;
        }
        return readyAdsServiceList;
    }

    public void releaseRewardedAdListener() {
        this.rewardedAdListener = null;
    }

    public void releaseAll() {
        this.releaseRewardedAdListener();
        for (iAdsService adsService : this.adsServiceList) {
            adsService.releaseAll();
        }
    }
}
