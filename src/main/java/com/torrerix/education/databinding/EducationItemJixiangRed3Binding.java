/*
 * Binds education_item_jixiang_red3, whose root view is itself the ImageView, so no child lookup
 * is needed. bind casts the root and uses it both as the root and as img.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemJixiangRed3Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private EducationItemJixiangRed3Binding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_jixiang_red3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException carrying the decoded message instead of failing on
    // the cast.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(""));
    }

    // img and rootView refer to the same view object. A root that is not an ImageView throws
    // ClassCastException here.
    ImageView img = (ImageView) rootView;

    return new EducationItemJixiangRed3Binding((ImageView) rootView, img);
  }
}
