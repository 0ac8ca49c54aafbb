/*
 * View binding for the login screen: inflate creates the layout, and bind finds its six views.
 * These are the remember-me checkbox, the email and password fields, the login button, and the
 * forgot-password and register links, and bind keeps typed references to them next to the
 * ScrollView root. Lookups run in a fixed order and stop at the first missing view, so the error
 * names only that one. The binding holds no listeners or state beyond these references.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialCheckBox checkboxRememberMe;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextView forgotPasswordLink;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextView registerLink;

    private ActivityLoginBinding(
            @NonNull ScrollView rootView,
            @NonNull MaterialCheckBox checkboxRememberMe,
            @NonNull TextInputEditText emailEditText,
            @NonNull TextView forgotPasswordLink,
            @NonNull MaterialButton loginButton,
            @NonNull TextInputEditText passwordEditText,
            @NonNull TextView registerLink
    ) {
        this.rootView = rootView;
        this.checkboxRememberMe = checkboxRememberMe;
        this.emailEditText = emailEditText;
        this.forgotPasswordLink = forgotPasswordLink;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.registerLink = registerLink;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the same root that was inflated or passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns the new root rather than the parent, which
        // bind needs; a given parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Order matters only for the error: if both the checkbox and the email field are
            // missing, the exception names checkbox_remember_me because it is checked first.
            id = R.id.checkbox_remember_me;
            // findChildViewById searches the root's descendants and returns null rather than
            // throwing when the id is absent.
            MaterialCheckBox checkboxRememberMe = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRememberMe == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.forgot_password_link;
            TextView forgotPasswordLink = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordLink == null) {
                break missingId;
            }

            id = R.id.login_button;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.password_edit_text;
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.register_link;
            TextView registerLink = ViewBindings.findChildViewById(rootView, id);
            if (registerLink == null) {
                break missingId;
            }

            // The cast needs a ScrollView root, and each argument is non-null at this point
            // because every lookup above passed.
            return new ActivityLoginBinding((ScrollView) rootView, checkboxRememberMe,
                    emailEditText, forgotPasswordLink, loginButton, passwordEditText, registerLink);
        }
        // getResourceName turns the int id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
