/*
 * Static wrapper around one SharedPreferences file, named by getKey, for settings such as the user
 * name and the rate state. setRandomizeRights must run first with an Activity to open the file.
 * Before that, every accessor except getRight, getKey and getSettingItem dereferences a null
 * preferences and throws NullPointerException.
 */
package com.talsazo.sansim.Objects;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Storage {
    private static Activity context;
    private static String key = "talsazo2019";
    private static SharedPreferences preferences;
    private static int right;

    public static void setRandomizeRights(Activity context) {
        preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static int getRight() {
        return 10;
    }

    public static void setRight(int right) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RandomizeRight", right + "");
        // commit writes to disk on the calling thread before it returns, unlike apply.
        editor.commit();
    }

    public static void setRateState(boolean state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("RateState", state);
        editor.commit();
    }

    public static boolean getRateState() {
        return preferences.getBoolean("RateState", false);
    }

    public static String getKey () {
        return key;
    }

    public static boolean isSummerMode() {
        return preferences.getBoolean("SummerMode", false);
    }

    public static String getUserName() {
        return preferences.getString("UserName", "");
    }

    public static void setUserName(String userName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("UserName", userName);
        editor.commit();
    }

    /**
     * Falls back to the key itself, both when the entry is absent and before preferences is
     * opened; for example, getSettingItem("Theme") returns "Theme" on a first run.
     */
    public static String getSettingItem(String key) {
        if (preferences != null)
            return preferences.getString(key, key);
        return key;
    }

    public static void setSettingItem(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
