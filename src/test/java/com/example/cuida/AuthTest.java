package com.example.cuida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import com.example.cuida.ui.auth.ForgotPasswordActivity;
import com.example.cuida.ui.auth.LoginActivity;
import com.example.cuida.ui.auth.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;

public class AuthTest extends CuidaTest {

    private SharedPreferences prefs() {
        return context.getSharedPreferences("prefs", 0);
    }

    @Test
    public void loginWithAnEmptyFieldIsRefused() {
        Activity login = logIn(newAccount("Ana Lopes"), "", false);

        assertEquals("Preencha todos os campos", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginWithAWrongPasswordOrUnknownEmailFails() {
        String email = newAccount("Ana Lopes");
        String expected = "Falha na autenticação: Email ou palavra-passe incorretos.";

        Activity login = logIn(email, "errada", false);
        assertEquals(expected, toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.login_button).isEnabled());

        logIn("ninguem@cuida.pt", PASSWORD, false);
        assertEquals(expected, toast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void loginOpensTheMainScreenWithTheProfileStored() {
        String email = newAccount("Ana Lopes");

        Activity main = follow(logIn(email, PASSWORD, false));

        assertTrue(main instanceof MainActivity);
        assertEquals("Bem-vindo!", toast());
        assertEquals("Ana Lopes", prefs().getString("user_name", null));
        assertEquals(email, prefs().getString("user_email", null));
        assertTrue(prefs().getBoolean("is_logged_in", false));
    }

    @Test
    public void onlyARememberedSessionSkipsTheForm() {
        follow(logIn(newAccount("Ana Lopes"), PASSWORD, true));
        Activity again = launch();
        assertTrue(again.isFinishing());
        assertTrue(follow(again) instanceof MainActivity);

        follow(logIn(newAccount("Rui Sousa"), PASSWORD, false));
        Activity third = launch();
        assertFalse(third.isFinishing());
        assertNull(shadowOf(third).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(prefs().contains("is_logged_in"));
    }

    private Activity openRegister() {
        Activity login = launch();
        click(login, R.id.register_link);
        assertTrue(login.isFinishing());
        return follow(login);
    }

    /** Fills the registration form and taps the button. */
    private static void register(Activity register, String name, String email, String utente) {
        type(register, R.id.name_edit_text, name);
        type(register, R.id.email_edit_text, email);
        type(register, R.id.password_edit_text, PASSWORD);
        type(register, R.id.age_edit_text, "64");
        type(register, R.id.utente_edit_text, utente);
        click(register, R.id.register_button);
    }

    @Test
    public void registeringMakesAnAccountThatCanLogIn() {
        Activity register = openRegister();
        assertTrue(register instanceof RegisterActivity);

        String email = "maria." + System.nanoTime() + "@cuida.pt";
        register(register, "Maria Silva", email, "12345678");
        assertEquals("O Nº de Utente tem de ter 9 dígitos", toast());
        assertNull(shadowOf(register).getNextStartedActivity());

        register(register, "Maria Silva", email, "123456789");
        assertEquals("Conta criada com sucesso!", toast());
        assertTrue(register.isFinishing());
        assertTrue(follow(register) instanceof LoginActivity);

        Activity main = follow(logIn(email, PASSWORD, false));
        assertTrue(main instanceof MainActivity);
        assertEquals("Maria Silva", prefs().getString("user_name", null));
    }

    @Test
    public void registeringWithAnEmptyFieldOrTakenEmailIsRefused() {
        String taken = newAccount("Ana Lopes");
        Activity register = openRegister();

        click(register, R.id.register_button);
        assertEquals("Preencha todos os campos", toast());

        register(register, "Outra Ana", taken, "987654321");
        assertTrue(toast().startsWith("Falha no registo: "));
        assertFalse(register.isFinishing());
        assertTrue(register.findViewById(R.id.register_button).isEnabled());

        click(register, R.id.login_link);
        assertTrue(follow(register) instanceof LoginActivity);
    }

    @Test
    public void forgotPasswordSendsTheResetForAKnownEmailOnly() {
        String email = newAccount("Ana Lopes");
        Activity login = launch();
        click(login, R.id.forgot_password_link);
        Activity forgot = follow(login);
        assertTrue(forgot instanceof ForgotPasswordActivity);

        click(forgot, R.id.reset_button);
        assertEquals("Insira o seu email", toast());

        type(forgot, R.id.email_edit_text, "ninguem@cuida.pt");
        click(forgot, R.id.reset_button);
        assertTrue(toast().startsWith("Erro: "));

        type(forgot, R.id.email_edit_text, email);
        click(forgot, R.id.reset_button);
        assertEquals("Email de recuperação enviado!", toast());

        click(forgot, R.id.back_to_login);
        assertTrue(forgot.isFinishing());
    }
}
