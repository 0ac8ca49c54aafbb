package com.example.cuida.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.cuida.R;
import com.example.cuida.data.model.User;
import com.example.cuida.databinding.ActivityRegisterBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Registration: creates the Auth account, then stores the profile in "utilizadores" under the new
 * uid, and returns to the login screen.
 */
public class RegisterActivity extends AppCompatActivity {

    private ActivityRegisterBinding binding;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();

        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.registerButton.setOnClickListener(v -> register());
        binding.loginLink.setOnClickListener(v -> openLogin());
    }

    private void register() {
        String name = binding.nameEditText.getText().toString();
        String email = binding.emailEditText.getText().toString();
        String password = binding.passwordEditText.getText().toString();
        String age = binding.ageEditText.getText().toString();
        String utente = binding.utenteEditText.getText().toString();

        if (name.isEmpty() || email.isEmpty() || password.isEmpty() || age.isEmpty() || utente.isEmpty()) {
            Toast.makeText(this, "Preencha todos os campos", Toast.LENGTH_SHORT).show();
            return;
        }
        // A mesma regra do editor de perfil
        if (utente.length() != 9) {
            Toast.makeText(this, "O Nº de Utente tem de ter 9 dígitos", Toast.LENGTH_SHORT).show();
            return;
        }

        binding.registerButton.setEnabled(false);
        binding.registerButton.setText("A registar...");

        mAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this, task -> {
            if (!task.isSuccessful()) {
                showFailure("Falha no registo: ", task.getException());
                return;
            }
            User user = new User(name, email, password, age, utente);
            FirebaseFirestore.getInstance()
                    .collection("utilizadores")
                    .document(task.getResult().getUser().getUid())
                    .set(user)
                    .addOnCompleteListener(this, saveTask -> {
                        if (!saveTask.isSuccessful()) {
                            showFailure("Erro a guardar perfil: ", saveTask.getException());
                            return;
                        }
                        Toast.makeText(this, "Conta criada com sucesso!", Toast.LENGTH_SHORT).show();
                        openLogin();
                    });
        });
    }

    private void showFailure(String prefix, Exception e) {
        binding.registerButton.setEnabled(true);
        binding.registerButton.setText(R.string.register_button);
        Toast.makeText(this, prefix + (e != null ? e.getMessage() : "Erro desconhecido"), Toast.LENGTH_LONG).show();
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
