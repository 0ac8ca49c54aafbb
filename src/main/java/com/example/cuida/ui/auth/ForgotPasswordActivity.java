package com.example.cuida.ui.auth;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.cuida.databinding.ActivityForgotPasswordBinding;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Sends a password-reset email for the address entered; back_to_login returns to the login screen
 * that opened this one.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    private ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.resetButton.setOnClickListener(v -> sendReset());
        binding.backToLogin.setOnClickListener(v -> finish());
    }

    private void sendReset() {
        String email = binding.emailEditText.getText().toString();
        if (email.isEmpty()) {
            Toast.makeText(this, "Insira o seu email", Toast.LENGTH_SHORT).show();
            return;
        }

        FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                Toast.makeText(this, "Email de recuperação enviado!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Erro: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
