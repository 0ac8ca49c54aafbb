/*
 * Keeps two live, sorted lists of the signed-in user's appointments from the "consultas" Firestore
 * collection: one where isPast is false and one where it is true. The constructor starts two
 * snapshot listeners. Each snapshot rebuilds its list from scratch, sorts it by parsed date and
 * time, and publishes it through LiveData. onCleared removes both listeners. insert adds a
 * document tagged with the current user's ID.
 */
package com.example.cuida.ui.appointments;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.cuida.data.model.Appointment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppointmentsViewModel extends AndroidViewModel {

    /**
     * Both lists start out empty rather than null, so observers get an empty list before the first
     * snapshot arrives.
     */
    private final MutableLiveData<List<Appointment>> futureAppointments = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<Appointment>> pastAppointments = new MutableLiveData<>(new ArrayList<>());
    
    private final FirebaseFirestore db;
    private final FirebaseAuth auth;
    /**
     * These registrations are kept only so onCleared can remove the listeners; they stay null when
     * no user was signed in.
     */
    private ListenerRegistration futureRegistration;
    private ListenerRegistration pastRegistration;

    public AppointmentsViewModel(@NonNull Application application) {
        super(application);
        this.db = FirebaseFirestore.getInstance();
        this.auth = FirebaseAuth.getInstance();
        fetchAppointments();
    }

    private void fetchAppointments() {
        // The signed-in user is checked only once, at construction. If nobody is signed in at that
        // point, no listener is added and both lists stay empty for the life of this view model.
        if (auth.getCurrentUser() == null) return;
        String userId = auth.getCurrentUser().getUid();

        // Future appointments listener
        futureRegistration = db.collection("consultas")
          .whereEqualTo("userId", userId)
          .whereEqualTo("isPast", false)
          .addSnapshotListener((value, error) -> {
              // On a listener error the previous list is left unchanged, and the error is only
              // logged.
              if (error != null) {
                  Log.e("AppointmentsVM", "Listen failed for future.", error);
                  return;
              }
              // A new list is built on every snapshot, so deleted or changed documents are
              // reflected in full each time.
              List<Appointment> apps = new ArrayList<>();
              if (value != null) {
                  for (QueryDocumentSnapshot doc : value) {
                      apps.add(doc.toObject(Appointment.class));
                  }
              }
              // Ordenar: mais próxima primeiro
              apps.sort((a1, a2) -> {
                  // The date and time fields are joined with a space and parsed as "dd/MM/yyyy
                  // HH:mm". For two appointments on the same day, "09:15" sorts before "14:30".
                  try {
                      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                      Date d1 = sdf.parse(a1.date + " " + a1.time);
                      Date d2 = sdf.parse(a2.date + " " + a2.time);
                      return d1.compareTo(d2);
                  } catch (ParseException e) { return 0; }
              });
              // setValue needs the main thread, and Firestore delivers snapshot callbacks there by
              // default.
              futureAppointments.setValue(apps);
          });

        // Past appointments listener
        pastRegistration = db.collection("consultas")
          .whereEqualTo("userId", userId)
          .whereEqualTo("isPast", true)
          .addSnapshotListener((value, error) -> {
              if (error != null) {
                  Log.e("AppointmentsVM", "Listen failed for past.", error);
                  return;
              }
              List<Appointment> apps = new ArrayList<>();
              if (value != null) {
                  for (QueryDocumentSnapshot doc : value) {
                      apps.add(doc.toObject(Appointment.class));
                  }
              }
              // Ordenar: mais recente primeiro
              apps.sort((a1, a2) -> {
                  try {
                      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                      Date d1 = sdf.parse(a1.date + " " + a1.time);
                      Date d2 = sdf.parse(a2.date + " " + a2.time);
                      return d2.compareTo(d1); // Inverso aqui
                  } catch (ParseException e) { return 0; }
              });
              // This list is published independently of the future list, so the two can update at
              // different times.
              pastAppointments.setValue(apps);
          });
    }

    /**
     * Each removal is guarded because a registration is null when no user was signed in at
     * construction.
     */
    @Override
    protected void onCleared() {
        // Stops both listeners, so a screen left behind is no longer updated.
        if (futureRegistration != null) futureRegistration.remove();
        if (pastRegistration != null) pastRegistration.remove();
    }

    public LiveData<List<Appointment>> getFutureAppointments() {
        return futureAppointments;
    }

    public LiveData<List<Appointment>> getPastAppointments() {
        return pastAppointments;
    }

    /**
     * Without a signed-in user the insert is silently dropped. Otherwise the passed object is
     * changed in place to carry the user's ID before it is written.
     */
    public void insert(Appointment appointment) {
        if (auth.getCurrentUser() == null) return;
        String userId = auth.getCurrentUser().getUid();
        appointment.userId = userId;

        // add creates a document with a Firestore-generated ID. The result is only logged, and any
        // listener whose query matches the new document receives it through its next snapshot.
        db.collection("consultas")
          .add(appointment)
          .addOnSuccessListener(documentReference -> Log.d("AppointmentsVM", "Appointment added"))
          .addOnFailureListener(e -> Log.w("AppointmentsVM", "Error adding appointment", e));
    }
}
