/*
 * Binds the education_view_planning_note layout, a ConstraintLayout root with a RecyclerView child
 * and an ImageView child, to final fields; inflate creates the layout and passes it to bind, which
 * builds the holder only if both children are found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewPlanningNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView type;

  private EducationViewPlanningNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ImageView type) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewPlanningNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewPlanningNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root rather than the parent, then
    // attaches by hand when requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.education_view_planning_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewPlanningNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookups run recycler and then type; if recycler is missing, type is never searched and
      // the error names recycler.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new EducationViewPlanningNoteBinding((ConstraintLayout) rootView, recycler, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
