// Stand-in for the Yandex Mobile Ads SDK: what to load; the stand-in needs nothing from it.
package com.yandex.mobile.ads.common;

public final class AdRequestConfiguration {
    public static final class Builder {
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
