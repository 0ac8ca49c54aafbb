/*
 * Checks the alarms that saving a medication or booking an appointment sets, and the notification
 * each alarm posts. `fire()` expects exactly one scheduled alarm, triggers it and returns the
 * single notification it posted. Tests that call it therefore fail if a save schedules more than
 * one alarm or none.
 */
package com.example.cuida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

public class ReminderTest extends CuidaTest {

    /** Lets the one alarm set go off, and returns the one notification that it posted. */
    private Notification fire() {
        // More than one alarm, or none, would mean a save set the wrong number of reminders.
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        alarms().fireAlarm(scheduled.get(0));
        // This lets the receiver's work run so the notification is posted before it is read.
        idle();
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void savingAMedicationSetsAReminderAtItsNextTimeOfDay() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_medication);
        // an hour ago: the next one is tomorrow
        Calendar time = Calendar.getInstance();
        // For example, at 15:20 the medication is set for 14:20. That time has already passed
        // today, so the next one is tomorrow, 23 hours ahead.
        time.add(Calendar.HOUR_OF_DAY, -1);
        long now = System.currentTimeMillis();

        click(main, R.id.fab_add_medication);
        MedicationTest.fillAndSave("Ben-u-ron", R.id.radio_oral, time.get(Calendar.HOUR_OF_DAY),
                time.get(Calendar.MINUTE), "");

        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms().getScheduledAlarms().get(0).getTriggerAtMs());
        // Seconds are dropped from the set time, so the gap can fall just under 23 hours. The
        // window (22 h, 24 h] allows for that.
        assertTrue(at.getTimeInMillis() > now + 22 * 3600_000L);
        assertTrue(at.getTimeInMillis() <= now + 24 * 3600_000L);
        assertEquals(time.get(Calendar.HOUR_OF_DAY), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(time.get(Calendar.MINUTE), at.get(Calendar.MINUTE));

        Notification shown = fire();
        assertEquals("MEDICATION_CHANNEL_ID", shown.getChannelId());
        assertEquals("Hora do Medicamento", shown.extras.getString(Notification.EXTRA_TITLE));
        // The text is "É hora de tomar:" followed by "name (route)".
        assertEquals("É hora de tomar: Ben-u-ron (Via Oral)", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void eachMedicationKeepsItsOwnReminderThroughSameNamesAndRenames() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_medication);
        click(main, R.id.fab_add_medication);
        MedicationTest.fillAndSave("Ben-u-ron", R.id.radio_oral, 8, 0, "");
        click(main, R.id.fab_add_medication);
        MedicationTest.fillAndSave("Ben-u-ron", R.id.radio_oral, 20, 0, "");
        // Two medications with the same name keep two alarms, so reminders are not keyed by name.
        assertEquals(2, alarms().getScheduledAlarms().size());

        // Child 0 is the 08:00 medication, since rows follow the time of day.
        click(laidOut(main, R.id.recycler_medication).getChildAt(0));
        MedicationTest.fillAndSave("Brufen", R.id.radio_oral, 9, 0, "");
        // The rename to Brufen at 09:00 replaces that medication's own alarm, with none added or
        // lost.
        assertEquals(2, alarms().getScheduledAlarms().size());
    }

    @Test
    public void bookingSetsAReminderAnHourBefore() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.button_book_appointment);
        // The booking is made two days ahead, so the reminder falls on a later day and never in
        // the past.
        Calendar day = inDays(2);

        book(main, day, "14:00", "Tensão arterial");

        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms().getScheduledAlarms().get(0).getTriggerAtMs());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        // Booked at 14:00, the reminder is at 13:00 on the same day.
        assertEquals(13, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        Notification shown = fire();
        // Appointment reminders use their own channel, apart from medication reminders.
        assertEquals("APPOINTMENT_CHANNEL_ID", shown.getChannelId());
        assertEquals("Lembrete de Consulta", shown.extras.getString(Notification.EXTRA_TITLE));
    }
}
