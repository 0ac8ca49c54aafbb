/*
 * Lets the user pick a date and a half-hour time slot, enter a reason and book an appointment
 * through ScheduleViewModel. The date picker and the slot grid push each choice into the view
 * model, which reloads the slots for every date and holds the selected time. The fragment only
 * renders the LiveData the view model exposes. Confirm checks that a time is selected and a reason
 * given, and the saveSuccess observer reports the result and pops back on success.
 */
package com.example.cuida.ui.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cuida.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public class ScheduleAppointmentFragment extends Fragment {
    
    private ScheduleViewModel scheduleViewModel;
    private DatePicker datePicker;
    private RecyclerView recyclerTimeSlots;
    private TimeSlotAdapter timeSlotAdapter;
    private Button btnConfirm;
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, 
                           ViewGroup container, 
                           Bundle savedInstanceState) {
        View root = inflater.inflate(
            R.layout.fragment_schedule_appointment, 
            container, 
            false
        );
        
        // Scoped to this fragment, so the selection and slots outlive configuration changes but go
        // away with the fragment.
        scheduleViewModel = new ViewModelProvider(this)
            .get(ScheduleViewModel.class);
            
        // Initialize views
        datePicker = root.findViewById(R.id.datePicker);
        recyclerTimeSlots = root.findViewById(R.id.recycler_time_slots);
        btnConfirm = root.findViewById(R.id.btn_confirm_appointment);
        
        // Setup date picker
        setupDatePicker();
        
        // Setup RecyclerView
        setupRecyclerView();
        
        // Observe data
        setupObservers();
        
        // Handle confirm button
        btnConfirm.setOnClickListener(v -> {
            TextInputEditText editReason = getView().findViewById(R.id.edit_reason);
            String reason = editReason.getText().toString();
            
            // The time is checked before the reason, so when both are missing only the time toast
            // appears.
            if (scheduleViewModel.getSelectedTime().getValue() == null) {
                Toast.makeText(getContext(), "Por favor selecione um horário", Toast.LENGTH_SHORT).show();
                return;
            }
            
            if (reason.isEmpty()) {
                Toast.makeText(getContext(), "Por favor indique o motivo", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // The result is reported later through saveSuccess, not here.
            scheduleViewModel.confirmAppointment(reason);
        });
        
        return root;
    }
    
    private void setupDatePicker() {
        // Set default date
        Calendar today = Calendar.getInstance();
        // Months are zero-based, as Calendar gives them, and the listener reloads the slots on
        // each date change.
        datePicker.init(
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH),
            (view, year, monthOfYear, dayOfMonth) -> {
                scheduleViewModel.setDate(year, monthOfYear, dayOfMonth);
            }
        );
        
        // Trigger initial load
        scheduleViewModel.setDate(
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        );
        
        // Days before today cannot be picked; the bound sits one second before the current time.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
    }
    
    private void setupRecyclerView() {
        timeSlotAdapter = new TimeSlotAdapter();
        // A tap only reports the time; the view model marks the selection and republishes the
        // list, which reaches the adapter through the observer below.
        timeSlotAdapter.setOnTimeSlotSelectedListener(time -> {
            scheduleViewModel.setTime(time);
        });
        
        // Four columns, so the 24 daily slots fill six rows.
        recyclerTimeSlots.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerTimeSlots.setAdapter(timeSlotAdapter);
    }
    
    private void setupObservers() {
        // Each emission replaces the adapter's list as a whole.
        scheduleViewModel.getTimeSlots().observe(getViewLifecycleOwner(), slots -> 
            timeSlotAdapter.setTimeSlots(slots)
        );
        
        scheduleViewModel.getSaveSuccess().observe(getViewLifecycleOwner(), success -> {
            // The observer receives the value again if the view is recreated while it is still
            // set.
            if (success) {
                Toast.makeText(getContext(), "Consulta agendada com sucesso!", Toast.LENGTH_SHORT).show();
                // On success the fragment pops back to the previous destination.
                NavController navController = Navigation.findNavController(getView());
                navController.popBackStack();
            } else {
                Toast.makeText(getContext(), "Erro ao agendar a consulta", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
