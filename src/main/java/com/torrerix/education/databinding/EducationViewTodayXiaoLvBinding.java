/*
 * Binds the education_view_today_xiao_lv layout, whose only looked-up child is a RoundImageView
 * with id img, exposed as the image field. Both inflate overloads end in bind, so a layout without
 * that view fails with a NullPointerException naming the resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewTodayXiaoLvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  private EducationViewTodayXiaoLvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewTodayXiaoLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewTodayXiaoLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.education_view_today_xiao_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewTodayXiaoLvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The field is named image, but the id looked up is img.
      id = R.id.img;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new EducationViewTodayXiaoLvBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, found through the root's
    // Resources.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
