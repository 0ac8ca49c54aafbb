/*
 * Gives typed handles to the fragment_medication layout: a ConstraintLayout root, a floating add
 * button, the medication RecyclerView and a title text. Both inflate overloads end in bind. bind
 * finds the three children by ID and throws on the first absent one, so a returned binding has
 * every field set.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * This class implements {@link ViewBinding} to provide direct reference to the view hierarchy
 * defined in the corresponding layout resource.
 */
public final class FragmentMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddMedication;

  @NonNull
  public final RecyclerView recyclerMedication;

  @NonNull
  public final TextView textTitle;

  private FragmentMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddMedication,
      @NonNull RecyclerView recyclerMedication, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.fabAddMedication = fabAddMedication;
    this.recyclerMedication = recyclerMedication;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root gets no layout parameters until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the root itself. With true, it would return
    // the parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_medication, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.fab_add_medication;
      FloatingActionButton fabAddMedication = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMedication == null) {
        break missingId;
      }

      id = R.id.recycler_medication;
      RecyclerView recyclerMedication = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedication == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A ConstraintLayout root is needed; any other root type throws ClassCastException.
      return new FragmentMedicationBinding((ConstraintLayout) rootView, fabAddMedication,
          recyclerMedication, textTitle);
    }
    // id is the ID checked just before the break. For example, it is fab_add_medication when the
    // button is absent, even if the other two views are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
