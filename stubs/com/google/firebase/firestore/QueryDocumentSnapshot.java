/* Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore): a document that a query found. */
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, JsonObject data) {
        super(id, data);
    }
}
