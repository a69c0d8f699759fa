/*
 * Drives AdMob ads for one Activity: interstitials gated by network state and by the shared
 * CommonObjects last-ad time, banners loaded into a given AdView, and a rewarded video that must
 * be prepared before it can be shown. Because that timestamp is static, the one-minute gap between
 * interstitials holds across all GoogleAd instances.
 */
package com.talsazo.sansim.Objects;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.talsazo.sansim.Interface.ResultActionInterface;
import com.talsazo.sansim.R;

import java.util.Date;

/**
 * Handles ads for one activity. showInterstitialAd calls resultAction, if one is given, in three
 * cases: when the ad loads, when loading fails, and right away when the ad is skipped. Closing the
 * ad does not call it.
 */
public class GoogleAd {
    private Activity activity;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    private ResultActionInterface resultAction;
    /**
     * Once set it is never reset in this class: later loads still reach resultAction but neither
     * show the ad nor update the last-ad time.
     */
    private boolean cancelShow = false;

    public GoogleAd(Activity activity,@Nullable ResultActionInterface _resultAction){
        this.activity = activity;
        this.resultAction = _resultAction;
    }

    /**
     * getActiveNetworkInfo returns null with no active network, which this reads as "not
     * connected".
     */
    private boolean checkInternetConnection() {
        ConnectivityManager conMgr =  (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = conMgr.getActiveNetworkInfo();
        if (ni != null && ni.isConnected())
            return true;

        return false;
    }

    public void cancelShowAd(){
        cancelShow = true;
    }

    /**
     * Throttle example: if the last ad was shown at time 0, a call at 59999 ms skips straight to
     * resultAction, and a call at 60000 ms loads a new ad.
     */
    public void showInterstitialAd(){

        // Show at most one interstitial per minute
        if (checkInternetConnection() && (CommonObjects.getLastAdDate() == null
                || (new Date()).getTime() - CommonObjects.getLastAdDate().getTime() >= 60000)) {

            mInterstitialAd = new InterstitialAd(activity);
            mInterstitialAd.setAdUnitId(CommonObjects.interstitialKey);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (!cancelShow) {
                        // The time is set only when an ad is actually shown, so a canceled or
                        // failed load does not start the one-minute wait.
                        CommonObjects.setLastAdDate(new Date());
                        mInterstitialAd.show();
                    }
                    if (resultAction != null) resultAction.onResult();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    if (resultAction != null) resultAction.onResult();
                }
            });
        }
        else
        {
            if (resultAction != null) resultAction.onResult();
        }
    }

    /**
     * Needs a view with id banner_container in the activity's layout, or findViewById returns null
     * and bringToFront throws; with no network it returns without reordering or loading.
     */
    public void showBannerAd(AdView mAdView){

        if (!checkInternetConnection())
            return;

        activity.findViewById(R.id.banner_container).bringToFront();
        mAdView.bringToFront();

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Same reordering as showBannerAd, but it runs regardless of network and loads nothing.
     */
    public void makeBannerTop(AdView mAdView){
        activity.findViewById(R.id.banner_container).bringToFront();
        mAdView.bringToFront();
    }

    /**
     * The activity must implement RewardedVideoAdListener or the cast throws ClassCastException;
     * this must run before showRewardedAd, which otherwise hits a null rewardedVideoAd.
     */
    public void prepareRewardedAd(){
        MobileAds.initialize(activity, CommonObjects.appAddKey);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.setRewardedVideoAdListener((RewardedVideoAdListener)activity);

        rewardedVideoAd.loadAd(CommonObjects.rewardedKey,new AdRequest.Builder().build());

    }

    /**
     * Does nothing if the video has not finished loading; there is no retry or callback for that
     * case.
     */
    public void showRewardedAd(){
        if(rewardedVideoAd.isLoaded()){
            rewardedVideoAd.show();
        }
    }
}
