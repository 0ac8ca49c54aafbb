/*
 * View binding for the registration layout, holding typed references to its five text inputs
 * (name, age, email, password, utente), the register button and the login link under a ScrollView
 * root. inflate builds the view tree without attaching it unless asked, then hands it to bind.
 * bind looks the seven views up by id one after another, and it either builds the binding or
 * throws for the first view it cannot find.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Age is a text input like the others, and the binding does no parsing or checks on any of the
     * fields.
     */
    @NonNull
    public final TextInputEditText ageEditText;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextView loginLink;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final MaterialButton registerButton;

    @NonNull
    public final TextInputEditText utenteEditText;

    private ActivityRegisterBinding(
            @NonNull ScrollView rootView,
            @NonNull TextInputEditText ageEditText,
            @NonNull TextInputEditText emailEditText,
            @NonNull TextView loginLink,
            @NonNull TextInputEditText nameEditText,
            @NonNull TextInputEditText passwordEditText,
            @NonNull MaterialButton registerButton,
            @NonNull TextInputEditText utenteEditText
    ) {
        this.rootView = rootView;
        this.ageEditText = ageEditText;
        this.emailEditText = emailEditText;
        this.loginLink = loginLink;
        this.nameEditText = nameEditText;
        this.passwordEditText = passwordEditText;
        this.registerButton = registerButton;
        this.utenteEditText = utenteEditText;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and the add-view branch is
        // skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps inflate returning the new root instead of the parent; a given parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            // Attaches by hand, which needs parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Lookups go alphabetically by id name and the first null wins, so if both
            // age_edit_text and utente_edit_text are absent, only age_edit_text is reported.
            id = R.id.age_edit_text;
            TextInputEditText ageEditText = ViewBindings.findChildViewById(rootView, id);
            if (ageEditText == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.login_link;
            TextView loginLink = ViewBindings.findChildViewById(rootView, id);
            if (loginLink == null) {
                break missingId;
            }

            id = R.id.name_edit_text;
            TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.password_edit_text;
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.register_button;
            MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.utente_edit_text;
            TextInputEditText utenteEditText = ViewBindings.findChildViewById(rootView, id);
            if (utenteEditText == null) {
                break missingId;
            }

            // Reaching here means all seven lookups returned views; the root must be a ScrollView
            // or the cast throws.
            return new ActivityRegisterBinding((ScrollView) rootView, ageEditText, emailEditText,
                    loginLink, nameEditText, passwordEditText, registerButton, utenteEditText);
        }
        // id holds whichever lookup failed last, since each step overwrites it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so bind never yields a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
