/*
 * Drives the medication screen through its add and edit dialog, and checks the rows, their order
 * and the taken flag in the store. `fillAndSave` is shared with `ReminderTest`. It must run while
 * the medication dialog is the latest dialog. It keeps that dialog, then opens the time picker,
 * which becomes the latest, confirms the picker and finally saves.
 */
package com.example.cuida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cuida.data.model.Medication;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class MedicationTest extends CuidaTest {

    /** Fills the open medication dialog and saves it. */
    static void fillAndSave(String name, int routeId, int hour, int minute, String notes) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fields are found under the dialog's content view, since the dialog's fields are not part
        // of the activity's views.
        type(dialog.findViewById(android.R.id.content), R.id.edit_med_name, name);
        type(dialog.findViewById(android.R.id.content), R.id.edit_med_notes, notes);
        // `routeId` picks the route radio button, for example `R.id.radio_oral` for "Via Oral".
        click(dialog.findViewById(routeId));
        click(dialog.findViewById(R.id.text_med_time));
        // The time field opens a `TimePickerDialog` that now counts as the latest dialog, which is
        // why `dialog` was taken before.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // The picker is confirmed first so the chosen time is in the form when the medication is
        // saved.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Each shown row as "name|route|time|notes". */
    static List<String> rows(Activity main) {
        // The dosage view holds the route text, as the expected rows show ("Via Oral").
        return rows(main, R.id.recycler_medication, "|",
                R.id.text_med_name, R.id.text_med_dosage, R.id.text_med_time, R.id.text_med_notes);
    }

    @Test
    public void addEditAndTickMedication() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_medication);

        click(main, R.id.fab_add_medication);
        fillAndSave("Metformina", R.id.radio_oral, 20, 0, "Ao jantar");
        click(main, R.id.fab_add_medication);
        fillAndSave("Ventilan", R.id.radio_inhalatory, 8, 5, "");

        // Ventilan at 08:05 comes before Metformina at 20:00 even though it was added second, so
        // rows follow the time of day.
        List<String> expected = new ArrayList<>();
        expected.add("Ventilan|Via Inalatória|08:05|");
        expected.add("Metformina|Via Oral|20:00|Ao jantar");
        assertEquals(expected, rows(main));

        RecyclerView list = laidOut(main, R.id.recycler_medication);
        // Child 1 is Metformina, second in that time order.
        click(list.getChildAt(1));
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Metformina", ((TextView) edit.findViewById(R.id.edit_med_name)).getText().toString());
        // The edit dialog opens filled with the stored name and route.
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.radio_oral)).isChecked());
        fillAndSave("Metformina 500", R.id.radio_topical, 21, 30, "Depois do jantar");
        // At 21:30 the edited row still sorts after 08:05, so it stays at index 1.
        assertEquals("Metformina 500|Via Tópica|21:30|Depois do jantar", rows(main).get(1));

        // This ticks Ventilan's row. The query finds exactly one taken document for the user, so
        // the tick is stored and reaches no other row.
        click(list.getChildAt(0).findViewById(R.id.checkbox_taken));
        List<Medication> stored = new ArrayList<>();
        for (QueryDocumentSnapshot doc : FirebaseFirestore.getInstance().collection("medicamentos")
                .whereEqualTo("userId", uid()).whereEqualTo("isTaken", true).get().getResult()) {
            stored.add(doc.toObject(Medication.class));
        }
        assertEquals(1, stored.size());
        assertEquals("Ventilan", stored.get(0).name);
    }

    @Test
    public void anEditOpenWhileTheDeviceTurnsIsStillSaved() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_medication);
        click(main, R.id.fab_add_medication);
        fillAndSave("Metformina", R.id.radio_oral, 20, 0, "");
        // This opens the edit dialog for the only row before the device turns.
        click(laidOut(main, R.id.recycler_medication).getChildAt(0));

        // `rotate()` gives the recreated activity. The edit dialog must be showing again, because
        // `fillAndSave` works on the latest dialog.
        main = rotate();
        fillAndSave("Metformina 850", R.id.radio_oral, 21, 0, "");

        // A single row shows the save after turning updated the medication instead of adding a
        // second one.
        assertEquals(Collections.singletonList("Metformina 850|Via Oral|21:00|"), rows(main));
        Calendar reminder = Calendar.getInstance();
        reminder.setTimeInMillis(alarms().getNextScheduledAlarm().getTriggerAtMs());
        // The reminder follows the edited time, 21:00, not the first one, 20:00.
        assertEquals(21, reminder.get(Calendar.HOUR_OF_DAY));
    }
}
