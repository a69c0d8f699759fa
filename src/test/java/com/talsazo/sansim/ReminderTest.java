/*
 * Checks the draw reminders that ExampleService schedules: the five weekly alarms, the
 * notification a fired alarm posts, the per-game settings switches that silence it, and the
 * service restart after a boot broadcast. An alarm is fired by sending its PendingIntent and then
 * idling the main looper, so delivery finishes before the assertions run.
 */
package com.talsazo.sansim;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Switch;

import com.talsazo.sansim.Activities.SettingsActivity;
import com.talsazo.sansim.Activities.SplashActivity;
import com.talsazo.sansim.Services.ExampleService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: the weekly draw reminders. */
public class ReminderTest extends AppRun {
    /**
     * This field is set while the test object is built, so AppRun's context must already exist at
     * that point rather than in a later setup step.
     */
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Starts the service twice, as a second startService does while it runs. */
    private List<ScheduledAlarm> alarms() {
        // Two start commands on one service instance, so the exact five-entry list in the first
        // test also shows that a repeated start leaves no duplicate alarms.
        Robolectric.buildService(ExampleService.class).create().startCommand(0, 1).startCommand(0, 2);
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static Intent reminder(ScheduledAlarm alarm) {
        // Gives the Intent the alarm would broadcast, so its extras can be read without firing the
        // alarm.
        return shadowOf(alarm.operation).getSavedIntent();
    }

    @Test
    public void fiveWeeklyAlarmsPostTheDrawsReminder() throws Exception {
        List<String> set = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms()) {
            Calendar when = Calendar.getInstance();
            when.setTimeInMillis(alarm.triggerAtTime);
            // Seven days in milliseconds, so each alarm must repeat weekly.
            assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval);
            assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
            // Calendar counts Sunday as 1, so the key 1@4 21:30 means Type 1 on Wednesday at
            // 21:30; minutes print unpadded, so 21:05 would read 21:5.
            set.add(reminder(alarm).getStringExtra("Type") + "@" + when.get(Calendar.DAY_OF_WEEK) + " "
                    + when.get(Calendar.HOUR_OF_DAY) + ":" + when.get(Calendar.MINUTE));
        }
        // Sorts in natural string order, so the comparison does not depend on the order in which
        // the shadow lists the alarms.
        set.sort(null);
        assertEquals(List.of("1@4 21:30", "1@7 21:30", "2@4 21:30", "3@2 21:30", "4@5 21:30"), set);

        // This call runs the service again and fires whichever alarm is listed first.
        alarms().get(0).operation.send();
        ShadowLooper.idleMainLooper();
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Şansım 2019", posted.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(posted.extras.getString(Notification.EXTRA_TEXT).endsWith("çekildi. Belki bu haftanın talihlisi sensin."));
        assertEquals(SplashActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void gameSwitchedOffInSettingsGetsNoReminder() throws Exception {
        launch();
        // Indexed by the Type extra, which runs from 1 to 4, so slot 0 is never read.
        int[] switches = {0, R.id.sayisal_notification, R.id.sans_topu_notification, R.id.on_numara_notification, R.id.super_loto_notification};
        SettingsActivity settings = (SettingsActivity) start(new Intent(context, SettingsActivity.class));
        for (ScheduledAlarm alarm : alarms()) {
            // Each pass silences only this alarm's game and expects no notification, then turns it
            // back on and expects exactly one, so every pass starts with all switches on.
            int type = Integer.parseInt(reminder(alarm).getStringExtra("Type"));
            ((Switch) settings.findViewById(switches[type])).setChecked(false);
            alarm.operation.send();
            ShadowLooper.idleMainLooper();
            // The Message extra is used as the failure message, naming which reminder got through.
            assertEquals(reminder(alarm).getStringExtra("Message"), 0, shadowOf(notifications).size());
            ((Switch) settings.findViewById(switches[type])).setChecked(true);
            alarm.operation.send();
            ShadowLooper.idleMainLooper();
            assertEquals(1, shadowOf(notifications).size());
            // Clears the notifications so the next pass's zero check starts from none.
            notifications.cancelAll();
        }
    }

    @Test
    public void rebootStartsTheReminderServiceAgain() {
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // Checks that the boot broadcast led to a start of ExampleService, as recorded on the
        // application.
        assertEquals(ExampleService.class.getName(), shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
