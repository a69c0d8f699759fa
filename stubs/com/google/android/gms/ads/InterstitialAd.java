// Stand-in for the Google Mobile Ads SDK's InterstitialAd: shows no ads, but answers a load with onAdLoaded
// later on the main thread, as the real one answers asynchronously; written for this project from the app's calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The listener is read when the posted call runs, so one set after loadAd is still called. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows nothing. */
    public void show() {
    }
}
