// Stand-in for the OneSignal push SDK: no push service behind it. It keeps a push user id in the
// app's SharedPreferences, the tags sent so far and the notification-opened handler, so a run can
// see and drive them; written for this project from the app's calls.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

public class OneSignal {
    private static final String PREFS_NAME = "onesignal";
    private static final String KEY_USER_ID = "user_id";

    private static String userId;
    private static OSNotificationOpenedHandler notificationOpenedHandler;
    private static final JSONObject tags = new JSONObject();

    private OneSignal() {
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    /** Reads the push user id from the "onesignal" preferences file, creating it on the first start. */
    public static synchronized void initWithContext(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_USER_ID, id).commit();
        }
        userId = id;
    }

    public static synchronized void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    public static synchronized OSNotificationOpenedHandler getNotificationOpenedHandler() {
        return notificationOpenedHandler;
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
    }

    /** The user id is null until initWithContext has run. */
    public static synchronized OSDeviceState getDeviceState() {
        return new OSDeviceState(userId);
    }

    /** Merges the given tags into the kept ones; a later value for a key replaces the earlier. */
    public static synchronized void sendTags(JSONObject newTags) {
        if (newTags == null)
            return;
        Iterator<String> keys = newTags.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                tags.put(key, newTags.opt(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** A copy of the tags kept so far. */
    public static synchronized JSONObject getTags() {
        try {
            return new JSONObject(tags.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
