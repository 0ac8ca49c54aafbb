/*
 * Builds an add-or-edit form for one medication with name, notes, time and route. If
 * setMedicationToEdit was called with an item before the dialog is shown, the fields are filled
 * from it and saving changes that same object. Otherwise saving builds a new Medication. The
 * chosen route is stored as text in the dosage field. Every time the label shows, other than a
 * stored time being edited, comes from updateTimeLabel as "HH:mm", either from the time picker or
 * from the current time.
 */
package com.example.cuida.ui.medication;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.cuida.R;
import com.example.cuida.data.model.Medication;

import java.util.Calendar;
import java.util.Locale;

public class MedicationDialog extends DialogFragment {

    public interface OnMedicationSaveListener {
        void onSave(Medication med);
    }

    /**
     * The listener and the item being edited are plain fields, not saved in a Bundle, so
     * MedicationFragment keeps the instance across rotation to hold them.
     */
    private OnMedicationSaveListener listener;
    private EditText editName;
    private EditText editNotes;
    private TextView textTime;
    private RadioGroup radioGroupRoute;
    private RadioButton radioOral, radioTopical, radioInhalatory;

    private Medication medicationToEdit;

    public void setListener(OnMedicationSaveListener listener) {
        this.listener = listener;
    }

    public void setMedicationToEdit(Medication medication) {
        this.medicationToEdit = medication;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // No parent is passed because the AlertDialog supplies the container when the view is set.
        View view = inflater.inflate(R.layout.dialog_add_medication, null);

        editName = view.findViewById(R.id.edit_med_name);
        editNotes = view.findViewById(R.id.edit_med_notes);
        textTime = view.findViewById(R.id.text_med_time);

        radioGroupRoute = view.findViewById(R.id.radio_group_route);
        radioOral = view.findViewById(R.id.radio_oral);
        radioTopical = view.findViewById(R.id.radio_topical);
        radioInhalatory = view.findViewById(R.id.radio_inhalatory);

        textTime.setOnClickListener(v -> showTimePicker());

        if (medicationToEdit != null) {
            editName.setText(medicationToEdit.name);
            editNotes.setText(medicationToEdit.notes);
            textTime.setText(medicationToEdit.time);

            String dosage = medicationToEdit.dosage;
            // The route is recovered by substring from the text the Save button writes, for
            // example "Via Oral" contains "Oral"; if nothing matches, no button is checked and
            // saving stores "Via não especificada".
            if (dosage != null) {
                if (dosage.contains("Oral"))
                    radioOral.setChecked(true);
                else if (dosage.contains("Tópica"))
                    radioTopical.setChecked(true);
                else if (dosage.contains("Inalatória"))
                    radioInhalatory.setChecked(true);
            }

            builder.setTitle("Editar Medicamento");
        } else {
            builder.setTitle("Adicionar Medicamento");
            Calendar cal = Calendar.getInstance();
            // A new medication starts at the current time, for example 9:05 shows "09:05".
            updateTimeLabel(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        }

        builder.setView(view)
                .setPositiveButton("Guardar", (dialog, which) -> {
                    String name = editName.getText().toString();
                    String notes = editNotes.getText().toString();
                    // The time is taken from the label text, either the stored value being edited
                    // or a value written by updateTimeLabel.
                    String time = textTime.getText().toString();

                    int selectedId = radioGroupRoute.getCheckedRadioButtonId();
                    String dosage = "Via não especificada";
                    if (selectedId == R.id.radio_oral)
                        dosage = "Via Oral";
                    else if (selectedId == R.id.radio_topical)
                        dosage = "Via Tópica";
                    else if (selectedId == R.id.radio_inhalatory)
                        dosage = "Via Inalatória";

                    // In edit mode the same object is changed in place before the listener runs,
                    // so anyone holding it, such as the adapter's list, sees the new values before
                    // any write.
                    if (medicationToEdit != null) {
                        medicationToEdit.name = name;
                        medicationToEdit.dosage = dosage;
                        medicationToEdit.notes = notes;
                        medicationToEdit.time = time;
                        if (listener != null)
                            listener.onSave(medicationToEdit);
                    } else {
                        // The new object has no document id yet; MedicationViewModel.insert
                        // assigns one.
                        Medication newMed = new Medication(name, time, dosage, notes, null);
                        if (listener != null)
                            listener.onSave(newMed);
                    }
                })
                .setNegativeButton("Cancelar", (dialog, which) -> dismiss());

        return builder.create();
    }

    private void showTimePicker() {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // When editing, the picker opens at the stored time, even if the label was changed earlier
        // in this dialog; a stored time that fails to parse (null, no colon, not a number) leaves
        // the current clock time.
        if (medicationToEdit != null) {
            try {
                String[] parts = medicationToEdit.time.split(":");
                hour = Integer.parseInt(parts[0]);
                minute = Integer.parseInt(parts[1]);
            } catch (Exception e) {
            }
        }

        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                (view, hourOfDay, minuteOfHour) -> updateTimeLabel(hourOfDay, minuteOfHour),
                hour, minute, true);
        timePickerDialog.show();
    }

    private void updateTimeLabel(int hourOfDay, int minute) {
        // Zero padding turns 7 and 5 into "07:05", which keeps the time strings sorting in clock
        // order for MedicationViewModel's comparisons.
        String time = String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute);
        textTime.setText(time);
    }
}
