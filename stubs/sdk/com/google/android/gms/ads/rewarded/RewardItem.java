// Stand-in for the Google Mobile Ads SDK: the reward earned by watching a rewarded ad.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
