// Stand-in for the Yandex Mobile Ads SDK: data about an ad impression; the stand-in reports none.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
