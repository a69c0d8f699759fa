// Stand-in for the Google Mobile Ads SDK's RewardedVideoAdListener: the app only casts to it; written for this project from the app's calls.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
}
