/*
 * Decides at launch whether to skip the login form, then signs the user in with email and password
 * and caches profile details in the "prefs" SharedPreferences before opening MainActivity.
 * onCreate reads the is_logged_in and remember_me flags. Only when both are true and Firebase
 * still holds a user does it go straight to MainActivity; otherwise it signs out and clears the
 * preferences. login() runs the Firebase Auth sign-in, then reads the user's document in
 * "utilizadores". However that read ends, it writes the flags, user_name and user_email and moves
 * on. A failed sign-in shows a Portuguese message chosen from the error text.
 */
package com.example.cuida.ui.auth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.cuida.MainActivity;
import com.example.cuida.R;
import com.example.cuida.databinding.ActivityLoginBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inicializar Firebase Auth primeiro
        mAuth = FirebaseAuth.getInstance();

        // Verificar preferências
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Both flags are written only by login() after a successful sign-in, so on a first launch
        // they read false and the else branch below runs.
        boolean isLoggedIn = prefs.getBoolean("is_logged_in", false);
        boolean rememberMe = prefs.getBoolean("remember_me", false);

        // Lógica de Sessão:
        // Se o utilizador marcou "Lembrar-me" anteriormente, tentamos manter a sessão.
        // Se NÃO marcou (ou é a primeira vez), forçamos logout da sessão Firebase.
        if (isLoggedIn && rememberMe) {
            // Verificar se o Firebase ainda tem a sessão ativa
            if (mAuth.getCurrentUser() != null) {
                // If both flags are set but Firebase no longer has a user, this block is skipped
                // and the form is shown with the preferences left as they are.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
                return; // Sair do onCreate para não inflar o layout desnecessariamente
            }
        } else {
            // Se não houver "remember_me", garantimos que saímos (logout) para pedir password
            if (mAuth.getCurrentUser() != null) {
                // The clear below also removes user_name and user_email cached by an earlier
                // login, not just the two flags.
                mAuth.signOut();
            }
            // Limpar preferências antigas para evitar estados incorretos
            prefs.edit().clear().apply();
        }

        // The binding is only created past the early return, so login() and its callbacks only run
        // while the form is on screen.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.loginButton.setOnClickListener(v -> login());

        binding.registerLink.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            // The register link finishes this activity but the forgot-password link does not, so
            // going back from that screen returns here.
            finish();
        });

        binding.forgotPasswordLink.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
        });
    }

    /**
     * Only empty fields are rejected here; text made only of spaces passes and is sent to Firebase
     * untrimmed.
     */
    private void login() {
        String email = binding.emailEditText.getText().toString();
        String password = binding.passwordEditText.getText().toString();

        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(LoginActivity.this, "Preencha todos os campos", Toast.LENGTH_SHORT).show();
            return;
        }

        // Disable button & Show Loading
        binding.loginButton.setEnabled(false);
        // Disabling the button while the request runs keeps a second tap from starting another
        // sign-in.
        binding.loginButton.setText("A entrar...");

        // Passing the activity scopes the listener to it, so Play services drops the callback if
        // the activity stops before the task ends.
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, task -> {
                    // Re-enable button on complete (fail or success)
                    binding.loginButton.setEnabled(true);
                    // The button is restored before branching, so it is usable again after either
                    // outcome.
                    binding.loginButton.setText(R.string.login_button);

                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        // A successful task with no current user ends here: no navigation and no
                        // message.
                        if (user != null) {
                            // Sucesso: Guardar dados do utilizador
                            Log.d("LOGIN_DEBUG", "User authenticated: " + user.getUid());

                            // Source.DEFAULT permite usar a cache quando offline
                            FirebaseFirestore.getInstance()
                                    .collection("utilizadores")
                                    .document(user.getUid())
                                    .get(Source.DEFAULT)
                                    .addOnCompleteListener(fetchTask -> {
                                        // The flags are saved inside the Firestore callback, so
                                        // they are written only after the profile read has
                                        // finished, whether it succeeded or failed.
                                        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
                                        boolean rememberMe = binding.checkboxRememberMe.isChecked();

                                        prefs.edit().putBoolean("is_logged_in", true).apply();
                                        prefs.edit().putBoolean("remember_me", rememberMe).apply();

                                        // A document that does not exist is treated the same as a
                                        // failed read and uses the Auth fallback.
                                        if (fetchTask.isSuccessful() && fetchTask.getResult() != null
                                                && fetchTask.getResult().exists()) {
                                            DocumentSnapshot document = fetchTask
                                                    .getResult();
                                            Log.d("LOGIN_DEBUG", "Firestore document fetched: " + document.exists());

                                            String name = document.getString("name");
                                            String dbEmail = document.getString("email");

                                            Log.d("LOGIN_DEBUG", "Firestore Data -> Name: " + name + " Email: "
                                                    + dbEmail);

                                            // A null field leaves any value already stored under
                                            // that key unchanged.
                                            if (name != null)
                                                prefs.edit().putString("user_name", name).apply();
                                            if (dbEmail != null)
                                                prefs.edit().putString("user_email", dbEmail).apply();
                                        } else {
                                            Log.d("LOGIN_DEBUG",
                                                    "Firestore document missing or offline. Falling back...");
                                            if (!fetchTask.isSuccessful()) {
                                                Log.e("LOGIN_DEBUG", "Firestore fetch error", fetchTask.getException());
                                            }

                                            // Fallback: Tentar usar dados do Auth User (Display Name e Email)
                                            prefs.edit().putString("user_email", user.getEmail()).apply();

                                            if (user.getDisplayName() != null && !user.getDisplayName().isEmpty()) {
                                                prefs.edit().putString("user_name", user.getDisplayName()).apply();
                                            } else {
                                                // Tentar extrair nome do email se não houver display name
                                                String authEmail = user.getEmail();
                                                // With no display name, the text before the first
                                                // "@" becomes the name; for example, a local part
                                                // "maria" is stored as user_name "maria".
                                                if (authEmail != null && authEmail.contains("@")) {
                                                    String fallbackName = authEmail.substring(0, authEmail.indexOf("@"));
                                                    prefs.edit().putString("user_name", fallbackName).apply();
                                                }
                                            }

                                            // This warning is shown in addition to the
                                            // "Bem-vindo!" toast below.
                                            Toast.makeText(LoginActivity.this,
                                                    "Aviso: A iniciar sessão offline ou sem perfil completo.",
                                                    Toast.LENGTH_LONG).show();
                                        }

                                        Toast.makeText(LoginActivity.this, "Bem-vindo!",
                                                Toast.LENGTH_SHORT).show();
                                        // Both branches reach this navigation, so a missing or
                                        // unreadable profile never blocks the login.
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                        finish();
                                    });
                        }
                    } else {
                        binding.loginButton.setEnabled(true);
                        binding.loginButton.setText(R.string.login_button);

                        // "Erro desconhecido" covers a failure with no exception; the null check
                        // below covers an exception whose message is null.
                        String errorMsg = task.getException() != null ? task.getException().getMessage()
                                : "Erro desconhecido";

                        // Tratamento Amigável de Erros
                        if (errorMsg != null) {
                            // Messages are matched by substrings of Firebase's English error text;
                            // a message that matches nothing is shown as returned, after the
                            // prefix below.
                            if (errorMsg.contains("invalid credential") || errorMsg.contains("password is invalid")
                                    || errorMsg.contains("There is no user record")) {
                                errorMsg = "Email ou palavra-passe incorretos.";
                            } else if (errorMsg.contains("email address is badly formatted")) {
                                errorMsg = "O formato do email é inválido.";
                            } else if (errorMsg.contains("network")) {
                                errorMsg = "Erro de rede. Verifique a sua ligação à internet.";
                            }
                        }

                        Toast.makeText(LoginActivity.this, "Falha na autenticação: " + errorMsg,
                                Toast.LENGTH_LONG).show();
                    }
                });
    }
}
