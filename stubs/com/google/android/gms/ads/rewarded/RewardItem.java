// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): serves a blank ad, no network.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
