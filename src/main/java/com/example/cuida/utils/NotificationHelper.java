package com.example.cuida.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Creates the medication and appointment channels and posts reminders on them.
 */
public class NotificationHelper {

    private final Context context;
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("MEDICATION_CHANNEL_ID",
                "Medicação", NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel("APPOINTMENT_CHANNEL_ID",
                "Consultas", NotificationManager.IMPORTANCE_HIGH));
    }

    public void sendNotification(String title, String message, int id, String channelId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
