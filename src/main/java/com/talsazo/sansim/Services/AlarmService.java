/*
 * Receives the weekly draw alarms and turns each into a notification that opens SplashActivity.
 * The Type extra picks which lottery's setting to check in the preferences file that Storage
 * names; a stored "No" value ends the broadcast silently. Otherwise it builds a notification with
 * the Message extra as its text, creates the high-importance channel on Android 8.0 and later, and
 * posts it.
 */
package com.talsazo.sansim.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.talsazo.sansim.Activities.SplashActivity;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.Storage;
import com.talsazo.sansim.R;

public class AlarmService extends BroadcastReceiver {
    private Context mContext;
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent newintent = new Intent(context, SplashActivity.class);
        newintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The file is opened directly rather than through Storage, whose static preferences stay
        // null until setRandomizeRights runs; that need not have happened in the process receiving
        // the alarm.
        SharedPreferences preferences = context.getSharedPreferences(Storage.getKey(), Context.MODE_PRIVATE);

        // Type arrives as a string; a missing or non-numeric value makes parseInt throw
        // NumberFormatException, and no notification is shown.
        switch (Integer.parseInt(intent.getStringExtra("Type"))) {
            case CommonObjects.SAYISAL:
                // Each lottery's notification is on unless Settings stored its "No" value. A Type
                // outside 1 to 4 skips every check and always notifies.
                if ("NoSayısalNotifications".equals(preferences.getString("SayısalNotifications", null)))
                    return;
                break;

            case CommonObjects.SANS_TOPU:
                if ("NoSansTopuNotifications".equals(preferences.getString("SansTopuNotifications", null)))
                    return;
                break;

            case CommonObjects.ON_NUMARA:
                if ("NoOnNumaraNotifications".equals(preferences.getString("OnNumaraNotifications", null)))
                    return;
                break;

            case CommonObjects.SUPER_LOTO:
                if ("NoSuperLotoNotifications".equals(preferences.getString("SuperLotoNotifications", null)))
                    return;
                break;
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, these notifications reuse one
        // PendingIntent, updated with the latest intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, newintent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.drawable.piyangom2019_logo);
        mBuilder
                .setContentTitle("Şansım 2019")
                .setContentText(intent.getStringExtra("Message"))
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from Android 8.0 on. Calling createNotificationChannel again with the
        // same id keeps an existing channel's importance, light and vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Durations are in milliseconds, alternating off and on, starting with a delay.
            notificationChannel.setVibrationPattern(new long[]{
                    100, 200, 300, 400, 500, 400, 300, 200, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // The id is fixed at 0, so each new notification replaces any earlier one still showing.
        mNotificationManager.notify(0, mBuilder.build());
    }
}
