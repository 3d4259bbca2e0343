/*
 * Binds the education_top_genius_item layout, whose root is itself the only bound view, a
 * RoundTextView, so rootView and item are the same object. The inflate overloads inflate the
 * layout and pass its root to bind, which needs no id lookup.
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

public final class EducationTopGeniusItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView item;

  private EducationTopGeniusItemBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView topGeniusItem) {
    this.rootView = rootView;
    this.item = topGeniusItem;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the RoundTextView root; addView
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.education_top_genius_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusItemBinding bind(@NonNull View rootView) {
    // The root is used directly instead of being searched, so null is checked here and throws a
    // NullPointerException carrying the StringCodec.encode result.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.encode(""));
    }
    // A root that is not a RoundTextView throws ClassCastException here.
    RoundTextView item = (RoundTextView) rootView;

    return new EducationTopGeniusItemBinding((RoundTextView) rootView, item);
  }
}
