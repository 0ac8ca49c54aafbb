/*
 * Binds the dialog_edit_profile layout, whose root is a ScrollView, to nine typed fields: four
 * buttons, four text inputs and a ShapeableImageView for the profile picture. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing root to bind,
 * and every path ends in bind, which fills all fields or throws. The fields are final and assigned
 * once in the private constructor, so a returned binding never changes which views it refers to.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonChangePassword;

  @NonNull
  public final MaterialButton buttonChangePhoto;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInputEditText editAge;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final ShapeableImageView editProfileImage;

  @NonNull
  public final TextInputEditText editUtente;

  private DialogEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonChangePassword,
      @NonNull MaterialButton buttonChangePhoto, @NonNull MaterialButton buttonSave,
      @NonNull TextInputEditText editAge, @NonNull TextInputEditText editEmail,
      @NonNull TextInputEditText editName, @NonNull ShapeableImageView editProfileImage,
      @NonNull TextInputEditText editUtente) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonChangePassword = buttonChangePassword;
    this.buttonChangePhoto = buttonChangePhoto;
    this.buttonSave = buttonSave;
    this.editAge = editAge;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editProfileImage = editProfileImage;
    this.editUtente = editUtente;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters; whoever
    // adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. A true value would make inflate return the
    // parent, and bind would then search for these IDs from the wrong view.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    // Lookups run in field order, starting from button_cancel, so when several views are absent
    // only the first one is named in the exception.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_change_password;
      MaterialButton buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.button_change_photo;
      MaterialButton buttonChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePhoto == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edit_age;
      TextInputEditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_profile_image;
      ShapeableImageView editProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.edit_utente;
      TextInputEditText editUtente = ViewBindings.findChildViewById(rootView, id);
      if (editUtente == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type fails here with
      // ClassCastException, even after all nine lookups succeeded.
      return new DialogEditProfileBinding((ScrollView) rootView, buttonCancel,
          buttonChangePassword, buttonChangePhoto, buttonSave, editAge, editEmail, editName,
          editProfileImage, editUtente);
    }
    // getResourceName gives the full resource name. For example, an absent edit_utente field is
    // reported as package:id/edit_utente after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
