/*
 * Fires the daily alarm twice by hand and checks that each firing starts NotificationsService. The
 * two runs together must leave one notification with the expected title and text, whose tap intent
 * opens LoadingActivity.
 */
package com.cyvolia.hum.casino;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyvolia.hum.casino.activity.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void alarmPostsOneReminderThatOpensTheApp() throws Exception {
        // Called only for its side effect: LoadingActivity schedules the alarm.
        LaunchExample.launch();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        for (int fired = 0; fired < 2; fired++) {
            // peekNextScheduledAlarm leaves the alarm scheduled, so the second pass sends the same
            // PendingIntent again; the broadcast reaches NotificationsReceiver, whose startService
            // Robolectric records.
            shadowOf(alarmManager).peekNextScheduledAlarm().operation.send();
            ShadowLooper.idleMainLooper();
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(NotificationsService.class.getName(), service.getComponent().getClassName());
            // Robolectric records started services without running them, so the service is built
            // here and onHandleIntent is called with the recorded intent.
            Robolectric.buildService(NotificationsService.class, service).create().get().onHandleIntent(service);
        }

        List<Notification> posted = shadowOf(notificationManager).getAllNotifications();
        // Two firings must still leave a single notification, so the second post is expected to
        // replace the first rather than stack.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("\uD83C\uDF81Hum Casino\uD83C\uDF81", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.notification_text) + "\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(LoadingActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
