// Stand-in for Firebase Analytics: logs events with android.util.Log instead of sending them;
// written for this project from the app's calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored in this stub, unlike Firebase, which needs it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }

    @SuppressWarnings("deprecation")
    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, text.toString());
    }

    public static class Param {
        private Param() {
        }

        public static final String ITEM_ID = "item_id";
    }

    public static class Event {
        private Event() {
        }

        public static final String SELECT_CONTENT = "select_content";
    }
}
