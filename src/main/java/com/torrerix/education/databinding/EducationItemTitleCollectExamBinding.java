/*
 * Binds an exam-collection title item: a ConstraintLayout root containing an icon, a
 * RoundConstraintLayout, a start RoundTextView, a title and a total-number TextView. Every
 * inflation goes through bind, which checks the five children in order and stops at the first
 * absent one. In that case it throws a NullPointerException carrying that view's resource name;
 * otherwise it returns a holder whose fields are all non-null.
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

public final class EducationItemTitleCollectExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalNumber;

  private EducationItemTitleCollectExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundConstraintLayout layout, @NonNull RoundTextView start,
      @NonNull TextView title, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.start = start;
    this.title = title;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTitleCollectExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTitleCollectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached afterwards only on request, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.education_item_title_collect_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTitleCollectExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // This nested RoundConstraintLayout is a child found by id, unlike the root, which is cast
      // directly later.
      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = (RoundTextView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout id total_number maps to the totalNumber field.
      id = R.id.total_number;
      TextView totalNumber = (TextView) rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      // findViewById also searches the root itself, so these views may sit anywhere in the
      // inflated tree. The holder keeps final references to them.
      return new EducationItemTitleCollectExamBinding((ConstraintLayout) rootView, icon, layout,
          start, title, totalNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
            .concat(missingId));
  }
}
