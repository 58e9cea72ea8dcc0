package com.cyvolia.hum.casino;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the daily alarm that Utilities.setAlarm schedules and has NotificationsService post the
 * reminder.
 */
public class NotificationsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only starts NotificationsService; posting the reminder is left to that service.
        context.startService(new Intent(context, NotificationsService.class));
    }
}
