/* Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore): stops a snapshot listener. */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
