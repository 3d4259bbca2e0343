package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;
import com.torrerix.education.view.ExtraTodoDateView;

import unnamed.StringCodec;

public final class EducationViewExtraTodoBinding implements ViewBinding {
/**
 * Kept private and reachable only through getRoot; it is the same view bind received, cast to
 * ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Bound from R.id.add, so the field name differs from the layout id; search the layout for add,
 * not addButton.
 */
@NonNull
public final ImageView addButton;

@NonNull
public final RecyclerView calendar;

@NonNull
public final RoundConstraintLayout calendarContainer;

@NonNull
public final ImageView calendarIcon;

@NonNull
public final TextView calendarTitle;

@NonNull
public final TextView dateText;

@NonNull
public final TextView dayText;

@NonNull
public final TextView emptyText;

@NonNull
public final ExtraTodoDateView extraTodoDateView;

@NonNull
public final ImageView leftArrow;

@NonNull
public final LinearLayout linearLayout15;

@NonNull
public final RoundLinearLayout navContainer;

@NonNull
public final ImageView rightArrow;

@NonNull
public final RoundCircleView roundCircleView8;

@NonNull
public final RecyclerView todoList;

private EducationViewExtraTodoBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView add, @NonNull RecyclerView calendar,
    @NonNull RoundConstraintLayout calendarContainer, @NonNull ImageView calendarIcon,
    @NonNull TextView calendarTitle, @NonNull TextView dateText, @NonNull TextView dayText,
    @NonNull TextView emptyText, @NonNull ExtraTodoDateView extraTodoDateView,
    @NonNull ImageView leftArrow, @NonNull LinearLayout linearLayout15,
    @NonNull RoundLinearLayout navContainer, @NonNull ImageView rightArrow,
    @NonNull RoundCircleView roundCircleView8, @NonNull RecyclerView todoList) {
  this.rootView = rootView;
  this.addButton = add;
  this.calendar = calendar;
  this.calendarContainer = calendarContainer;
  this.calendarIcon = calendarIcon;
  this.calendarTitle = calendarTitle;
  this.dateText = dateText;
  this.dayText = dayText;
  this.emptyText = emptyText;
  this.extraTodoDateView = extraTodoDateView;
  this.leftArrow = leftArrow;
  this.linearLayout15 = linearLayout15;
  this.navContainer = navContainer;
  this.rightArrow = rightArrow;
  this.roundCircleView8 = roundCircleView8;
  this.todoList = todoList;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static EducationViewExtraTodoBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root's layout params in the XML are not resolved against any container and
  // the view is returned detached.
  return inflate(inflater, null, false);
}

@NonNull
public static EducationViewExtraTodoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is always told not to attach, so it returns the layout root itself rather than
  // the parent, and bind searches from that root; the parent is still passed so layout params can
  // be generated from it before the optional addView below.
  View root = inflater.inflate(R.layout.education_view_extra_todo, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EducationViewExtraTodoBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first view that is not found.
  int id;
  missingId: {
    id = R.id.add;
    ImageView addButton = rootView.findViewById(id);
    if (addButton == null) {
      break missingId;
    }

    id = R.id.calendar;
    RecyclerView calendar = rootView.findViewById(id);
    if (calendar == null) {
      break missingId;
    }

    id = R.id.calendarContainer;
    RoundConstraintLayout calendarContainer = rootView.findViewById(id);
    if (calendarContainer == null) {
      break missingId;
    }

    id = R.id.calendarIcon;
    ImageView calendarIcon = rootView.findViewById(id);
    if (calendarIcon == null) {
      break missingId;
    }

    id = R.id.calendarTitle;
    TextView calendarTitle = rootView.findViewById(id);
    if (calendarTitle == null) {
      break missingId;
    }

    id = R.id.dateText;
    TextView dateText = rootView.findViewById(id);
    if (dateText == null) {
      break missingId;
    }

    id = R.id.dayText;
    TextView dayText = rootView.findViewById(id);
    if (dayText == null) {
      break missingId;
    }

    id = R.id.emptyText;
    TextView emptyText = rootView.findViewById(id);
    if (emptyText == null) {
      break missingId;
    }

    id = R.id.extraTodoDateView;
    ExtraTodoDateView extraTodoDateView = rootView.findViewById(id);
    if (extraTodoDateView == null) {
      break missingId;
    }

    id = R.id.leftArrow;
    ImageView leftArrow = rootView.findViewById(id);
    if (leftArrow == null) {
      break missingId;
    }

    id = R.id.linearLayout15;
    LinearLayout linearLayout15 = rootView.findViewById(id);
    if (linearLayout15 == null) {
      break missingId;
    }

    id = R.id.navContainer;
    RoundLinearLayout navContainer = rootView.findViewById(id);
    if (navContainer == null) {
      break missingId;
    }

    id = R.id.rightArrow;
    ImageView rightArrow = rootView.findViewById(id);
    if (rightArrow == null) {
      break missingId;
    }

    id = R.id.roundCircleView8;
    RoundCircleView roundCircleView8 = rootView.findViewById(id);
    if (roundCircleView8 == null) {
      break missingId;
    }

    id = R.id.todoList;
    RecyclerView todoList = rootView.findViewById(id);
    if (todoList == null) {
      break missingId;
    }

    // The cast runs only after all fifteen lookups succeed, so a view of another type throws
    // ClassCastException here rather than a NullPointerException.
    return new EducationViewExtraTodoBinding((ConstraintLayout) rootView, addButton, calendar,
        calendarContainer, calendarIcon, calendarTitle, dateText, dayText, emptyText,
        extraTodoDateView, leftArrow, linearLayout15, navContainer, rightArrow, roundCircleView8,
        todoList);
  }
  // Reached only through a break, so id still holds the resource id whose lookup failed;
  // getResourceName returns it in package:type/entry form, ending with an entry such as calendar.
  String missingId = rootView.getResources().getResourceName(id);
  // The message is an encoded prefix followed by the resource name, so the missing id can be read
  // from the exception text.
  throw new NullPointerException(StringCodec.encode("").concat(missingId));
}
}
