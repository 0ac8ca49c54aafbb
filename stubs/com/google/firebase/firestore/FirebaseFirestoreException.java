/* Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore): a failed listen. */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
