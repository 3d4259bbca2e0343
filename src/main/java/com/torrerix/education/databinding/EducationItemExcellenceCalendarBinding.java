/*
 * Binds the education_item_excellence_calendar layout, whose only looked-up child is the
 * RoundTextView month under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind either wraps root and month or throws a NullPointerException that carries the missing
 * view's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemExcellenceCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView month;

  private EducationItemExcellenceCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView month) {
    this.rootView = rootView;
    this.month = month;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_excellence_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // findViewById also checks the root itself, not only its descendants, so a root carrying
      // this id would satisfy the lookup too.
      id = R.id.month;
      RoundTextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      return new EducationItemExcellenceCalendarBinding((ConstraintLayout) rootView, month);
    }
    // With only one lookup, id can only be R.id.month when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
