/*
 * Binds the fragment_schedule_appointment layout: a LinearLayout root holding a DatePicker, a
 * RecyclerView of time slots, a reason input and a confirm Button. inflate builds the views, and
 * bind resolves the four children by ID in order. bind returns a complete binding, or throws with
 * the first ID it could not find.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentScheduleAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmAppointment;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextInputEditText editReason;

  @NonNull
  public final RecyclerView recyclerTimeSlots;

  private FragmentScheduleAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmAppointment, @NonNull DatePicker datePicker,
      @NonNull TextInputEditText editReason, @NonNull RecyclerView recyclerTimeSlots) {
    this.rootView = rootView;
    this.btnConfirmAppointment = btnConfirmAppointment;
    this.datePicker = datePicker;
    this.editReason = editReason;
    this.recyclerTimeSlots = recyclerTimeSlots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so nothing is attached and the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value makes inflate return the parent, and bind must
    // receive the root of this layout.
    View root = inflater.inflate(R.layout.fragment_schedule_appointment, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm_appointment;
      Button btnConfirmAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAppointment == null) {
        break missingId;
      }

      // This ID is spelled datePicker, unlike the snake_case IDs around it, and it must match the
      // layout's spelling exactly.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      TextInputEditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.recycler_time_slots;
      RecyclerView recyclerTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimeSlots == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentScheduleAppointmentBinding((LinearLayout) rootView, btnConfirmAppointment,
          datePicker, editReason, recyclerTimeSlots);
    }
    // For example, with only recycler_time_slots absent, the first three lookups succeed and the
    // exception names recycler_time_slots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
