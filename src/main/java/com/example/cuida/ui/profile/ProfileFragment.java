/*
 * Shows the signed-in user's profile, read from the Firestore "utilizadores" document keyed by the
 * Firebase Auth uid, and lets the user edit it, change the password or sign out. loadUserData
 * fills the view and caches the record in currentUser, and both dialogs need that cache before
 * they open. A save edits currentUser in place, writes it back with set and then reloads it. A
 * changed email goes through Firebase Auth updateEmail first, and the Firestore document is
 * written only after that succeeds. The photo picker answers asynchronously, so the picked URI and
 * the open dialog's image view are kept in fields shared by showEditDialog and the pickMedia
 * callback.
 */
package com.example.cuida.ui.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.cuida.R;
import com.example.cuida.data.model.User;
import com.example.cuida.databinding.FragmentProfileBinding;
import com.example.cuida.ui.auth.LoginActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

public class ProfileFragment extends Fragment {

    private FragmentProfileBinding binding;
    private FirebaseFirestore db;
    private FirebaseAuth auth;
    
    /**
     * Null until the first successful load, and both dialogs refuse to open while it is null. The
     * save button changes it in place before any write, so a failed write or email change reloads
     * it from Firestore.
     */
    private User currentUser;
    
    // Dialog state preservation
    private Uri tempProfileUri;
    /**
     * Lets the picker callback preview the choice in the open edit dialog. Cancel and a successful
     * save reset it to null, so a later pick changes no view.
     */
    private ImageView dialogImageView;

