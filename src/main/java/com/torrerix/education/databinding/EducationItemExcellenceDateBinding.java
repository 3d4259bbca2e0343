/*
 * Binds the education_item_excellence_date layout and exposes two RoundTextViews, day and isPlan,
 * under a ConstraintLayout root. bind checks day first and then is_plan. The first failed lookup
 * ends the labeled block, and the code after it turns the pending id into a resource name for the
 * exception. A successful call returns a binding whose getRoot is the very view passed to bind.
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

public final class EducationItemExcellenceDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView day;

  /**
   * Named as the camel-case form of the is_plan id looked up in bind.
   */
  @NonNull
  public final RoundTextView isPlan;

  private EducationItemExcellenceDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView day, @NonNull RoundTextView isPlan) {
    this.rootView = rootView;
    this.day = day;
    this.isPlan = isPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemExcellenceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellenceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_excellence_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellenceDateBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each break leaves this block with id set to the view that failed; the block cannot end any
    // other way, because its last statement is a return.
    missingId: {
      id = R.id.day;
      RoundTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.is_plan;
      RoundTextView isPlan = rootView.findViewById(id);
      if (isPlan == null) {
        break missingId;
      }

      return new EducationItemExcellenceDateBinding((ConstraintLayout) rootView, day, isPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resource-name lookup happens only on this failure path, so a successful bind does none.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
