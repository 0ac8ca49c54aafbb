/*
 * Stand-in for Firebase Authentication (a sign-in service, not served by any registry here).
 * Accounts live in memory for the life of the process; only the members that the app calls exist.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Accounts by email. */
    final Map<String, FirebaseUser> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Firebase rejects passwords under six characters and completes its task later. This stub
     * accepts any password and returns a task that is already complete.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        Exception error = checkNewEmail(email);
        if (error != null) return Tasks.forException(error);
        FirebaseUser user = new FirebaseUser(this, email, password);
        accounts.put(email, user);
        return signedIn(user);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Exception error = checkAccount(email);
        if (error != null) return Tasks.forException(error);
        FirebaseUser user = accounts.get(email);
        if (!user.password.equals(password)) {
            return Tasks.forException(new Exception("The password is invalid or the user does not have a password."));
        }
        return signedIn(user);
    }

    /**
     * This stub sends no email and only reports whether the account exists.
     */
    public Task<Void> sendPasswordResetEmail(String email) {
        Exception error = checkAccount(email);
        return error == null ? Tasks.forResult(null) : Tasks.forException(error);
    }

    public void signOut() {
        currentUser = null;
    }

    private static Exception checkEmail(String email) {
        return email.contains("@") ? null : new Exception("The email address is badly formatted.");
    }

    /** Why an email can't name a new account, or null when it can. */
    Exception checkNewEmail(String email) {
        Exception error = checkEmail(email);
        if (error == null && accounts.containsKey(email)) {
            error = new Exception("The email address is already in use by another account.");
        }
        return error;
    }

    private Exception checkAccount(String email) {
        Exception error = checkEmail(email);
        if (error == null && !accounts.containsKey(email)) {
            error = new Exception("There is no user record corresponding to this identifier.");
        }
        return error;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
