/*
 * Sets up push notifications and analytics once at process start. OneSignal gets a
 * notification-open handler and unsubscribes the device when notifications are disabled; its
 * device user id is then logged as the item id of a select-content analytics event.
 */
package com.talsazo.sansim;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talsazo.sansim.Services.NotificationOpenHandler;
import com.onesignal.OneSignal;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //OneSignal Push Notification
        OneSignal.initWithContext(this);
        OneSignal.setNotificationOpenedHandler(new NotificationOpenHandler());
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
        //Firebase Analytic
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, OneSignal.getDeviceState().getUserId());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,params);
    }

    /**
     * Returns the application-wide context, not this instance.
     */
    public Context getContext(){
        return getApplicationContext();
    }
}
