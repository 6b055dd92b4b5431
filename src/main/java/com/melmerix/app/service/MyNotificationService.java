/*
 * Turns one start intent into one notification: reads the UmengMsg extra as JSON, takes body.title
 * and body.text, posts them on the "push" channel and stops for that start id. Each start uses its
 * startId as the notification id, so notifications from separate starts do not replace one
 * another.
 */
package com.melmerix.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONObject;

/**
 * Shows a push message forwarded under "UmengMsg" as a notification, with the title and text of the
 * message's body, then stops. A missing or unreadable message shows nothing.
 */
public class MyNotificationService extends Service {

    private static final String CHANNEL_ID = "push";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A missing extra, bad JSON or a missing title or text throws inside this try and is
            // caught, so nothing shows but the service still stops.
            JSONObject body = new JSONObject(intent.getStringExtra("UmengMsg")).getJSONObject("body");
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel that already exists changes nothing, so repeating it on every
            // start keeps one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(body.getString("title"))
                    .setContentText(body.getString("text"))
                    .setAutoCancel(true)
                    .build();
            manager.notify(startId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // stopSelf(startId) stops only if no later start has arrived, so overlapping messages each
        // still get handled.
        stopSelf(startId);
        // If the process dies, the system does not restart the service with a null intent.
        return START_NOT_STICKY;
    }
}
