/*
 * View binding for the forgot-password layout: inflate builds the view tree, and bind looks up the
 * email field, reset button and back link by id. The binding keeps typed references to these views
 * next to the LinearLayout root. Callers use either inflate or bind, then reach the views through
 * the public fields and getRoot. A missing view stops creation with an exception naming its id.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backToLogin;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final MaterialButton resetButton;

    private ActivityForgotPasswordBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView backToLogin,
            @NonNull TextInputEditText emailEditText,
            @NonNull MaterialButton resetButton
    ) {
        this.rootView = rootView;
        this.backToLogin = backToLogin;
        this.emailEditText = emailEditText;
        this.resetButton = resetButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here so inflate returns the inflated root itself, which
        // bind needs; attaching is done by hand below, and parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            id = R.id.back_to_login;
            TextView backToLogin = ViewBindings.findChildViewById(rootView, id);
            if (backToLogin == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.reset_button;
            MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityForgotPasswordBinding((LinearLayout) rootView, backToLogin,
                    emailEditText, resetButton);
        }
        // id still holds the last id tried, so a missing reset button yields a name like
        // com.example.cuida:id/reset_button in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
