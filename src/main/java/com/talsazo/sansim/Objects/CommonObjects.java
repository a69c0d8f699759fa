/*
 * Keeps app-wide static state and constants: string names and int codes for five named entries,
 * the current type and tactic selection, a page-type string, one ListData value passed between
 * callers, and the time of the last shown interstitial, which GoogleAd reads and writes to space
 * its ads. Static fields are not persisted, so every value returns to its initializer when the
 * process restarts. It also offers a check of whether a given service class is running.
 */
package com.talsazo.sansim.Objects;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Date;

public class CommonObjects {

    public static final String SANS_TOPU_NAME = "sanstopu";
    public static final String SAYISAL_NAME = "sayisal";
    public static final String ON_NUMARA_NAME = "onnumara";
    public static final String SUPER_LOTO_NAME = "superloto";
    public static final String PIYANGO_NAME = "piyango";
    /**
     * The int codes run from PIYANGO = 0 to SUPER_LOTO = 4, one distinct value per name constant
     * above.
     */
    public static final int SANS_TOPU = 2;
    public static final int SAYISAL = 1;
    public static final int ON_NUMARA = 3;
    public static final int SUPER_LOTO = 4;
    public static final int PIYANGO = 0;
    public static String OpenPageType;
    public static final boolean closeAd = false;
    /**
     * Both selections start at -1, outside the 0 to 4 range of the int codes, and keep that value
     * until a setter runs.
     */
    public static int selectedType = -1;
    public static int selectedTactic = -1;
    /**
     * GoogleAd passes appAddKey to MobileAds.initialize, interstitialKey as the interstitial unit
     * id and rewardedKey to the rewarded-video load.
     */
    public static final String appAddKey = "ADMOB_APP_ID";
    public static final String rewardedKey = "not_init";
    public static final String interstitialKey = "ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String bannerKey = "ADMOB_BANNER_UNIT_ID";
    private static ArrayList<DrawDate> sayisalDrawDates;
    private static ArrayList<DrawDate> sansTopuDrawDates;
    private static ArrayList<DrawDate> drawDates;
    private static AdRequest adRequest;
    private static InterstitialAd mInterstitialAd;
    /**
     * Null until the first interstitial is shown; GoogleAd treats null as "no wait needed".
     */
    private static Date lastAdDate;
    /**
     * A single slot: each setPassResult overwrites the previous value, and getPassResult returns
     * null before any set.
     */
    private static ListData passResult;

    public static String getOpenPageType() {
        return OpenPageType;
    }

    public static void setOpenPageType(String openPageType) {
        OpenPageType = openPageType;
    }

    /**
     * Asks the ActivityManager for running services, with Integer.MAX_VALUE as the limit so the
     * list is not cut short, and compares each component's class name with serviceClass.getName();
     * returns true at the first match and false if none matches.
     */
    public static boolean isMyServiceRunning(Activity activity,Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.service.getClassName().equals(serviceClass.getName())) {
                return true;
            }
        }
        return false;
    }

    public static Date getLastAdDate() {
        return lastAdDate;
    }

    public static void setLastAdDate(Date ad) {
        lastAdDate = ad;
    }

    public static int getSelectedTactic() {
        return selectedTactic;
    }

    public static void setSelectedTactic(int selectedTactic) {
        CommonObjects.selectedTactic = selectedTactic;
    }

    public static int getSelectedType() {
        return selectedType;
    }

    public static void setSelectedType(int selectedType) {
        CommonObjects.selectedType = selectedType;
    }

    public static void setPassResult(ListData _passResult) {
        passResult = _passResult;
    }

    public static ListData getPassResult() {
        return passResult;
    }
}
