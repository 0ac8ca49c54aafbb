/*
 * View binding for the add-medication dialog layout, giving typed access to the name and notes
 * inputs, the route radio group with its inhalatory, oral and topical buttons, and the time text,
 * under a LinearLayout root. inflate creates the views and passes the root to bind. bind finds
 * each of the seven views by id in turn and throws an exception naming the first one that is
 * missing. The three radio buttons are bound as fields of their own beside the group.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogAddMedicationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText editMedName;

    @NonNull
    public final TextInputEditText editMedNotes;

    @NonNull
    public final RadioGroup radioGroupRoute;

    @NonNull
    public final RadioButton radioInhalatory;

    @NonNull
    public final RadioButton radioOral;

    @NonNull
    public final RadioButton radioTopical;

    /**
     * Time is bound as a plain TextView rather than an edit field.
     */
    @NonNull
    public final TextView textMedTime;

    private DialogAddMedicationBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextInputEditText editMedName,
            @NonNull TextInputEditText editMedNotes,
            @NonNull RadioGroup radioGroupRoute,
            @NonNull RadioButton radioInhalatory,
            @NonNull RadioButton radioOral,
            @NonNull RadioButton radioTopical,
            @NonNull TextView textMedTime
    ) {
        this.rootView = rootView;
        this.editMedName = editMedName;
        this.editMedNotes = editMedNotes;
        this.radioGroupRoute = radioGroupRoute;
        this.radioInhalatory = radioInhalatory;
        this.radioOral = radioOral;
        this.radioTopical = radioTopical;
        this.textMedTime = textMedTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddMedicationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false makes inflate return the dialog's own root, the view that bind expects.
        View root = inflater.inflate(R.layout.dialog_add_medication, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddMedicationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            id = R.id.edit_med_name;
            TextInputEditText editMedName = ViewBindings.findChildViewById(rootView, id);
            if (editMedName == null) {
                break missingId;
            }

            id = R.id.edit_med_notes;
            TextInputEditText editMedNotes = ViewBindings.findChildViewById(rootView, id);
            if (editMedNotes == null) {
                break missingId;
            }

            id = R.id.radio_group_route;
            // Typed as RadioGroup; if the view with this id is of another type, the generic return
            // fails with ClassCastException on assignment.
            RadioGroup radioGroupRoute = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupRoute == null) {
                break missingId;
            }

            // Each radio button is looked up from the root, not from the group, so it is found
            // wherever it sits in the tree.
            id = R.id.radio_inhalatory;
            RadioButton radioInhalatory = ViewBindings.findChildViewById(rootView, id);
            if (radioInhalatory == null) {
                break missingId;
            }

            id = R.id.radio_oral;
            RadioButton radioOral = ViewBindings.findChildViewById(rootView, id);
            if (radioOral == null) {
                break missingId;
            }

            id = R.id.radio_topical;
            RadioButton radioTopical = ViewBindings.findChildViewById(rootView, id);
            if (radioTopical == null) {
                break missingId;
            }

            id = R.id.text_med_time;
            TextView textMedTime = ViewBindings.findChildViewById(rootView, id);
            if (textMedTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast, and all seven views are non-null
            // here.
            return new DialogAddMedicationBinding((LinearLayout) rootView, editMedName,
                    editMedNotes, radioGroupRoute, radioInhalatory, radioOral, radioTopical,
                    textMedTime);
        }
        // For example, if only text_med_time is missing, id ends as R.id.text_med_time and the
        // message ends with its resource name, such as com.example.cuida:id/text_med_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
