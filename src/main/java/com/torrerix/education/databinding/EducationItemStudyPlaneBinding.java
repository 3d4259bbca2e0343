/*
 * Holds the views of a study-plan list item whose root is a RoundConstraintLayout, with a state
 * TextView, date and title RoundTextViews and a divider View. inflate creates the layout detached,
 * adds it to the parent only on request, and passes it to bind. bind resolves the children in a
 * fixed order and fails on the first one that is missing. The root must be a
 * RoundConstraintLayout, since bind casts it without checking.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemStudyPlaneBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout planContainer;

  @NonNull
  public final TextView planState;

  @NonNull
  public final RoundTextView planDate;

  @NonNull
  public final RoundTextView planTitle;

  @NonNull
  public final View divider;

  private EducationItemStudyPlaneBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout planContainer, @NonNull TextView planState,
      @NonNull RoundTextView tvPlanDate, @NonNull RoundTextView tvPlanTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.planContainer = planContainer;
    this.planState = planState;
    this.planDate = tvPlanDate;
    this.planTitle = tvPlanTitle;
    this.divider = view;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemStudyPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemStudyPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_study_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStudyPlaneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // planContainer is not looked up; it is the root itself, so planContainer and getRoot()
      // return the same object. A root of another type throws ClassCastException here.
      RoundConstraintLayout planContainer = (RoundConstraintLayout) rootView;

      id = R.id.planState;
      TextView planState = (TextView) rootView.findViewById(id);
      if (planState == null) {
        break missingId;
      }

      // Field names differ from layout ids: planDate comes from tvPlanDate, planTitle from
      // tvPlanTitle and divider from view.
      id = R.id.tvPlanDate;
      RoundTextView tvPlanDate = (RoundTextView) rootView.findViewById(id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      RoundTextView tvPlanTitle = (RoundTextView) rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new EducationItemStudyPlaneBinding((RoundConstraintLayout) rootView, planContainer,
          planState, tvPlanDate, tvPlanTitle, view);
    }
    // getResourceName turns the failed id into its package:type/name form, which is appended to
    // the StringCodec.encode result to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
            .concat(missingId));
  }
}
