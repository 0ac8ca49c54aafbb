/*
 * Builds the home screen from two asynchronous sources. The first is a one-time Firestore read of
 * the user's "utilizadores" document, which supplies the greeting. The second is the next-dose
 * LiveData of a MedicationViewModel. onDestroyView nulls the binding, and the Firestore callbacks
 * check isAdded() and the binding, so a read that finishes after the view is gone changes nothing.
 * The booking button hands off to the navigation graph.
 */
package com.example.cuida.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.cuida.R;
import com.example.cuida.databinding.FragmentHomeBinding;
import com.example.cuida.ui.appointments.AppointmentsViewModel;
import com.example.cuida.ui.medication.MedicationViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Home screen: greets the user by first name and shows the medication that comes next.
 */
public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private MedicationViewModel medicationViewModel;
    private AppointmentsViewModel appointmentsViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // Buscar Nome do Utilizador ao Firestore
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // With no signed-in user, the generic greeting is set without any read.
        if (auth.getCurrentUser() != null) {
            String userId = auth.getCurrentUser().getUid();
            FirebaseFirestore.getInstance()
                .collection("utilizadores")
                .document(userId)
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    // If the document does not exist, nothing is set and the greeting keeps the
                    // layout's own text.
                    if (documentSnapshot.exists() && isAdded() && binding != null) {
                        String name = documentSnapshot.getString("name");
                        if (name != null && !name.isEmpty()) {
                            // Splits on a single space, so "Ana Maria Silva" greets "Ana".
                            String firstName = name.split(" ")[0]; // Apenas o primeiro nome
                            binding.textGreeting.setText("Olá, " + firstName + "!");
                        } else {
                            binding.textGreeting.setText("Olá, Utilizador!");
                        }
                    }
                })
                .addOnFailureListener(e -> {
                     // Same guard as the success path, since a failure can also arrive after the
                     // view is destroyed.
                     if (isAdded() && binding != null) {
                         binding.textGreeting.setText("Olá, Utilizador!");
                     }
                });
        } else {
             binding.textGreeting.setText("Olá, Utilizador!");
        }

        // Setup Medication ViewModel
        medicationViewModel = new ViewModelProvider(this).get(MedicationViewModel.class);
        // Bound to the view's lifecycle so updates stop with the view; a null value means the user
        // has no medications.
        medicationViewModel.getNextMedication().observe(getViewLifecycleOwner(), med -> {
            if (med != null) {
                binding.nextMedName.setText(med.name + " (" + med.dosage + ")");
                // "Hoje" is always prefixed, even when every time has passed today and the next one
                // is tomorrow's.
                binding.nextMedTime.setText("Hoje, " + med.time);
            } else {
                binding.nextMedName.setText("Sem medicação");
                // Placeholder shown when the list is empty.
                binding.nextMedTime.setText("--:--");
            }
        });

        // Setup Appointments ViewModel
        appointmentsViewModel = new ViewModelProvider(this).get(AppointmentsViewModel.class);

        // Navigates by the action id from the navigation graph, starting from the clicked view's
        // controller.
        binding.buttonBookAppointment.setOnClickListener(v -> {
            // Navigate to Schedule Appointment
            Navigation.findNavController(v).navigate(R.id.action_home_to_schedule_appointment);
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what the Firestore callbacks above test to skip work after the
        // view is gone.
        binding = null;
    }
}
