/*
 * Provides typed access to the fragment_sns24 layout: a LinearLayout root with three
 * MaterialButtons, a symptoms text input and a TextView for a result. inflate creates the tree and
 * hands it to bind, which resolves the five views by ID in a fixed order. The binding is
 * constructed only when all five exist; otherwise a NullPointerException names the first absent
 * ID. The fields are final and set once, so the binding keeps referring to the same views.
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

/**
 * This class implements {@link ViewBinding} to provide direct reference to the view hierarchy
 * defined in the corresponding layout resource.
 */
public final class FragmentSns24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonAiTriage;

  @NonNull
  public final MaterialButton buttonCallSns;

  @NonNull
  public final MaterialButton buttonFindHospital;

  @NonNull
  public final TextInputEditText inputSymptoms;

  @NonNull
  public final TextView textAiResult;

  private FragmentSns24Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonAiTriage, @NonNull MaterialButton buttonCallSns,
      @NonNull MaterialButton buttonFindHospital, @NonNull TextInputEditText inputSymptoms,
      @NonNull TextView textAiResult) {
    this.rootView = rootView;
    this.buttonAiTriage = buttonAiTriage;
    this.buttonCallSns = buttonCallSns;
    this.buttonFindHospital = buttonFindHospital;
    this.inputSymptoms = inputSymptoms;
    this.textAiResult = textAiResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSns24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSns24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the inflated root, which bind expects, while a non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_sns24, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSns24Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    // Order matters only for the error message: button_ai_triage is tried first, so if it and
    // text_ai_result are both absent, only button_ai_triage is reported.
    missingId: {
      id = R.id.button_ai_triage;
      MaterialButton buttonAiTriage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAiTriage == null) {
        break missingId;
      }

      id = R.id.button_call_sns;
      MaterialButton buttonCallSns = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallSns == null) {
        break missingId;
      }

      id = R.id.button_find_hospital;
      MaterialButton buttonFindHospital = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindHospital == null) {
        break missingId;
      }

      id = R.id.input_symptoms;
      TextInputEditText inputSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (inputSymptoms == null) {
        break missingId;
      }

      id = R.id.text_ai_result;
      TextView textAiResult = ViewBindings.findChildViewById(rootView, id);
      if (textAiResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentSns24Binding((LinearLayout) rootView, buttonAiTriage, buttonCallSns,
          buttonFindHospital, inputSymptoms, textAiResult);
    }
    // getResourceName returns the full package:type/entry name. For example, the message ends in
    // id/input_symptoms when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
