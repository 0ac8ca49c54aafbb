/* Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final FirebaseFirestore db;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(id, db.documents(collection).get(id)));
    }

    /** There is no cache apart from the store, so every source reads the same document. */
    public Task<DocumentSnapshot> get(Source source) {
        return get();
    }

    /** Replaces the whole document with the object's fields. */
    public Task<Void> set(Object data) {
        db.write(collection, id, DocumentSnapshot.GSON.toJsonTree(data).getAsJsonObject());
        return Tasks.forResult(null);
    }
}
