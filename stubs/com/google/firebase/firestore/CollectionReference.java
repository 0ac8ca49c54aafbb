/* Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore db, String collection) {
        super(db, collection, new HashMap<>());
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, collection, id);
    }

    /** A fresh id, for a document not written yet. */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString());
    }

    /** Stores the object under a fresh id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference document = document();
        return document.set(data).continueWith(task -> document);
    }
}
