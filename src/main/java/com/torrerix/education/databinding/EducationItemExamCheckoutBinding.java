/*
 * Wraps one inflated copy of the education_item_exam_checkout layout and keeps direct references
 * to its ConstraintLayout root, a RoundCircleView and a TextView, so callers do not repeat
 * lookups. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * either builds the binding or throws when a view is absent. A binding never changes once built,
 * and its fields point into the view tree it was bound to.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemExamCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView bg;

  @NonNull
  public final TextView text;

  /**
   * Private, so each instance comes from bind, after every child lookup there has returned
   * non-null.
   */
  private EducationItemExamCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView bg, @NonNull TextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent, and returns the new item view rather than the parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.education_item_exam_checkout, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExamCheckoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      RoundCircleView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new EducationItemExamCheckoutBinding((ConstraintLayout) rootView, bg, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a prefix from StringCodec.encode with the resource name, so the name of
    // the missing view always comes last.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
