// Stand-in for the Yandex Mobile Ads SDK: the reward earned by watching a rewarded ad.
package com.yandex.mobile.ads.rewarded;

public final class Reward {
}
