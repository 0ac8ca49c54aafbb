/* Stand-in for a Firebase Authentication account, kept in memory by FirebaseAuth. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private final String uid = UUID.randomUUID().toString();
    private String email;
    String password;

    FirebaseUser(FirebaseAuth auth, String email, String password) {
        this.auth = auth;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** Accounts made with email and password carry no display name. */
    public String getDisplayName() {
        return null;
    }

    public Task<Void> updateEmail(String newEmail) {
        Exception error = auth.checkNewEmail(newEmail);
        if (error != null) return Tasks.forException(error);
        auth.accounts.remove(email);
        auth.accounts.put(newEmail, this);
        email = newEmail;
        return Tasks.forResult(null);
    }

    /**
     * Firebase can demand a recent sign-in and rejects short passwords. This stub sets any
     * password at once.
     */
    public Task<Void> updatePassword(String newPassword) {
        password = newPassword;
        return Tasks.forResult(null);
    }
}
