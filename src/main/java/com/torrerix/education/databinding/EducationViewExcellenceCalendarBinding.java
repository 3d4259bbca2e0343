/*
 * Binds the excellence calendar layout to typed fields. inflate builds the view tree from
 * R.layout.education_view_excellence_calendar and passes its root to bind. bind finds five
 * required children by id and either returns a binding holding all of them or throws, naming the
 * first one missing. The root must be a RoundConstraintLayout because bind casts it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewExcellenceCalendarBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView backToday;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView rollbackPlan;

  @NonNull
  public final LinearLayout week;

  private EducationViewExcellenceCalendarBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView backToday, @NonNull TextView dateTv, @NonNull RecyclerView recycler,
      @NonNull RoundTextView rollbackPlan, @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.backToday = backToday;
    this.dateTv = dateTv;
    this.recycler = recycler;
    this.rollbackPlan = rollbackPlan;
    this.week = week;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout's root
    // rather than parent; when it is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.education_view_excellence_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewExcellenceCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order back_today, date_tv, recycler, rollback_plan, week; a break
    // leaves id at the failed lookup so the exception names exactly that view.
    missingId: {
      id = R.id.back_today;
      TextView backToday = rootView.findViewById(id);
      if (backToday == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rollback_plan;
      RoundTextView rollbackPlan = rootView.findViewById(id);
      if (rollbackPlan == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast fails with ClassCastException if
      // rootView is not a RoundConstraintLayout.
      return new EducationViewExcellenceCalendarBinding((RoundConstraintLayout) rootView, backToday,
          dateTv, recycler, rollbackPlan, week);
    }
    // Builds the error from the failing id's resource name so the missing view can be identified;
    // the exception below replaces any return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
