/*
 * Wraps the item_time_slot layout, whose root is itself a MaterialButton, so the binding's one
 * button field and its root are the same view. Both inflate overloads create the layout and pass
 * it to bind.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cuida.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnTimeSlot;

  private ItemTimeSlotBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton btnTimeSlot) {
    this.rootView = rootView;
    this.btnTimeSlot = btnTimeSlot;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Unlike the card bindings, there is no child lookup here, because the button is the root.
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // This is the only failure check, since there are no child IDs to search for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields are set to this same cast view, and a root that is not a MaterialButton throws
    // ClassCastException.
    MaterialButton btnTimeSlot = (MaterialButton) rootView;

    return new ItemTimeSlotBinding((MaterialButton) rootView, btnTimeSlot);
  }
}
