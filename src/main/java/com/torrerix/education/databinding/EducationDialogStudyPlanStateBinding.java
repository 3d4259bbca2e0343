/*
 * Gives typed access to the children of the education_dialog_study_plan_state layout: two
 * TextViews and a WheelPicker. inflate produces the view tree, and bind resolves complete,
 * completeWp and title in that order before building the binding. Every instance therefore holds
 * three non-null views under a ConstraintLayout root.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogStudyPlanStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final WheelPicker completeWp;

  @NonNull
  public final TextView title;

  private EducationDialogStudyPlanStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complete, @NonNull WheelPicker completeWp, @NonNull TextView title) {
    this.rootView = rootView;
    this.complete = complete;
    this.completeWp = completeWp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. The later addView attaches
    // it, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_dialog_study_plan_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.complete;
      TextView complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.completeWp;
      WheelPicker completeWp = rootView.findViewById(id);
      if (completeWp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast needs the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new EducationDialogStudyPlanStateBinding((ConstraintLayout) rootView, complete,
          completeWp, title);
    }
    // For a tree missing only completeWp, complete is found first, the block breaks at completeWp,
    // and that resource name is what the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
