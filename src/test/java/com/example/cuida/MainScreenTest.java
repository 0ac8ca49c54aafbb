/*
 * Checks the main screen of a signed-in user: the bottom bar swaps fragments, the home screen
 * greets by first name and follows the user's medications live, the booking button opens
 * scheduling, and screens that were left stop taking updates. Each test starts from the activity
 * that `signedIn` gives back. Each test then drives that activity through the `CuidaTest` helpers.
 * Writes go straight to the in-memory Firestore, and `idle()` must run before any check that
 * depends on them.
 */
package com.example.cuida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.example.cuida.data.model.Appointment;
import com.example.cuida.data.model.Medication;
import com.example.cuida.ui.appointments.AppointmentsFragment;
import com.example.cuida.ui.appointments.AppointmentsViewModel;
import com.example.cuida.ui.home.HomeFragment;
import com.example.cuida.ui.medication.MedicationFragment;
import com.example.cuida.ui.medication.MedicationViewModel;
import com.example.cuida.ui.profile.ProfileFragment;
import com.example.cuida.ui.schedule.ScheduleAppointmentFragment;
import com.example.cuida.ui.sns24.Sns24Fragment;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;

public class MainScreenTest extends CuidaTest {

    @Test
    public void eachBottomItemShowsItsScreen() {
        Activity main = signedIn("Ana Lopes");
        // A fresh sign-in lands on the home screen before any tab is touched.
        assertTrue(screen(main) instanceof HomeFragment);

        click(main, R.id.navigation_medication);
        assertTrue(screen(main) instanceof MedicationFragment);
        click(main, R.id.navigation_appointments);
        assertTrue(screen(main) instanceof AppointmentsFragment);
        click(main, R.id.navigation_sns24);
        assertTrue(screen(main) instanceof Sns24Fragment);
        click(main, R.id.navigation_profile);
        assertTrue(screen(main) instanceof ProfileFragment);
        // Returning home last shows the bar also leads back to the first screen, not only away
        // from it.
        click(main, R.id.navigation_home);
        assertTrue(screen(main) instanceof HomeFragment);
    }

    @Test
    public void homeGreetsByFirstNameAndShowsTheNextMedication() {
        // The name has four words and the greeting keeps only the first, "Maria".
        Activity main = signedIn("Maria da Graça Silva");

        assertEquals("Olá, Maria!", text(main, R.id.text_greeting));
        // These placeholders are what home shows while the user has no medication stored.
        assertEquals("Sem medicação", text(main, R.id.next_med_name));
        assertEquals("--:--", text(main, R.id.next_med_time));

        // The document is written straight to the store, not through the UI, so home can only show
        // it through a live listener on the collection.
        FirebaseFirestore.getInstance().collection("medicamentos")
                .add(new Medication("Ventilan", "08:30", "Via Inalatória", "", uid()));
        // Without this, the listener's update would still be queued and the old placeholders would
        // be read.
        idle();

        // The medication shows as "name (route)" and its time as "Hoje, " followed by the stored
        // time.
        assertEquals("Ventilan (Via Inalatória)", text(main, R.id.next_med_name));
        assertEquals("Hoje, 08:30", text(main, R.id.next_med_time));
    }

    @Test
    public void bookAppointmentOpensTheScheduleScreen() {
        Activity main = signedIn("Ana Lopes");

        click(main, R.id.button_book_appointment);

        assertTrue(screen(main) instanceof ScheduleAppointmentFragment);
    }

    @Test
    public void screensLeftStopFollowingTheirLists() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_medication);
        // Each view model is taken from its fragment while that fragment is on screen, and kept
        // after the fragment is left.
        MedicationViewModel medication = new ViewModelProvider(screen(main)).get(MedicationViewModel.class);
        click(main, R.id.navigation_appointments);
        AppointmentsViewModel appointments = new ViewModelProvider(screen(main)).get(AppointmentsViewModel.class);
        click(main, R.id.navigation_home);

        FirebaseFirestore.getInstance().collection("medicamentos")
                .add(new Medication("Ventilan", "08:30", "Via Inalatória", "", uid()));
        FirebaseFirestore.getInstance().collection("consultas")
                .add(new Appointment("Consulta Geral", "05/01/2031", "08:00", "Análises", false, uid()));
        idle();

        // `getValue()` must already hold an empty list, or `isEmpty()` fails with a
        // NullPointerException. Empty lists after matching writes show both listeners were removed
        // when their screens were left.
        assertTrue(medication.getAllMedications().getValue().isEmpty());
        assertTrue(appointments.getFutureAppointments().getValue().isEmpty());
    }
}
