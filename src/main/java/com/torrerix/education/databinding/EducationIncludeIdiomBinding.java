/*
 * Wraps one inflated idiom layout whose root is a ConstraintLayout and exposes its two ImageViews
 * and its TextView as final fields. Both inflate overloads end in bind, which looks up each child
 * once by id. If any child is absent, bind throws, so any binding it returns holds a non-null view
 * for every field.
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

public final class EducationIncludeIdiomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to this type, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idiomBg;

  @NonNull
  public final ImageView idiomJudge;

  @NonNull
  public final TextView idiomTv;

  private EducationIncludeIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idiomBg, @NonNull ImageView idiomJudge, @NonNull TextView idiomTv) {
    this.rootView = rootView;
    this.idiomBg = idiomBg;
    this.idiomJudge = idiomJudge;
    this.idiomTv = idiomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent. parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.education_include_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first one that returns null breaks out with id still
    // naming it. For example, if idiom_bg exists but idiom_judge does not, the throw below reports
    // idiom_judge.
    missingId: {
      id = R.id.idiom_bg;
      ImageView idiomBg = rootView.findViewById(id);
      if (idiomBg == null) {
        break missingId;
      }

      id = R.id.idiom_judge;
      ImageView idiomJudge = rootView.findViewById(id);
      if (idiomJudge == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      return new EducationIncludeIdiomBinding((ConstraintLayout) rootView, idiomBg, idiomJudge,
          idiomTv);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, which
    // is appended to a prefix from StringCodec.encode to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
