/*
 * Starts ExampleService on any broadcast it receives, so the weekly alarms are registered again.
 */
package com.talsazo.sansim.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class BootService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent pushIntent = new Intent(context,ExampleService.class);
        // From Android 8.0, a background app may not start services with startService, so the
        // foreground-service start is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context,pushIntent);
        } else {
            context.startService(pushIntent);
        }
    }
}
