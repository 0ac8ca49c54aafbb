/*
 * Checks the profile screen and its edit dialog. It covers field checks, a saved change reaching
 * Auth, the screen and shared preferences, a password change through a second dialog followed by
 * logout and login, and a picked photo keeping a persisted read grant. Accounts live in the
 * in-memory `FirebaseAuth` for the whole process, so emails must not repeat between tests.
 */
package com.example.cuida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.cuida.data.model.User;
import com.example.cuida.ui.auth.LoginActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

public class ProfileTest extends CuidaTest {

    private static View dialog() {
        // `dialog()` fails if the latest dialog was dismissed. It returns the decor view so views
        // inside the dialog can be found by id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void profileIsShownAndEditedThroughTheDialog() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_profile);
        assertEquals("Ana Lopes", text(main, R.id.profile_name));
        // These values come from the account that `signedIn` sets up, as the assertions require.
        assertEquals("70", text(main, R.id.profile_age));
        assertEquals("123456789", text(main, R.id.profile_utente));

        click(main, R.id.button_edit_profile);
        View edit = dialog();
        // Eight digits is one short, so the save is refused with a toast and the dialog stays
        // open.
        type(edit, R.id.edit_utente, "12345678");
        click(edit.findViewById(R.id.button_save));
        assertEquals("O Nº de Utente tem de ter 9 dígitos", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The utente is still the rejected eight digits. The toast asks for empty fields, so the
        // empty check runs before the digit count.
        type(edit, R.id.edit_age, "");
        click(edit.findViewById(R.id.button_save));
        assertEquals("Preencha todos os campos", toast());

        // `nanoTime` keeps the email unique, because `updateEmail` rejects any email already held
        // by an account in this process.
        String newEmail = "ana.nova." + System.nanoTime() + "@cuida.pt";
        type(edit, R.id.edit_name, "Ana Maria Lopes");
        type(edit, R.id.edit_age, "71");
        type(edit, R.id.edit_utente, "987654321");
        type(edit, R.id.edit_email, newEmail);
        click(edit.findViewById(R.id.button_save));

        assertEquals("Dados atualizados com sucesso!", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Ana Maria Lopes", text(main, R.id.profile_name));
        assertEquals(newEmail, text(main, R.id.profile_email));
        assertEquals("71", text(main, R.id.profile_age));
        assertEquals("987654321", text(main, R.id.profile_utente));
        // One save updates the Auth account's email and the `user_email` entry in the "prefs"
        // preferences.
        assertEquals(newEmail, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(newEmail, context.getSharedPreferences("prefs", 0).getString("user_email", null));
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginNeedsAfterLogout() {
        String email = newAccount("Ana Lopes");
        Activity main = follow(logIn(email, PASSWORD, false));
        click(main, R.id.navigation_profile);

        click(main, R.id.button_edit_profile);
        // The change-password button sits inside the edit dialog and opens a second dialog, which
        // `dialog()` then returns.
        click(dialog().findViewById(R.id.button_change_password));
        View change = dialog();
        type(change, R.id.new_password, "novaSenha9");
        click(change.findViewById(R.id.button_save_password));
        assertEquals("Palavra-passe alterada!", toast());

        click(main, R.id.button_logout);
        // Logout finishes the main activity, leads to `LoginActivity`, signs out and empties the
        // whole "prefs" file.
        assertTrue(main.isFinishing());
        assertTrue(follow(main) instanceof LoginActivity);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(context.getSharedPreferences("prefs", 0).getAll().isEmpty());

        logIn(email, PASSWORD, false);
        // The old password now fails, so the change reached the account itself and not only the
        // screen.
        assertEquals("Falha na autenticação: Email ou palavra-passe incorretos.", toast());
        assertTrue(follow(logIn(email, "novaSenha9", false)) instanceof MainActivity);
    }

    @Test
    public void pickedPhotoIsStoredWithAGrantThatLastsPastARestart() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_profile);
        click(main, R.id.button_edit_profile);
        View edit = dialog();
        click(edit.findViewById(R.id.button_change_photo));

        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // The picker is opened with `ACTION_OPEN_DOCUMENT`, whose document URIs can carry a
        // persistable grant.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // An empty stream is registered so that reading the picked URI finds content.
        shadowOf(main.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[0]));
        // `takePersistableUriPermission` only works when the returned intent carries
        // `FLAG_GRANT_PERSISTABLE_URI_PERMISSION`.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        // This lets the delivered result reach the dialog before save is pressed.
        idle();
        click(edit.findViewById(R.id.button_save));

        // The persisted grant is what keeps the photo readable after a restart. The user's
        // document in "utilizadores" stores the URI as a string.
        assertEquals(photo, main.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(photo.toString(), FirebaseFirestore.getInstance().collection("utilizadores").document(uid())
                .get().getResult().toObject(User.class).profilePictureUri);
    }
}
