/*
 * Holds the two RecyclerViews of the fragment_appointments layout, one for future and one for past
 * appointments, under a FrameLayout root. inflate creates the tree and delegates to bind, which
 * checks both IDs in turn and builds the binding only if each is found.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;

/**
 * This class implements {@link ViewBinding} to provide direct reference to the view hierarchy
 * defined in the corresponding layout resource.
 */
public final class FragmentAppointmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerAppointmentsFuture;

  @NonNull
  public final RecyclerView recyclerAppointmentsPast;

  private FragmentAppointmentsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerAppointmentsFuture,
      @NonNull RecyclerView recyclerAppointmentsPast) {
    this.rootView = rootView;
    this.recyclerAppointmentsFuture = recyclerAppointmentsFuture;
    this.recyclerAppointmentsPast = recyclerAppointmentsPast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the inflated root, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.recycler_appointments_future;
      RecyclerView recyclerAppointmentsFuture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppointmentsFuture == null) {
        break missingId;
      }

      id = R.id.recycler_appointments_past;
      RecyclerView recyclerAppointmentsPast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppointmentsPast == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root element to be that type; otherwise it
      // throws ClassCastException.
      return new FragmentAppointmentsBinding((FrameLayout) rootView, recyclerAppointmentsFuture,
          recyclerAppointmentsPast);
    }
    // This is reached only by a break, so id holds the first ID that was not found. For example,
    // it holds recycler_appointments_past when only the future list exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
