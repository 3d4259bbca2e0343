/*
 * Binds the common_sdk_step_view_fragment layout. Under its ConstraintLayout root are a nested
 * layout, an image, three text views and a RoundTextView. inflate builds the tree and passes the
 * root to bind. bind resolves the six ids in a fixed order, stops at the first that is missing,
 * and only builds the holder once all six are found. Each field then points to a view inside the
 * one tree returned by getRoot.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepCountTv;

  @NonNull
  public final RoundTextView stepPermission;

  @NonNull
  public final TextView unit;

  private CommonSdkStepViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView manIv, @NonNull TextView stepCount,
      @NonNull TextView stepCountTv, @NonNull RoundTextView stepPermission, @NonNull TextView unit) {
    this.rootView = rootView;
    this.layout = layout;
    this.manIv = manIv;
    this.stepCount = stepCount;
    this.stepCountTv = stepCountTv;
    this.stepPermission = stepPermission;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root keeps only its own layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that any attaching happens in one place below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.common_sdk_step_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order: layout, man_iv, step_count, step_count_tv, step_permission, unit.
    // When several views are absent, only the first in this order is named. For example, if both
    // step_count and unit are missing, the exception names step_count.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      ImageView manIv = (ImageView) rootView.findViewById(R.id.man_iv);
      if (manIv == null) {
        id = R.id.man_iv;
        break missingId;
      }

      TextView stepCount = (TextView) rootView.findViewById(R.id.step_count);
      if (stepCount == null) {
        id = R.id.step_count;
        break missingId;
      }

      TextView stepCountTv = (TextView) rootView.findViewById(R.id.step_count_tv);
      if (stepCountTv == null) {
        id = R.id.step_count_tv;
        break missingId;
      }

      // A view with this id that is not a RoundTextView makes the cast throw ClassCastException
      // rather than the missing-view exception below.
      RoundTextView stepPermission = (RoundTextView) rootView.findViewById(R.id.step_permission);
      if (stepPermission == null) {
        id = R.id.step_permission;
        break missingId;
      }

      TextView unit = (TextView) rootView.findViewById(R.id.unit);
      if (unit == null) {
        id = R.id.unit;
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and fails with
      // ClassCastException otherwise.
      return new CommonSdkStepViewFragmentBinding((ConstraintLayout) rootView, layout, manIv,
          stepCount, stepCountTv, stepPermission, unit);
    }
    // This line is reached only through a break, so id always holds the id of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
