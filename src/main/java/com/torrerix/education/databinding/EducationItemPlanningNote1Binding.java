/*
 * Binds the planning-note item layout under a ConstraintLayout root to typed references for a
 * cancel image, a RoundTextView, a date TextView, an inner ConstraintLayout with ID fasf and a
 * SlideLayout. Both inflate overloads inflate the same layout resource and end in bind. bind
 * resolves the five children by ID in the order the fields are declared and constructs the holder
 * only when every lookup succeeds. A failing lookup ends with a NullPointerException naming that
 * ID, and no partly filled holder is created.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemPlanningNote1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  /**
   * Holds the view carrying R.id.fasf; bind assigns it to a ConstraintLayout variable, so that
   * view must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout fasf;

  /**
   * Holds the view with ID win_score_records_slide.
   */
  @NonNull
  public final SlideLayout winScoreRecordsSlide;

  private EducationItemPlanningNote1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull RoundTextView container, @NonNull TextView date,
      @NonNull ConstraintLayout fasf, @NonNull SlideLayout winScoreRecordsSlide) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.date = date;
    this.fasf = fasf;
    this.winScoreRecordsSlide = winScoreRecordsSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPlanningNote1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPlanningNote1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated view, not the parent, because inflate is called with attachToRoot
    // false even when a parent is given.
    View root = inflater.inflate(R.layout.education_item_planning_note1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so each assignment to a typed local casts the found view; a view of
   * the wrong class under the right ID throws ClassCastException here instead of the missing-view
   * error.
   */
  @NonNull
  public static EducationItemPlanningNote1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fasf;
      ConstraintLayout fasf = rootView.findViewById(id);
      if (fasf == null) {
        break missingId;
      }

      id = R.id.win_score_records_slide;
      SlideLayout winScoreRecordsSlide = rootView.findViewById(id);
      if (winScoreRecordsSlide == null) {
        break missingId;
      }

      return new EducationItemPlanningNote1Binding((ConstraintLayout) rootView, cancel, container,
          date, fasf, winScoreRecordsSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the ID whose lookup returned null.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
