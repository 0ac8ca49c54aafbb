/* Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore): where a read may come from. */
package com.google.firebase.firestore;

public enum Source {
    DEFAULT
}
