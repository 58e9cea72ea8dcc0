/*
 * Checks both routes out of the launcher: with Robolectric's default network it goes to
 * ContentActivity, and with no network to MainActivity, where a new user has 1000 coins and level
 * 1. It also checks the alarm the launches leave behind.
 */
package com.cyvolia.hum.casino;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cyvolia.hum.casino.activity.ContentActivity;
import com.cyvolia.hum.casino.activity.MainActivity;
import com.cyvolia.hum.casino.manager.UserProgressManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void opensContentWithNetworkAndMenuWithoutAndSetsDailyAlarm() {
        // Robolectric reports a connected network unless told otherwise, so this first launch
        // picks ContentActivity.
        assertEquals(ContentActivity.class.getName(), LaunchExample.launch().getComponent().getClassName());

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent next = LaunchExample.launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1000, UserProgressManager.getInstance().getUserCoins());
        assertEquals(1, UserProgressManager.getInstance().getUserLvl(UserProgressManager.getInstance().getUserExpirience()));

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Two launches have each called setAlarm, yet only one alarm is expected, so scheduling
        // again must replace the earlier alarm rather than add a second one.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The alarm's PendingIntent must target NotificationsReceiver, which starts the reminder
        // service.
        assertEquals(NotificationsReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Only the day of the year is compared; tomorrow comes from Calendar.add, so on 31
        // December both sides give day 1.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        // The first trigger must fall in an hour from 19 to 21 inclusive, meaning between 19:00
        // and 21:59 tomorrow.
        assertTrue(at.get(Calendar.HOUR_OF_DAY) >= 19 && at.get(Calendar.HOUR_OF_DAY) <= 21);
    }
}
