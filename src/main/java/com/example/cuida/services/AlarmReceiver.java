/*
 * Turns an alarm broadcast into a notification. It reads a title, a message and an ID from the
 * intent extras, then sends the notification on the medication channel or the appointment channel,
 * depending on the title.
 */
package com.example.cuida.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.cuida.utils.NotificationHelper;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        String title = intent.getStringExtra("EXTRA_TITLE");
        String message = intent.getStringExtra("EXTRA_MESSAGE");
        // When the ID extra is absent, the current time in milliseconds is cast to int, keeping
        // its low 32 bits, so separate alarms rarely share an ID.
        int notificationId = intent.getIntExtra("EXTRA_NOTIFICATION_ID", (int) System.currentTimeMillis());

        Log.d(TAG, "Alarm received! Title: " + title + " Msg: " + message);

        NotificationHelper notificationHelper = new NotificationHelper(context);

        // Usa o NotificationHelper para criar e mostrar a notificação
        if (title != null && title.contains("Medicamento")) {
            notificationHelper.sendNotification(title, message, notificationId, "MEDICATION_CHANNEL_ID");
        } else {
            // A title that is null, or does not contain "Medicamento", falls back to the
            // appointment channel.
            notificationHelper.sendNotification(title, message, notificationId, "APPOINTMENT_CHANNEL_ID");
        }
    }
}
