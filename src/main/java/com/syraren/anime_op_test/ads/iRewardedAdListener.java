/*
 * Callback pair reporting whether a rewarded ad finished or failed to show.
 */
package com.syraren.anime_op_test.ads;

public interface iRewardedAdListener {
    void onRewardedShowComplete();
    void onRewardedShowFailed();
}
