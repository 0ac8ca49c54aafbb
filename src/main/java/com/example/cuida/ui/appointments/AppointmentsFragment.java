/*
 * Shows the user's upcoming and past appointments in two vertical lists. Each RecyclerView gets
 * its own adapter, and that adapter is fed by one LiveData stream from the fragment-scoped view
 * model. The binding lives only between onCreateView and onDestroyView.
 */
package com.example.cuida.ui.appointments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cuida.databinding.FragmentAppointmentsBinding;

public class AppointmentsFragment extends Fragment {

    private FragmentAppointmentsBinding binding;
    private AppointmentsViewModel appointmentsViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Obtém o ViewModel
        appointmentsViewModel =
                new ViewModelProvider(this).get(AppointmentsViewModel.class);

        // Infla o layout do fragmento
        binding = FragmentAppointmentsBinding.inflate(inflater, container, false);
        // The root is taken before the lists are set up so that it can be returned once both
        // observers are registered.
        View root = binding.getRoot();

        // ---- Configuração Futuras ----
        final AppointmentAdapter futureAdapter = new AppointmentAdapter();
        binding.recyclerAppointmentsFuture.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerAppointmentsFuture.setAdapter(futureAdapter);
        // The observers are tied to the view lifecycle rather than the fragment, so they stop when
        // the view is destroyed and do not touch the adapters of an old view.
        appointmentsViewModel.getFutureAppointments().observe(getViewLifecycleOwner(), appointments -> {
            futureAdapter.setAppointments(appointments);
        });

        // ---- Configuração Passadas ----
        final AppointmentAdapter pastAdapter = new AppointmentAdapter();
        binding.recyclerAppointmentsPast.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerAppointmentsPast.setAdapter(pastAdapter);
        // The past list has a separate adapter, so updating one list never replaces the contents
        // of the other.
        appointmentsViewModel.getPastAppointments().observe(getViewLifecycleOwner(), appointments -> {
            pastAdapter.setAppointments(appointments);
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the fragment can outlive its view, and keeping the
        // binding would hold on to the destroyed view tree.
        binding = null;
    }
}
