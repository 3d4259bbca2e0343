/*
 * Binds the education_activity_zheng_da_content layout, whose only bound view is its root
 * FrameLayout. bind checks the root for null, then uses it both as the root and as the main field,
 * with no child lookups.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityZhengDaContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  private EducationActivityZhengDaContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityZhengDaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityZhengDaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_zheng_da_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityZhengDaContentBinding bind(@NonNull View rootView) {
    // Explicit null check, because this bind calls nothing on rootView that would fail first on
    // null.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(""));
    }

    // main and rootView are the same FrameLayout object; a root of another type throws
    // ClassCastException here.
    FrameLayout main = (FrameLayout) rootView;

    return new EducationActivityZhengDaContentBinding((FrameLayout) rootView, main);
  }
}
