/*
 * Gives typed, non-null access to the views of the dialog_change_password layout: a LinearLayout
 * root, a cancel and a save MaterialButton, and the newPassword text field. Both inflate overloads
 * build the view tree from that layout and hand the root to bind. bind resolves each child by ID
 * and either returns a holder with every field set or throws, naming the first ID it could not
 * find. bind can also be used on a root inflated elsewhere, as long as that root has the same
 * structure.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancelPassword;

  @NonNull
  public final MaterialButton buttonSavePassword;

  @NonNull
  public final TextInputEditText newPassword;

  private DialogChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancelPassword, @NonNull MaterialButton buttonSavePassword,
      @NonNull TextInputEditText newPassword) {
    this.rootView = rootView;
    this.buttonCancelPassword = buttonCancelPassword;
    this.buttonSavePassword = buttonSavePassword;
    this.newPassword = newPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind needs that
    // root. The parent, if any, is still passed so the root's layout attributes become layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.button_cancel_password;
      MaterialButton buttonCancelPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelPassword == null) {
        break missingId;
      }

      id = R.id.button_save_password;
      MaterialButton buttonSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonSavePassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      return new DialogChangePasswordBinding((LinearLayout) rootView, buttonCancelPassword,
          buttonSavePassword, newPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
