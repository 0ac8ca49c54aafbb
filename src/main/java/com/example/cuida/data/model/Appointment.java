/*
 * Data holder for one appointment that Firestore reads and writes through its public fields, with
 * the document key placed in id rather than stored as a field.
 */
package com.example.cuida.data.model;

import com.google.firebase.firestore.DocumentId;

public class Appointment {
    @DocumentId
    public String id;

    public String type;
    public String date;
    public String time;
    public String reason;
    public boolean isPast;
    public String userId;

    public Appointment() {}

    public Appointment(String type, String date, String time, String reason, boolean isPast, String userId) {
        this.type = type;
        this.date = date;
        this.time = time;
        this.reason = reason;
        this.isPast = isPast;
        this.userId = userId;
    }
}
