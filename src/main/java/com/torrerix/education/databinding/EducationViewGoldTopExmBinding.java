/*
 * Wraps the education_view_gold_top_exm layout, whose root must be a ConstraintLayout and which
 * exposes no child views, so the binding holds only the root. The inflate overloads inflate the
 * layout and then hand the root to bind, which does a null check and the cast.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewGoldTopExmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EducationViewGoldTopExmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_gold_top_exm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldTopExmBinding bind(@NonNull View rootView) {
    // There is no child to look up, so a null root is the only failure checked, reported with a
    // message built by the codec.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.encode(""));
    }

    // A root of any other View type fails here with ClassCastException.
    return new EducationViewGoldTopExmBinding((ConstraintLayout) rootView);
  }
}
