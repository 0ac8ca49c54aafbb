/*
 * Exposes the fragment_home layout through typed fields: a ConstraintLayout root, a booking
 * button, a card for the next medication with its name and time texts, and a greeting text.
 * inflate produces the view tree and hands it to bind. bind resolves the five views in a fixed
 * order and constructs the binding, or throws naming the first one it lacks. Callers read the
 * views through these final fields for as long as they keep the binding.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * This class implements {@link ViewBinding} to provide direct reference to the view hierarchy
 * defined in the corresponding layout resource.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBookAppointment;

  @NonNull
  public final MaterialCardView cardNextMedication;

  @NonNull
  public final TextView nextMedName;

  @NonNull
  public final TextView nextMedTime;

  @NonNull
  public final TextView textGreeting;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBookAppointment,
      @NonNull MaterialCardView cardNextMedication, @NonNull TextView nextMedName,
      @NonNull TextView nextMedTime, @NonNull TextView textGreeting) {
    this.rootView = rootView;
    this.buttonBookAppointment = buttonBookAppointment;
    this.cardNextMedication = cardNextMedication;
    this.nextMedName = nextMedName;
    this.nextMedTime = nextMedTime;
    this.textGreeting = textGreeting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the fragment's own root, which bind and
    // getRoot depend on. The optional parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.button_book_appointment;
      MaterialButton buttonBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookAppointment == null) {
        break missingId;
      }

      // nextMedName and nextMedTime are looked up from rootView like the card, not from inside the
      // card, so they only need to sit somewhere under the root.
      id = R.id.card_next_medication;
      MaterialCardView cardNextMedication = ViewBindings.findChildViewById(rootView, id);
      if (cardNextMedication == null) {
        break missingId;
      }

      id = R.id.next_med_name;
      TextView nextMedName = ViewBindings.findChildViewById(rootView, id);
      if (nextMedName == null) {
        break missingId;
      }

      id = R.id.next_med_time;
      TextView nextMedTime = ViewBindings.findChildViewById(rootView, id);
      if (nextMedTime == null) {
        break missingId;
      }

      id = R.id.text_greeting;
      TextView textGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textGreeting == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, buttonBookAppointment,
          cardNextMedication, nextMedName, nextMedTime, textGreeting);
    }
    // If text_greeting alone is absent, all four earlier lookups pass and the message names
    // text_greeting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
