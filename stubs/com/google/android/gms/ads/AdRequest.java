// Stand-in for the Google Mobile Ads SDK's AdRequest: carries nothing; written for this project from the app's calls.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
