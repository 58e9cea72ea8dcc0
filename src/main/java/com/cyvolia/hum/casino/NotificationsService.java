/*
 * Posts one notification each time an intent reaches this IntentService; tapping it opens
 * LoadingActivity and dismisses it. The title wraps the app name between two copies of one emoji
 * code point, and the body appends another code point three times to a string resource. Because
 * every post uses the same fixed id, a new notification replaces the one already shown instead of
 * stacking beside it.
 */
package com.cyvolia.hum.casino;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.cyvolia.hum.casino.activity.LoadingActivity;

public class NotificationsService extends IntentService {

    /**
     * Reused on every notify call, so at most one notification from this service is visible at a
     * time.
     */
    private static final int NOTIFICATION_ID = 3;

    public NotificationsService() {
        super("NotificationsService");
    }

    /**
     * Character.toChars returns a surrogate pair for code points above 0xFFFF, so values like
     * 0x1F381 yield a two-char String.
     */
    public String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Intent notifyIntent = new Intent(this, LoadingActivity.class);

        // Request code 2 with FLAG_UPDATE_CURRENT makes later calls reuse the matching
        // PendingIntent and update its extras, not create another.
        PendingIntent notifyPendingIntent =
                PendingIntent.getActivity(
                        this,
                        2,
                        notifyIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        String title = getEmojiByUnicode(0x1F381) + getString(R.string.app_name) + getEmojiByUnicode(0x1F381);
        String message = getString(R.string.notification_text) + getEmojiByUnicode(0x1F4B0) + getEmojiByUnicode(0x1F4B0) + getEmojiByUnicode(0x1F4B0);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this);
        builder.setContentTitle(title);
        // BigTextStyle lets the expanded notification show the whole message, while setContentText
        // supplies the collapsed one-line view.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        builder.setContentText(message);
        builder.setSmallIcon(R.drawable.push);
        builder.setLargeIcon(BitmapFactory.decodeResource(NotificationsService.this.getResources(),
                R.drawable.ic_launcher));
        // Only the default sound is requested; vibration and lights are not included in the
        // defaults.
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setAutoCancel(true);
        builder.setContentIntent(notifyPendingIntent);

        Notification notification = null;

        // API 16 and above use build(); older releases fall back to getNotification().
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        // Show the notification
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
