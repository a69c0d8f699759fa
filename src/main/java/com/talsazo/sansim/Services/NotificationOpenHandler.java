/*
 * OneSignal callback run when the user opens a push notification. It reads the "type" value from
 * the notification's additional data and, when present, passes it to
 * CommonObjects.setOpenPageType.
 */
package com.talsazo.sansim.Services;

import android.util.Log;

import com.talsazo.sansim.Objects.CommonObjects;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class NotificationOpenHandler implements OneSignal.OSNotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        // Get custom datas from notification
        result.getAction().getType();
        JSONObject data = result.getNotification().getAdditionalData();
        String customKey;

        if (data != null) {
            // An absent "type" key yields null, so the stored page type is left unchanged.
            customKey = data.optString("type", null);
            if (customKey != null) {
                Log.i("OneSignalExample", "customkey set with value: " + customKey);
                CommonObjects.setOpenPageType(customKey);
            }
        }
    }
}
