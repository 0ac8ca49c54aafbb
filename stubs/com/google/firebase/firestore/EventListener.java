/* Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore): receives snapshots. */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
