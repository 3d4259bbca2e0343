/*
 * Binds the excellence plan layout. inflate creates the tree from
 * R.layout.education_view_excellence_plan and hands the root to bind. bind collects an
 * AddButtonView, an ExcellenceCalendarView and four ExcellenceRecordView children by id. Only a
 * complete set yields an instance; a missing view ends bind with a NullPointerException naming its
 * resource. The fields are final, so a binding keeps pointing at the views it found even if the
 * tree changes later.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.education.R;
import com.torrerix.education.view.ExcellenceCalendarView;
import com.torrerix.education.view.ExcellenceRecordView;

import unnamed.StringCodec;

public final class EducationViewExcellencePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addPlan;

  @NonNull
  public final ExcellenceCalendarView planLayout;

  /**
   * type1 to type4 are separate views looked up by ids type1 to type4; since all four share a
   * type, only the id decides which field receives which view.
   */
  @NonNull
  public final ExcellenceRecordView type1;

  @NonNull
  public final ExcellenceRecordView type2;

  @NonNull
  public final ExcellenceRecordView type3;

  @NonNull
  public final ExcellenceRecordView type4;

  private EducationViewExcellencePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addPlan, @NonNull ExcellenceCalendarView planLayout,
      @NonNull ExcellenceRecordView type1, @NonNull ExcellenceRecordView type2,
      @NonNull ExcellenceRecordView type3, @NonNull ExcellenceRecordView type4) {
    this.rootView = rootView;
    this.addPlan = addPlan;
    this.planLayout = planLayout;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's root as the return value; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_excellence_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewExcellencePlanBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after the block; because id is reassigned before each
    // lookup, it names exactly the view that was missing.
    missingId: {
      id = R.id.add_plan;
      AddButtonView addPlan = rootView.findViewById(id);
      if (addPlan == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view with this id but another class fails with ClassCastException instead of
      // reaching the null check.
      ExcellenceCalendarView planLayout = rootView.findViewById(id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.type1;
      ExcellenceRecordView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      ExcellenceRecordView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      ExcellenceRecordView type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      ExcellenceRecordView type4 = rootView.findViewById(id);
      if (type4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new EducationViewExcellencePlanBinding((ConstraintLayout) rootView, addPlan, planLayout,
          type1, type2, type3, type4);
    }
    // Resource name of the failed id, appended to StringCodec.encode's result to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
