/*
 * Static helpers. One reports whether the device has an active, connected network. The other
 * schedules a daily repeating broadcast to NotificationsReceiver, starting the next day at a
 * randomly chosen hour between 19 and 21.
 */
package com.cyvolia.hum.casino.other;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyvolia.hum.casino.NotificationsReceiver;

import java.util.Calendar;
import java.util.Random;

public class Utilities {

    public static final int NOTIFICATION_REMINDER_EVENING = 322;

    /**
     * Returns false when no active network exists, which shows up as null, or when that network is
     * not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        // Get Connectivity Manager class object from Systems Service
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Get Network Info from connectivity Manager
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Check for network connections
        if (networkInfo != null && networkInfo.isConnected())
            return true;
        else
            return false;
    }

    public static void setAlarm(Context context) {
        Intent myIntent = new Intent(context , NotificationsReceiver.class);
        // A fixed request code with FLAG_UPDATE_CURRENT gives the same PendingIntent on every
        // call. Setting an alarm again with it therefore replaces the earlier alarm instead of
        // adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NOTIFICATION_REMINDER_EVENING, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so adding a day on the last day of the year rolls over
        // into the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1); // next day
        // The hour is drawn once, so every daily repeat fires at that same hour.
        int hour = 19 + new Random().nextInt(3); // 7pm, 8pm or 9pm
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        // Milliseconds are left at the current time's value.
        calendar.set(Calendar.SECOND, 1); // first second of the hour
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }


}
