// Stand-in for the Google Mobile Ads SDK's MobileAds: no service behind it; written for this project from the app's calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }

    /** A rewarded ad that never loads, so isLoaded() stays false and show() is never reached. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            @Override
            public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            }

            @Override
            public void loadAd(String adUnitId, AdRequest adRequest) {
            }

            @Override
            public boolean isLoaded() {
                return false;
            }

            @Override
            public void show() {
            }
        };
    }
}
