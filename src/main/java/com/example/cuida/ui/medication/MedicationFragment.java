/*
 * Lists the signed-in user's medications from a MedicationViewModel through a MedicationAdapter.
 * Tapping a row opens MedicationDialog in edit mode and the add button opens it empty. A checkbox
 * toggle is saved through update. After a save, the medication is inserted or updated, and an
 * alarm is scheduled for the next time that clock time occurs.
 */
package com.example.cuida.ui.medication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cuida.data.model.Medication;
import com.example.cuida.databinding.FragmentMedicationBinding;
import com.example.cuida.utils.AlarmScheduler;

import java.util.Calendar;

public class MedicationFragment extends Fragment {

    private FragmentMedicationBinding binding;
    private MedicationViewModel medicationViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        medicationViewModel = new ViewModelProvider(this).get(MedicationViewModel.class);
        binding = FragmentMedicationBinding.inflate(inflater, container, false);

        // Both adapter callbacks go to the view model, so any change to a row is written to
        // Firestore and comes back through the snapshot listener.
        final MedicationAdapter adapter = new MedicationAdapter(new MedicationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Medication medication) {
                showMedicationDialog(medication);
            }

            @Override
            public void onCheckClick(Medication medication) {
                medicationViewModel.update(medication);
            }
        });

        binding.recyclerMedication.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerMedication.setAdapter(adapter);

        // Each snapshot replaces the adapter's whole list.
        medicationViewModel.getAllMedications().observe(getViewLifecycleOwner(), medications -> {
            adapter.setMedications(medications);
        });

        binding.fabAddMedication.setOnClickListener(v -> {
            showMedicationDialog(null);
        });

        return binding.getRoot();
    }

    private void showMedicationDialog(Medication medication) {
        MedicationDialog dialog = new MedicationDialog();
        dialog.setMedicationToEdit(medication);
        // Kept across a rotation, so the listener and the item being edited stay with it.
        dialog.setRetainInstance(true);
        dialog.setListener(medicationToSave -> {
            // Insert or update is chosen from the argument this dialog was opened with, not from
            // the saved object.
            if (medication == null) {
                medicationViewModel.insert(medicationToSave);
            } else {
                medicationViewModel.update(medicationToSave);
            }

            // Schedule Alarm
            try {
                // A null or malformed time, or a null id if insert returned without a signed-in
                // user, throws into the catch below; no alarm is set, but the dialog is still
                // dismissed.
                String[] timeParts = medicationToSave.time.split(":");
                int hour = Integer.parseInt(timeParts[0]);
                int minute = Integer.parseInt(timeParts[1]);

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);

                // If time has passed today, schedule for tomorrow
                if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                }

                String title = "Hora do Medicamento";
                String msg = "É hora de tomar: " + medicationToSave.name + " (" + medicationToSave.dosage + ")";
                // The request code comes from the document id, so each medication keeps one alarm,
                // which saving it again replaces.
                AlarmScheduler.scheduleAlarm(dialog.requireContext(), calendar.getTimeInMillis(), title, msg,
                        medicationToSave.id.hashCode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Dismisses explicitly once saving and scheduling are done.
            dialog.dismiss();
        });
        dialog.show(getParentFragmentManager(), "MedicationDialog");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive the fragment's view.
        binding = null;
    }
}
