/*
 * Started service that registers five repeating weekly alarms with AlarmManager, one per lottery
 * draw at 21:30 on its draw day. Each alarm fires a broadcast to AlarmService carrying the
 * message, channel and lottery type, and AlarmService decides whether to notify. onStartCommand
 * rebuilds the list and registers every alarm on each start. Because the request codes are the
 * list indices, a later start updates the same alarms instead of adding copies.
 */
package com.talsazo.sansim.Services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ExampleService extends Service {
    private ArrayList<AlarmObject> alarms = new ArrayList<>();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding returns null.
        return null;
    }

    private void getAlarms() {
        // A running service gets onStartCommand again on a later start, so the list starts empty.
        alarms.clear();
        // The arguments are the message, the Calendar weekday, hour, minute, a channel id equal to
        // AlarmService.NOTIFICATION_CHANNEL_ID, and the type string that AlarmService parses.
        alarms.add(new AlarmObject("Sayısal Loto çekildi. Belki bu haftanın talihlisi sensin.", Calendar.WEDNESDAY, 21, 30, "10001", "1"));
        alarms.add(new AlarmObject("Sayısal Loto çekildi. Belki bu haftanın talihlisi sensin.", Calendar.SATURDAY, 21, 30, "10001", "1"));
        alarms.add(new AlarmObject("Şans Topu çekildi. Belki bu haftanın talihlisi sensin.", Calendar.WEDNESDAY, 21, 30, "10001", "2"));
        alarms.add(new AlarmObject("On Numara çekildi. Belki bu haftanın talihlisi sensin.", Calendar.MONDAY, 21, 30, "10001", "3"));
        alarms.add(new AlarmObject("Süper Loto çekildi. Belki bu haftanın talihlisi sensin.", Calendar.THURSDAY, 21, 30, "10001", "4"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getAlarms();
        for (int i = 0; i < alarms.size(); i++) {
            AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            AlarmObject alarmObject = alarms.get(i);

            Calendar currentCal = Calendar.getInstance();
            Date st = new Date();
            long now = st.getTime();
            Calendar cal = Calendar.getInstance();
            cal.setTime(st);
            currentCal.setTime(st);

            if (cal.before(currentCal)) {
                cal.add(Calendar.DATE, 1);
            }
            // Setting DAY_OF_WEEK stays within the current week, as bounded by the locale's first
            // day of the week, so the target can fall before now; the trigger choice below handles
            // that case.
            cal.set(Calendar.DAY_OF_WEEK, alarmObject.day);
            cal.set(Calendar.HOUR_OF_DAY, alarmObject.hour);
            cal.set(Calendar.MINUTE, alarmObject.minute);
            // Milliseconds are left as they were in now.
            cal.set(Calendar.SECOND, 0);

            Intent alarmIntent = new Intent(this, AlarmService.class);
            alarmIntent.putExtra("Message", alarmObject.text);
            alarmIntent.putExtra("Channel", alarmObject.channel);
            alarmIntent.putExtra("Type", alarmObject.type);

            // The index is the request code: extras do not count toward PendingIntent identity, so
            // with equal request codes the alarms would collapse into one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, i, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Example: on Thursday the Wednesday target lies in the past, so the first trigger
            // moves a week on, to next Wednesday 21:30. From API 19, setRepeating is inexact.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, (now > cal.getTimeInMillis() ? (cal.getTimeInMillis() + AlarmManager.INTERVAL_DAY * 7) : cal.getTimeInMillis()), AlarmManager.INTERVAL_DAY * 7, pendingIntent);
        }
        // If the system kills the service, it is not restarted; alarms already set stay registered
        // with AlarmManager.
        return START_NOT_STICKY;
    }

    /**
     * Plain holder for one alarm's message, schedule and broadcast extras.
     */
    private class AlarmObject {
        String text;
        int day;
        int hour;
        int minute;
        String channel;
        String type;

        public AlarmObject(String text, int day, int hour, int minute, String channel, String type) {
            this.text = text;
            this.day = day;
            this.hour = hour;
            this.minute = minute;
            this.channel = channel;
            this.type = type;
        }
    }
}
