/*
 * Binds the views of the education_guests_seated_add_event layout to typed final fields, so
 * callers reach each input, button and label without looking them up again. An instance comes from
 * inflate, which builds the view tree and hands its top view to bind, or from calling bind
 * directly on a root that was inflated elsewhere. bind looks up 24 child ids in a fixed order and
 * builds the binding only when every one is found. The first id that resolves to null ends the
 * search with a NullPointerException naming that resource. getRoot returns the ConstraintLayout at
 * the top of the tree.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * Holds one final reference per looked-up child plus the root. All fields are assigned once in the
 * private constructor, so a binding stays tied to the view tree it was built from.
 */
public final class EducationGuestsSeatedAddEventBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundEditText asdEdit;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView clickIcon;

    @NonNull
    public final RoundTextView dateButton;

    @NonNull
    public final RoundTextView doneButton;

    @NonNull
    public final RoundTextView eattingButton;

    @NonNull
    public final RoundEditText extraInput;

    @NonNull
    public final TextView extraSizeText;

    /**
     * Looked up by the id liner. Because the field is typed RoundLinearLayout, the view with that
     * id must be of that class, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RoundLinearLayout linerLayout;

    @NonNull
    public final RoundEditText locationInput;

    @NonNull
    public final TextView locationSizeText;

    @NonNull
    public final RoundTextView marriageButton;

    @NonNull
    public final RoundTextView meetingButton;

    @NonNull
    public final RoundEditText nameInput;

    @NonNull
    public final TextView nameSizeText;

    @NonNull
    public final RoundTextView otherButton;

    @NonNull
    public final RoundTextView studyButton;

    /**
     * label1 through label6 are found by the ids text1 through text6, in that order.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final RoundTextView themeButton;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private EducationGuestsSeatedAddEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundEditText asdEdit, @NonNull ImageView backButton,
            @NonNull ImageView clickIcon, @NonNull RoundTextView dateButton,
            @NonNull RoundTextView doneButton, @NonNull RoundTextView eattingButton,
            @NonNull RoundEditText extraInput, @NonNull TextView extraSizeText,
            @NonNull RoundLinearLayout linerLayout, @NonNull RoundEditText locationInput,
            @NonNull TextView locationSizeText, @NonNull RoundTextView marriageButton,
            @NonNull RoundTextView meetingButton, @NonNull RoundEditText nameInput,
            @NonNull TextView nameSizeText, @NonNull RoundTextView otherButton,
            @NonNull RoundTextView studyButton, @NonNull TextView label1, @NonNull TextView label2,
            @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
            @NonNull TextView label6, @NonNull RoundTextView themeButton) {
        this.rootView = rootView;
        this.asdEdit = asdEdit;
        this.backButton = backButton;
        this.clickIcon = clickIcon;
        this.dateButton = dateButton;
        this.doneButton = doneButton;
        this.eattingButton = eattingButton;
        this.extraInput = extraInput;
        this.extraSizeText = extraSizeText;
        this.linerLayout = linerLayout;
        this.locationInput = locationInput;
        this.locationSizeText = locationSizeText;
        this.marriageButton = marriageButton;
        this.meetingButton = meetingButton;
        this.nameInput = nameInput;
        this.nameSizeText = nameSizeText;
        this.otherButton = otherButton;
        this.studyButton = studyButton;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.themeButton = themeButton;
    }

    /**
     * Returns the same ConstraintLayout instance on every call; the caller adds this view to a
     * window or container when the binding was inflated without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so nothing is attached and the inflater has no container to
     * build layout params from. The caller must place getRoot() in the hierarchy itself.
     */
    @NonNull
    public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and attaches by hand below. With true, inflate would return
        // parent instead of the layout's own top view, and bind needs that top view to find the
        // children and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.education_guests_seated_add_event, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the layout's top view while still
            // adding it to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationGuestsSeatedAddEventBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it still names the view that was
        // not found.
        int id;
        // Each break missingId skips the return and falls through to the error path after the
        // block. Only reaching the end with every lookup non-null builds the binding.
        missingId: {
            // The lookup order sets which id is reported: if both date and theme were absent, the
            // exception would name date, because it is checked first.
            id = R.id.asd;
            RoundEditText asdEdit = rootView.findViewById(id);
            if (asdEdit == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.click;
            ImageView clickIcon = rootView.findViewById(id);
            if (clickIcon == null) {
                break missingId;
            }

            id = R.id.date;
            RoundTextView dateButton = rootView.findViewById(id);
            if (dateButton == null) {
                break missingId;
            }

            id = R.id.done;
            RoundTextView doneButton = rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.eatting;
            RoundTextView eattingButton = rootView.findViewById(id);
            if (eattingButton == null) {
                break missingId;
            }

            id = R.id.extra;
            RoundEditText extraInput = rootView.findViewById(id);
            if (extraInput == null) {
                break missingId;
            }

            id = R.id.extra_size;
            TextView extraSizeText = rootView.findViewById(id);
            if (extraSizeText == null) {
                break missingId;
            }

            id = R.id.liner;
            RoundLinearLayout linerLayout = rootView.findViewById(id);
            if (linerLayout == null) {
                break missingId;
            }

            id = R.id.location;
            RoundEditText locationInput = rootView.findViewById(id);
            if (locationInput == null) {
                break missingId;
            }

            id = R.id.location_size;
            TextView locationSizeText = rootView.findViewById(id);
            if (locationSizeText == null) {
                break missingId;
            }

            // The id is spelled marrige while the field is marriageButton; the id here must keep
            // matching the one the layout declares.
            id = R.id.marrige;
            RoundTextView marriageButton = rootView.findViewById(id);
            if (marriageButton == null) {
                break missingId;
            }

            id = R.id.meeting;
            RoundTextView meetingButton = rootView.findViewById(id);
            if (meetingButton == null) {
                break missingId;
            }

            id = R.id.name;
            RoundEditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.name_size;
            TextView nameSizeText = rootView.findViewById(id);
            if (nameSizeText == null) {
                break missingId;
            }

            id = R.id.other;
            RoundTextView otherButton = rootView.findViewById(id);
            if (otherButton == null) {
                break missingId;
            }

            id = R.id.study;
            RoundTextView studyButton = rootView.findViewById(id);
            if (studyButton == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView label1 = rootView.findViewById(id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView label2 = rootView.findViewById(id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView label3 = rootView.findViewById(id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView label4 = rootView.findViewById(id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView label5 = rootView.findViewById(id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView label6 = rootView.findViewById(id);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.theme;
            RoundTextView themeButton = rootView.findViewById(id);
            if (themeButton == null) {
                break missingId;
            }

            // The cast assumes the top view of the layout is a ConstraintLayout; any other class
            // throws ClassCastException here, after all lookups have succeeded.
            return new EducationGuestsSeatedAddEventBinding((ConstraintLayout) rootView, asdEdit,
                    backButton, clickIcon, dateButton, doneButton, eattingButton, extraInput,
                    extraSizeText, linerLayout, locationInput, locationSizeText, marriageButton,
                    meetingButton, nameInput, nameSizeText, otherButton, studyButton, label1,
                    label2, label3, label4, label5, label6, themeButton);
        }
        // getResourceName turns the int id into its full package:type/name form, so the message
        // shows a readable name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringCodec.encode result followed by the resource name. Throwing
        // here makes bind fail at once instead of leaving a null in a field marked NonNull.
        throw new NullPointerException(StringCodec.encode("")
                .concat(missingId));
    }
}
