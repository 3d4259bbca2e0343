/*
 * Binds the education_item_hobby_month layout, whose root is itself the only bound view, a
 * RoundTextView. inflate inflates detached, optionally adds the root to the parent, and passes it
 * to bind, which does no child lookups.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemHobbyMonthBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView text;

  private EducationItemHobbyMonthBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_hobby_month, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before the cast, so the failure is a NullPointerException
    // rather than one thrown later from a field access.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(""));
    }

    // text and the root are the same object, so the layout's root must be a RoundTextView; any
    // other type fails with ClassCastException here.
    RoundTextView text = (RoundTextView) rootView;

    return new EducationItemHobbyMonthBinding((RoundTextView) rootView, text);
  }
}
