package com.example.cuida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.example.cuida.data.model.Appointment;
import com.example.cuida.ui.home.HomeFragment;
import com.example.cuida.ui.schedule.ScheduleAppointmentFragment;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AppointmentsTest extends CuidaTest {

    private static List<Appointment> stored() {
        List<Appointment> stored = new ArrayList<>();
        for (QueryDocumentSnapshot doc : FirebaseFirestore.getInstance().collection("consultas")
                .whereEqualTo("userId", uid()).get().getResult()) {
            stored.add(doc.toObject(Appointment.class));
        }
        return stored;
    }

    private static String date(Calendar day) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(day.getTime());
    }

    @Test
    public void bookingStoresTheAppointmentAndThenShowsItsSlotAsBooked() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.button_book_appointment);
        Calendar day = inDays(3);

        book(main, day, "10:30", "Análises");

        assertEquals("Consulta agendada com sucesso!", toast());
        assertTrue(screen(main) instanceof HomeFragment);
        List<Appointment> stored = stored();
        assertEquals(1, stored.size());
        assertEquals(date(day), stored.get(0).date);
        assertEquals("10:30", stored.get(0).time);
        assertEquals("Análises", stored.get(0).reason);
        assertFalse(stored.get(0).isPast);

        click(main, R.id.button_book_appointment);
        pickDay(main, day);
        assertFalse(slot(main, "10:30").isEnabled());
        assertTrue(slot(main, "11:00").isEnabled());
    }

    @Test
    public void bookingWithoutSlotOrReasonStoresNothing() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.button_book_appointment);

        book(main, inDays(1), null, "Dores de costas");
        assertEquals("Por favor selecione um horário", toast());

        book(main, inDays(1), "09:00", "");
        assertEquals("Por favor indique o motivo", toast());

        assertTrue(screen(main) instanceof ScheduleAppointmentFragment);
        assertTrue(stored().isEmpty());
    }

    private static List<String> rows(Activity main, int id) {
        return rows(main, id, " ", R.id.text_date, R.id.text_time, R.id.text_reason);
    }

    @Test
    public void appointmentsAreListedFutureSoonestFirstAndPastLatestFirst() {
        Activity main = signedIn("Ana Lopes");
        String[][] seeds = {
                {"10/02/2031", "09:00", "false"}, {"05/01/2031", "15:30", "false"},
                {"05/01/2031", "08:00", "false"}, {"01/03/2024", "10:00", "true"},
                {"20/11/2024", "11:30", "true"}};
        for (String[] seed : seeds) {
            FirebaseFirestore.getInstance().collection("consultas").add(new Appointment(
                    "Consulta Geral", seed[0], seed[1], "R" + seed[1], Boolean.parseBoolean(seed[2]), uid()));
        }
        idle();

        click(main, R.id.navigation_appointments);

        List<String> future = new ArrayList<>();
        future.add("05/01/2031 08:00 R08:00");
        future.add("05/01/2031 15:30 R15:30");
        future.add("10/02/2031 09:00 R09:00");
        assertEquals(future, rows(main, R.id.recycler_appointments_future));
        List<String> past = new ArrayList<>();
        past.add("20/11/2024 11:30 R11:30");
        past.add("01/03/2024 10:00 R10:00");
        assertEquals(past, rows(main, R.id.recycler_appointments_past));
        assertEquals("Consulta Geral",
                ((TextView) laidOut(main, R.id.recycler_appointments_past).getChildAt(0).findViewById(R.id.text_type)).getText().toString());
    }
}
