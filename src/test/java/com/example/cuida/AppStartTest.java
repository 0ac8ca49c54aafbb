package com.example.cuida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.cuida.ui.auth.LoginActivity;

import org.junit.Test;

public class AppStartTest extends CuidaTest {

    @Test
    public void launcherShowsTheLoginForm() {
        Activity start = launch();

        assertTrue(start instanceof LoginActivity);
        assertNotNull(start.findViewById(R.id.email_edit_text));
        assertNotNull(start.findViewById(R.id.password_edit_text));
        assertEquals(context.getString(R.string.login_button), text(start, R.id.login_button));
    }
}
