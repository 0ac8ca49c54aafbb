/*
 * Holds the booking state: the chosen date as "DD/MM/YYYY", the chosen "HH:mm" time, the day's
 * slot list and the outcome of the last save. Setting a date publishes a fresh 08:00–19:30 grid at
 * once. It then queries the "consultas" collection for the current user's appointments on that
 * date and republishes the grid with those times marked booked. confirmAppointment adds an
 * Appointment document. On success it sets a reminder through AlarmScheduler one hour before the
 * appointment, when that moment is still ahead.
 */
package com.example.cuida.ui.schedule;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.cuida.data.model.Appointment;
import com.example.cuida.utils.AlarmScheduler;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScheduleViewModel extends AndroidViewModel {
    
    /**
     * The same "DD/MM/YYYY" string is used in the query and saved as the appointment's date.
     */
    private final MutableLiveData<String> selectedDate = new MutableLiveData<>();
    /**
     * Null until a slot is tapped, and not cleared on a date change, so the chosen time stays
     * marked on the next date's grid.
     */
    private final MutableLiveData<String> selectedTime = new MutableLiveData<>();
    private final MutableLiveData<List<TimeSlot>> timeSlots = new MutableLiveData<>();
    /**
     * Null until the first save attempt, then true or false for each attempt.
     */
    private final MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    
    private final FirebaseFirestore db;
    private final FirebaseAuth auth;
    
    public ScheduleViewModel(@NonNull Application application) {
        super(application);
        db = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();
    }
    
    public void setDate(int year, int month, int dayOfMonth) {
        // month arrives zero-based from the picker, so month 2 and day 7 become "07/03/" followed
        // by the four-digit year.
        String date = String.format("%02d/%02d/%04d", dayOfMonth, month + 1, year);
        selectedDate.setValue(date);
        loadTimeSlots(date);
    }
    
    public LiveData<String> getSelectedDate() {
        return selectedDate;
    }
    
    public void setTime(String time) {
        selectedTime.setValue(time);
        
        // The TimeSlot objects are changed in place and the same list is set again, so observers
        // rebind; only the slot equal to the tapped time ends up selected.
        List<TimeSlot> currentSlots = timeSlots.getValue();
        if (currentSlots != null) {
            for (TimeSlot slot : currentSlots) {
                slot.setSelected(slot.getTime().equals(time));
            }
            timeSlots.setValue(currentSlots);
        }
    }
    
    public LiveData<String> getSelectedTime() {
        return selectedTime;
    }
    
    public LiveData<List<TimeSlot>> getTimeSlots() {
        return timeSlots;
    }
    
    public LiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }
    
    private void loadTimeSlots(String date) {
        // An unbooked grid is published at once, so the previous date's bookings are not shown
        // while the query runs.
        timeSlots.setValue(generateTimeSlots(new ArrayList<>()));
        
        // When signed out, the grid stays with no slot booked.
        if (auth.getCurrentUser() == null) return;
        String userId = auth.getCurrentUser().getUid();
        
        // Only this user's appointments on this date count as booked.
        db.collection("consultas")
                .whereEqualTo("userId", userId)
                .whereEqualTo("date", date)
                .get()
                .addOnCompleteListener(task -> {
                    // An answer for a date no longer selected is dropped.
                    if (!date.equals(selectedDate.getValue())) return;
                    if (task.isSuccessful()) {
                        List<String> bookedTimes = new ArrayList<>();
                        for (QueryDocumentSnapshot document : task.getResult()) {
                            Appointment appt = document.toObject(Appointment.class);
                            // Documents without a time are skipped.
                            if (appt.time != null) {
                                bookedTimes.add(appt.time);
                            }
                        }
                        List<TimeSlot> slots = generateTimeSlots(bookedTimes);
                        timeSlots.setValue(slots);
                    } else {
                        // On failure the unbooked grid published earlier stays.
                        Log.e("ScheduleViewModel", "Error getting booked slots", task.getException());
                    }
                });
    }
    
    private List<TimeSlot> generateTimeSlots(List<String> bookedTimes) {
        List<TimeSlot> slots = new ArrayList<>();
        int startHour = 8;
        int endHour = 20;
        
        // 12 hours with two slots each give 24 slots, 08:00 to 19:30; 20:00 is left out because
        // the loop stops before endHour.
        for (int hour = startHour; hour < endHour; hour++) {
            addSlot(slots, String.format("%02d:00", hour), bookedTimes);
            addSlot(slots, String.format("%02d:30", hour), bookedTimes);
        }

        return slots;
    }
    
    private void addSlot(List<TimeSlot> slots, String time, List<String> bookedTimes) {
        boolean isBooked = bookedTimes.contains(time);
        // The selected flag follows the current selectedTime, even for a booked slot.
        boolean isSelected = time.equals(selectedTime.getValue());
        slots.add(new TimeSlot(time, isBooked, isSelected));
    }
    
    public void confirmAppointment(String reason) {
        String date = selectedDate.getValue();
        String time = selectedTime.getValue();
        
        // When signed out nothing is written and saveSuccess does not change.
        if (auth.getCurrentUser() == null) return;
        String userId = auth.getCurrentUser().getUid();
        
        // With no date or time, nothing is written and no result is posted.
        if (date != null && time != null) {
            Appointment appointment = new Appointment(
                    "Consulta Geral",
                    date,
                    time,
                    reason,
                    false,
                    userId
            );
            
            db.collection("consultas").add(appointment)
                    .addOnSuccessListener(documentReference -> {
                        // Schedule Alarm 1 hour before
                       try {
                           // The date and time are parsed back from the strings this class built,
                           // "DD/MM/YYYY" and "HH:mm".
                           String[] dateParts = date.split("/"); // DD/MM/YYYY
                           int day = Integer.parseInt(dateParts[0]);
                           int month = Integer.parseInt(dateParts[1]) - 1;
                           int year = Integer.parseInt(dateParts[2]);
                           
                           String[] timeParts = time.split(":");
                           int hour = Integer.parseInt(timeParts[0]);
                           int minute = Integer.parseInt(timeParts[1]);
                           
                           Calendar calendar = Calendar.getInstance();
                           calendar.set(year, month, day, hour, minute, 0);
                           
                           // 1 hour before
                           calendar.add(Calendar.HOUR_OF_DAY, -1);
                           
                           // A 09:00 booking gives an 08:00 reminder, which is skipped when 08:00
                           // has already passed.
                           if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                               String title = "Lembrete de Consulta";
                               String msg = "A sua consulta é daqui a 1 hora (" + time + ").";
                               // The alarm id is the hash of the date and time joined together, so
                               // the same date and time always give the same id.
                               AlarmScheduler.scheduleAlarm(getApplication(), calendar.getTimeInMillis(), title, msg, (date + time).hashCode());
                           }
                       } catch (Exception e) {
                           // Parse or scheduling errors are only printed; the booking is still
                           // reported as saved.
                           e.printStackTrace();
                       }
                        
                        // postValue is used from the listener, and success is reported whether or
                        // not an alarm was set.
                        saveSuccess.postValue(true);
                    })
                    .addOnFailureListener(e -> {
                        Log.e("ScheduleViewModel", "Failed to confirm appt", e);
                        saveSuccess.postValue(false);
                    });
        }
    }
}
