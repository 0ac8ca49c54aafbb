/*
 * Data holder for one medication entry of a user, read and written by Firestore through public
 * fields, with the document key placed in id.
 */
package com.example.cuida.data.model;

import com.google.firebase.firestore.DocumentId;

public class Medication {
    @DocumentId public String id;

    public String name;
    public String time;
    public String dosage;
    public String notes;
    public boolean isTaken;

    public String userId;


    public Medication() {
    }

    public Medication(String name, String time, String dosage, String notes, String userId) {
        this.name = name;
        this.time = time;
        this.dosage = dosage;
        this.notes = notes;
        // New entries always start as not taken.
        this.isTaken = false;
        this.userId = userId;
    }

}