    /**
     * Registered as a field initializer, which runs before the fragment is created, as the
     * Activity Result API requires. OpenDocument hands back a content URI, or null when the user
     * backs out.
     */
    private final ActivityResultLauncher<String[]> pickMedia = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(),
            uri -> {
                // A cancelled pick leaves the earlier tempProfileUri as it was.
                if (uri != null) {
                    tempProfileUri = uri;
                    // Persist permission
                    try {
                        // A persisted read grant lets the saved URI be opened again after restart.
                        // Documents picked through OpenDocument offer it; should taking it fail,
                        // the URI is still kept for this session.
                        requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Exception e) { e.printStackTrace(); }
                    
                    // Null when no edit dialog is open; the picked URI is still kept in
                    // tempProfileUri.
                    if (dialogImageView != null) {
                        dialogImageView.setImageURI(uri);
                    }
                }
            }
    );

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        db = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();

        // The request is asynchronous, so the labels and currentUser are filled in later by its
        // callback.
        loadUserData();

        binding.buttonEditProfile.setOnClickListener(v -> showEditDialog());

        binding.buttonLogout.setOnClickListener(v -> {
            auth.signOut();
            // Removes every key in the "prefs" file, including the user_email that a successful
            // email change writes.
            getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().clear().apply();
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
            // Finishing the host activity keeps Back from returning to the profile after logout.
            getActivity().finish();
        });

        return binding.getRoot();
    }

    private void loadUserData() {
        // With no signed-in user nothing is requested, so on a first load currentUser stays null
        // and the edit dialog shows only its error toast.
        if (auth.getCurrentUser() == null) return;
        String userId = auth.getCurrentUser().getUid();

        db.collection("utilizadores").document(userId).get()
            .addOnSuccessListener(documentSnapshot -> {
                // For a missing document the labels keep their layout text and currentUser is not
                // replaced.
                if (documentSnapshot.exists()) {
                    currentUser = documentSnapshot.toObject(User.class);
                    // isAdded() and the binding guard against the callback landing after the
                    // fragment left its activity or lost its view.
                    if (currentUser != null && isAdded() && binding != null) {
                        binding.profileName.setText(currentUser.name);
                        binding.profileEmail.setText(currentUser.email);
                        // A missing age or utente number is shown as "N/A"; name and email are set
                        // as they are.
                        binding.profileAge.setText(currentUser.age != null ? currentUser.age : "N/A");
                        binding.profileUtente.setText(currentUser.utenteNumber != null ? currentUser.utenteNumber : "N/A");
                        
                        // Load Profile Pic
                        if (currentUser.profilePictureUri != null && !currentUser.profilePictureUri.isEmpty()) {
                             ImageView profileImage = binding.getRoot().findViewById(R.id.profile_image);
                             if (profileImage != null) {
                                 try {
                                    // The URI is the string saved from an earlier pick. Any
                                    // exception thrown while showing it is only logged, and the
                                    // image keeps its layout default.
                                    profileImage.setImageURI(Uri.parse(currentUser.profilePictureUri));
                                 } catch (Exception e) {
                                     Log.e("ProfileFragment", "Error loading profile pic view: " + e.getMessage());
                                 }
                             }
                        }
                    }
                }
            })
            .addOnFailureListener(e -> {
                // A failure only shows a toast while the fragment is attached, and currentUser
                // keeps its earlier value.
                if (isAdded()) Toast.makeText(getContext(), "Failed to load profile data", Toast.LENGTH_SHORT).show();
            });
    }

    /**
     * Builds the edit dialog pre-filled from currentUser, then on Save validates, applies the
     * edits to currentUser and writes them, running the Auth email change first when the email
     * differs.
     */
    private void showEditDialog() {
        if (currentUser == null) {
            Toast.makeText(getContext(), "Erro: Utilizador não carregado.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Cleared so that a photo picked in an earlier, cancelled dialog is not saved by this one.
        tempProfileUri = null; 

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_edit_profile, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        
        EditText editName = dialogView.findViewById(R.id.edit_name);
        EditText editAge = dialogView.findViewById(R.id.edit_age);
        EditText editUtente = dialogView.findViewById(R.id.edit_utente);
        EditText editEmail = dialogView.findViewById(R.id.edit_email);
        dialogImageView = dialogView.findViewById(R.id.edit_profile_image);
        View btnChangePhoto = dialogView.findViewById(R.id.button_change_photo);
        View btnChangePassword = dialogView.findViewById(R.id.button_change_password);
        View btnSave = dialogView.findViewById(R.id.button_save);
        View btnCancel = dialogView.findViewById(R.id.button_cancel);

        editName.setText(currentUser.name);
        // An absent age shows as an empty field here rather than "N/A".
        editAge.setText(currentUser.age != null ? currentUser.age : "");
        editUtente.setText(currentUser.utenteNumber);
        editEmail.setText(currentUser.email);
        
        if (currentUser.profilePictureUri != null && !currentUser.profilePictureUri.isEmpty()) {
             dialogImageView.setImageURI(Uri.parse(currentUser.profilePictureUri));
        }

        // The image and the button both open the same picker, limited to image MIME types.
        dialogImageView.setOnClickListener(v -> pickMedia.launch(new String[]{"image/*"}));
        btnChangePhoto.setOnClickListener(v -> pickMedia.launch(new String[]{"image/*"}));
        
        btnChangePassword.setOnClickListener(v -> showChangePasswordDialog());

        btnSave.setOnClickListener(v -> {
            String newName = editName.getText().toString();
            String ageStr = editAge.getText().toString();
            String newUtente = editUtente.getText().toString();
            String newEmail = editEmail.getText().toString();

            // All four fields must be non-empty. The utente number must then be exactly 9
            // characters long: 8 characters are rejected with a toast and the dialog stays open.
            if (!newName.isEmpty() && !ageStr.isEmpty() && !newUtente.isEmpty() && !newEmail.isEmpty()) {
                if (newUtente.length() != 9) {
                    Toast.makeText(getContext(), "O Nº de Utente tem de ter 9 dígitos", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Compared before currentUser changes. It decides whether updateEmail runs and
                // whether user_email is written to preferences.
                boolean emailChanged = !newEmail.equals(currentUser.email);
                
                // Update the local user object
                currentUser.name = newName;
                currentUser.age = ageStr;
                currentUser.utenteNumber = newUtente;
                // The picture is replaced only when a new one was picked in this dialog.
                if (tempProfileUri != null) {
                    currentUser.profilePictureUri = tempProfileUri.toString();
                }

                // Define save action
                Runnable saveToFirestore = () -> {
                    // The email is applied only inside this runnable, so currentUser takes the new
                    // address only once any Auth change has succeeded.
                    currentUser.email = newEmail;
                    String userId = auth.getCurrentUser().getUid();
                    
                    // set replaces the whole document with currentUser's fields.
                    db.collection("utilizadores").document(userId).set(currentUser)
                        .addOnSuccessListener(aVoid -> {
                            if (emailChanged) {
                                // The dialog's context stays valid if the fragment has been
                                // detached meanwhile.
                                dialog.getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("user_email", newEmail).apply();
                            }
                            if (isAdded()) {
                                loadUserData();
                                Toast.makeText(getContext(), "Dados atualizados com sucesso!", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                // Cleared so the picker callback stops previewing into the
                                // dismissed dialog.
                                dialogImageView = null; 
                            }
                        })
                        .addOnFailureListener(e -> {
                            if (isAdded()) Toast.makeText(getContext(), "Erro a guardar perfil.", Toast.LENGTH_SHORT).show();
                            // Drops the unsaved edits from currentUser.
                            loadUserData();
                        });
                };

                // Handle Email Update (Firebase Auth)
                if (emailChanged && auth.getCurrentUser() != null) {
                    // Only a changed email goes through Auth, and the Firestore write waits for
                    // updateEmail to finish successfully.
                    auth.getCurrentUser().updateEmail(newEmail)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                saveToFirestore.run();
                            } else {
                                // A failure here, for example when re-authentication is needed,
                                // leaves the dialog open and Firestore untouched; currentUser is
                                // reloaded to drop the unsaved edits.
                                if (isAdded()) Toast.makeText(getContext(), "Erro no email: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                                loadUserData();
                            }
                        });
                } else {
                    // An unchanged email skips Auth and writes straight away.
                    saveToFirestore.run();
                }
            } else {
                // When any field is empty nothing is applied to currentUser and the dialog stays
                // open.
                Toast.makeText(getContext(), "Preencha todos os campos", Toast.LENGTH_SHORT).show();
            }
        });

        btnCancel.setOnClickListener(v -> {
            // Nothing was applied to currentUser yet, so cancelling needs no rollback.
            dialog.dismiss();
            dialogImageView = null;
        });

        dialog.show();
    }

    /**
     * The empty check below is the only local validation. Firebase Auth applies any other password
     * rules, and its error reaches the user through the failure toast.
     */
    private void showChangePasswordDialog() {
        if (currentUser == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_change_password, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        EditText editNewPassword = dialogView.findViewById(R.id.new_password);
        View btnSavePassword = dialogView.findViewById(R.id.button_save_password);
        View btnCancelPassword = dialogView.findViewById(R.id.button_cancel_password);

        btnSavePassword.setOnClickListener(v -> {
            String newPass = editNewPassword.getText().toString();
            if (newPass.isEmpty()) {
                Toast.makeText(getContext(), "Insira a nova palavra-passe", Toast.LENGTH_SHORT).show();
                return;
            }

            // With no signed-in user the click does nothing and the dialog stays open.
            if (auth.getCurrentUser() != null) {
                auth.getCurrentUser().updatePassword(newPass).addOnCompleteListener(task -> {
                   if (task.isSuccessful()) {
                       if (isAdded()) Toast.makeText(getContext(), "Palavra-passe alterada!", Toast.LENGTH_SHORT).show();
                       // The dialog closes only on success; after a failure it stays open so the
                       // user can retry.
                       dialog.dismiss();
                   } else {
                       if (isAdded()) Toast.makeText(getContext(), "Erro a alterar: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                   }
                });
            }
        });

        btnCancelPassword.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding avoids holding the view tree after it is destroyed; async callbacks
        // check isAdded() or the binding before touching it.
        binding = null;
    }
}
