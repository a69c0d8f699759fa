// Stand-in for the Google Mobile Ads SDK's AdListener: empty callbacks; written for this project from the app's calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
