/*
 * Binds the education_activity_study_plane_more layout: a ConstraintLayout root with a back
 * ImageView, an empty-state image and text, a RecyclerView and a toolbar ConstraintLayout. inflate
 * creates the tree and always finishes in bind. bind resolves the five ids in a fixed order and
 * builds the binding through the private constructor only when every one is present. Two fields
 * are renamed from their ids: planRecycler holds R.id.planRv and emptyText holds R.id.tvEmpty.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityStudyPlaneMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RecyclerView planRecycler;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView emptyText;

  private EducationActivityStudyPlaneMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView empty, @NonNull RecyclerView planRv,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.planRecycler = planRv;
    this.toolbar = toolbar;
    this.emptyText = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root because attach is false. The manual addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_study_plane_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one
    int id;
    // The order back, empty, planRv, toolbar, tvEmpty decides which id is reported when more than
    // one is missing: only the first null one is.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = (ImageView) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.planRv;
      RecyclerView planRecycler = (RecyclerView) rootView.findViewById(id);
      if (planRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id must name a ConstraintLayout, or this cast throws.
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind must receive the layout's ConstraintLayout root.
      return new EducationActivityStudyPlaneMoreBinding((ConstraintLayout) rootView, back, empty,
          planRecycler, toolbar, emptyText);
    }
    // Reached only after a break; the message ends with the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("")
        .concat(missingId));
  }
}
