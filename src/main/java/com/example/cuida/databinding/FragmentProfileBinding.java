/*
 * Maps the fragment_profile layout onto typed fields: a LinearLayout root, edit and logout
 * buttons, a ShapeableImageView and four TextViews for name, email, age and utente. The inflate
 * overloads create the tree and pass it to bind; bind can also wrap a root inflated by other
 * means. bind looks up the seven views in turn. It then either builds the binding, whose fields
 * are final, or throws with the resource name of the first absent ID.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * This class implements {@link ViewBinding} to provide direct reference to the view hierarchy
 * defined in the corresponding layout resource.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonEditProfile;

  @NonNull
  public final MaterialButton buttonLogout;

  @NonNull
  public final TextView profileAge;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileUtente;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonEditProfile, @NonNull MaterialButton buttonLogout,
      @NonNull TextView profileAge, @NonNull TextView profileEmail,
      @NonNull ShapeableImageView profileImage, @NonNull TextView profileName,
      @NonNull TextView profileUtente) {
    this.rootView = rootView;
    this.buttonEditProfile = buttonEditProfile;
    this.buttonLogout = buttonLogout;
    this.profileAge = profileAge;
    this.profileEmail = profileEmail;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profileUtente = profileUtente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching, so the root is left without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the new root. The parent is passed
    // only for its layout parameters, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    // Seven lookups run in field order. A null from any of them skips the remaining lookups and
    // the constructor.
    missingId: {
      id = R.id.button_edit_profile;
      MaterialButton buttonEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditProfile == null) {
        break missingId;
      }

      id = R.id.button_logout;
      MaterialButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.profile_age;
      TextView profileAge = ViewBindings.findChildViewById(rootView, id);
      if (profileAge == null) {
        break missingId;
      }

      id = R.id.profile_email;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_utente;
      TextView profileUtente = ViewBindings.findChildViewById(rootView, id);
      if (profileUtente == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView, buttonEditProfile, buttonLogout,
          profileAge, profileEmail, profileImage, profileName, profileUtente);
    }
    // For example, a layout lacking profile_utente passes six checks and reports
    // id/profile_utente, prefixed with its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
