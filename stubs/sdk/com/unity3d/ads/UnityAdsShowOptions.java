// Stand-in for the Unity Ads SDK: options for showing an ad; the stand-in uses none.
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
