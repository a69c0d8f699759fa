// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd: written for this project from the app's calls.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest adRequest);

    boolean isLoaded();

    void show();
}
