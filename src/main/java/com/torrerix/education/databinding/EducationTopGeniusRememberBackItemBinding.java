/*
 * Binds the education_top_genius_remember_back_item layout. inflate inflates it without attaching,
 * adds it to a parent when asked, and hands the root to bind. bind looks up the
 * remember_back_green, remember_back_number and remember_back_red views in that order and builds
 * the binding with the root cast to ConstraintLayout. If any of the three is missing, a
 * NullPointerException naming its resource is thrown and no binding is made.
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

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationTopGeniusRememberBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView green;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView red;

  private EducationTopGeniusRememberBackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rememberBackGreen, @NonNull TextView rememberBackNumber,
      @NonNull ImageView rememberBackRed) {
    this.rootView = rootView;
    this.green = rememberBackGreen;
    this.number = rememberBackNumber;
    this.red = rememberBackRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_top_genius_remember_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if remember_back_number is absent, green is found first, then id is set to
    // R.id.remember_back_number, the null check breaks out, and red is never searched.
    missingId: {
      id = R.id.remember_back_green;
      ImageView green = rootView.findViewById(id);
      if (green == null) {
        break missingId;
      }

      id = R.id.remember_back_number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.remember_back_red;
      ImageView red = rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here.
      return new EducationTopGeniusRememberBackItemBinding((ConstraintLayout) rootView, green,
          number, red);
    }
    // The missing id's full resource name, appended to the StringCodec.encode result, forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
