/*
 * Shows a list of Medication items in a RecyclerView. setMedications replaces the whole list and
 * redraws every row. A row tap passes its item to onItemClick. Toggling a row's checkbox first
 * sets the item's isTaken and then passes the item to onCheckClick.
 */
package com.example.cuida.ui.medication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cuida.R;
import com.example.cuida.data.model.Medication;

import java.util.ArrayList;
import java.util.List;

public class MedicationAdapter extends RecyclerView.Adapter<MedicationAdapter.MedicationViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until the first setMedications call.
     */
    private List<Medication> medicationList = new ArrayList<>();
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Medication medication);

        void onCheckClick(Medication medication);
    }

    public MedicationAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMedications(List<Medication> medications) {
        // Keeps the passed list itself rather than a copy, and notifyDataSetChanged rebinds every
        // row.
        this.medicationList = medications;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MedicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medication, parent, false);
        return new MedicationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicationViewHolder holder, int position) {
        Medication item = medicationList.get(position);
        holder.textName.setText(item.name);
        holder.textDosage.setText(item.dosage);
        holder.textTime.setText(item.time);
        holder.textNotes.setText(item.notes);
        // A recycled holder still carries the previous item's listener, so calling setChecked
        // without clearing it first would change that old item's isTaken and call onCheckClick for
        // it.
        holder.checkBoxTaken.setOnCheckedChangeListener(null);
        holder.checkBoxTaken.setChecked(item.isTaken);
        holder.checkBoxTaken.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The item is changed in place before it reaches the listener, so the listener
            // receives the new state.
            item.isTaken = isChecked;
            listener.onCheckClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return medicationList.size();
    }

    public class MedicationViewHolder extends RecyclerView.ViewHolder {
        TextView textName;
        TextView textDosage;
        TextView textTime;
        TextView textNotes;
        CheckBox checkBoxTaken;

        public MedicationViewHolder(@NonNull View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.text_med_name);
            textDosage = itemView.findViewById(R.id.text_med_dosage);
            textTime = itemView.findViewById(R.id.text_med_time);
            textNotes = itemView.findViewById(R.id.text_med_notes);
            checkBoxTaken = itemView.findViewById(R.id.checkbox_taken);

            itemView.setOnClickListener(v -> {
                // The position is read at click time; it is NO_POSITION while the row is being
                // removed or laid out, and the click is then ignored.
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(medicationList.get(position));
                }
            });
        }
    }
}
