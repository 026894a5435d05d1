// Stand-in for the Yandex Mobile Ads SDK: why an ad failed to show.
package com.yandex.mobile.ads.common;

public final class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "AdError (description: " + description + ")";
    }
}
