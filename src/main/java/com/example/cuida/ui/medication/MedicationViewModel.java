/*
 * Keeps a live, sorted list of the signed-in user's documents from the "medicamentos" collection,
 * plus the one due next. A snapshot listener filtered by userId is started in the constructor and
 * removed in onCleared. Each snapshot rebuilds the list, sorts it by time string, publishes it and
 * picks the next dose. insert and update stamp the current user's id and write the whole object.
 * Their results reach the LiveData only through the listener, not directly.
 */
package com.example.cuida.ui.medication;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.cuida.data.model.Medication;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MedicationViewModel extends AndroidViewModel {

    /**
     * The list starts empty rather than null, so observers get a usable value before the first
     * snapshot; a null next medication means there are none.
     */
    private final MutableLiveData<List<Medication>> allMedications = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Medication> nextMedication = new MutableLiveData<>(null);
    private final FirebaseFirestore db;
    private final FirebaseAuth auth;
    private ListenerRegistration registration;

    public MedicationViewModel(@NonNull Application application) {
        super(application);
        db = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();
        fetchMedications();
    }

    private void fetchMedications() {
        // Without a user at construction no listener is registered, and this instance's list stays
        // empty even if a user signs in later.
        if (auth.getCurrentUser() == null)
            return;
        String userId = auth.getCurrentUser().getUid();

        registration = db.collection("medicamentos")
                .whereEqualTo("userId", userId)
                .addSnapshotListener((value, error) -> {
                    // On an error, the last published list and next medication stay as they were.
                    if (error != null) {
                        Log.e("MedicationViewModel", "Listen failed.", error);
                        return;
                    }

                    List<Medication> meds = new ArrayList<>();
                    if (value != null) {
                        for (QueryDocumentSnapshot doc : value) {
                            Medication med = doc.toObject(Medication.class);
                            // The id comes from the document name, so it is set even if the stored
                            // data lacks it.
                            med.id = doc.getId();
                            meds.add(med);
                        }
                    }

                    // Sort by time (string comparison, missing times last)
                    meds.sort((m1, m2) -> {
                        if (m1.time == null && m2.time == null)
                            return 0;
                        if (m1.time == null)
                            return 1; // m2 < m1
                        if (m2.time == null)
                            return -1; // m1 < m2
                        // String order matches clock order only for zero-padded "HH:mm": "09:00"
                        // sorts before "10:30", but "9:00" would sort after it.
                        return m1.time.compareTo(m2.time);
                    });

                    // Firestore delivers snapshot callbacks on the main thread by default, which
                    // setValue requires.
                    allMedications.setValue(meds);

                    if (!meds.isEmpty()) {
                        // The first time after now; once every time has passed today, the earliest
                        // one, which comes next tomorrow.
                        String now = new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date());
                        Medication next = meds.get(0);
                        for (Medication med : meds) {
                            if (med.time != null && med.time.compareTo(now) > 0) {
                                next = med;
                                break;
                            }
                        }
                        nextMedication.setValue(next);
                    } else {
                        nextMedication.setValue(null);
                    }
                });
    }

    @Override
    protected void onCleared() {
        // Stops the listener, so a screen left behind is no longer updated.
        if (registration != null) registration.remove();
    }

    public LiveData<List<Medication>> getAllMedications() {
        return allMedications;
    }

    public LiveData<Medication> getNextMedication() {
        return nextMedication;
    }

    public void insert(Medication medication) {
        if (auth.getCurrentUser() == null)
            return;
        String userId = auth.getCurrentUser().getUid();
        medication.userId = userId;

        // The id is taken before the write, so the reminder set right after saving can be keyed
        // by it.
        DocumentReference document = db.collection("medicamentos").document();
        medication.id = document.getId();
        document.set(medication)
                .addOnSuccessListener(
                        aVoid -> Log.d("MedicationViewModel", "Medication added"))
                .addOnFailureListener(e -> Log.w("MedicationViewModel", "Error adding medication", e));
    }

    public void update(Medication medication) {
        // An object without an id is not written at all, with no log entry.
        if (auth.getCurrentUser() == null || medication.id == null)
            return;
        String userId = auth.getCurrentUser().getUid();
        medication.userId = userId; // Ensure ownership

        // set replaces the whole document with the object's fields, so every field, including
        // isTaken, is overwritten.
        db.collection("medicamentos").document(medication.id)
                .set(medication)
                .addOnSuccessListener(
                        aVoid -> Log.d("MedicationViewModel", "Medication updated"))
                .addOnFailureListener(e -> Log.w("MedicationViewModel", "Error updating medication", e));
    }
}
