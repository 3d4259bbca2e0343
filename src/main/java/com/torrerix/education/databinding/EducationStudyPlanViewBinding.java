/*
 * Binds the views of the education_study_plan_view layout to typed fields for direct use by
 * callers. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * eleven child views by id in a fixed order, casts the root to ConstraintLayout and stores the
 * results through the private constructor. If any lookup returns null, no binding is built and
 * bind throws a NullPointerException carrying the resource name of that first missing id.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationStudyPlanViewBinding implements ViewBinding {
  /**
   * Typed as a plain ConstraintLayout, while addPlanContainer and planContainer are the rounded
   * subclass; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout addPlanContainer;

  /**
   * Filled from the view with id ivPlan.
   */
  @NonNull
  public final ImageView planImage;

  @NonNull
  public final RoundConstraintLayout planContainer;

  @NonNull
  public final TextView planState;

  @NonNull
  public final RoundTextView tvAddNow;

  @NonNull
  public final TextView tvAddPlaneTip;

  @NonNull
  public final RoundTextView tvEditPlan;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RoundTextView tvPlanDate;

  @NonNull
  public final RoundTextView tvPlanTitle;

  /**
   * Filled from the view whose id is view; it is typed only as View, so any view class in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View planView;

  private EducationStudyPlanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout addPlanContainer, @NonNull ImageView ivPlan,
      @NonNull RoundConstraintLayout planContainer, @NonNull TextView planState,
      @NonNull RoundTextView tvAddNow, @NonNull TextView tvAddPlaneTip,
      @NonNull RoundTextView tvEditPlan, @NonNull TextView tvMore, @NonNull RoundTextView tvPlanDate,
      @NonNull RoundTextView tvPlanTitle, @NonNull View view) {
    this.root = rootView;
    this.addPlanContainer = addPlanContainer;
    this.planImage = ivPlan;
    this.planContainer = planContainer;
    this.planState = planState;
    this.tvAddNow = tvAddNow;
    this.tvAddPlaneTip = tvAddPlaneTip;
    this.tvEditPlan = tvEditPlan;
    this.tvMore = tvMore;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanTitle = tvPlanTitle;
    this.planView = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationStudyPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent, so getRoot() must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationStudyPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params suited to that parent;
    // the manual addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_study_plan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationStudyPlanViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out past the return with id still naming the missing view, so
    // reaching the code after this block means failure. Example: with the first seven views
    // present and tvMore absent, id is R.id.tvMore when the break fires, and tvPlanDate,
    // tvPlanTitle and view are never looked up.
    missingId: {
      id = R.id.addPlanContainer;
      RoundConstraintLayout addPlanContainer = rootView.findViewById(id);
      if (addPlanContainer == null) {
        break missingId;
      }

      id = R.id.ivPlan;
      ImageView ivPlan = rootView.findViewById(id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.planContainer;
      RoundConstraintLayout planContainer = rootView.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planState;
      TextView planState = rootView.findViewById(id);
      if (planState == null) {
        break missingId;
      }

      id = R.id.tvAddNow;
      RoundTextView tvAddNow = rootView.findViewById(id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tvAddPlaneTip;
      TextView tvAddPlaneTip = rootView.findViewById(id);
      if (tvAddPlaneTip == null) {
        break missingId;
      }

      id = R.id.tvEditPlan;
      RoundTextView tvEditPlan = rootView.findViewById(id);
      if (tvEditPlan == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPlanDate;
      RoundTextView tvPlanDate = rootView.findViewById(id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      RoundTextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all eleven
      // lookups have already succeeded.
      return new EducationStudyPlanViewBinding((ConstraintLayout) rootView, addPlanContainer,
          ivPlan, planContainer, planState, tvAddNow, tvAddPlaneTip, tvEditPlan, tvMore, tvPlanDate,
          tvPlanTitle, view);
    }
    // The resource name, in package:type/entry form, is appended to the exception message so a
    // layout mismatch can be traced to one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
