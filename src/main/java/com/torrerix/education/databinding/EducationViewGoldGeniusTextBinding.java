/*
 * Gives typed access to the history and study ImageViews of the education_view_gold_genius_text
 * layout, whose root must be a ConstraintLayout. Callers either inflate the layout through an
 * inflate overload, which always ends in bind, or pass an already inflated view to bind directly.
 * bind looks the children up by id in a fixed order and throws on the first one it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView study;

  private EducationViewGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView history, @NonNull ImageView study) {
    this.rootView = rootView;
    this.history = history;
    this.study = study;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params
    // suited to parent without attaching it yet.
    View root = inflater.inflate(R.layout.education_view_gold_genius_text, parent, false);
    // Attaching is done by hand here, so when attachToParent is true parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labelled block sends every failed lookup to the shared error path below, and success
    // returns from inside it, so the code after the block runs only after a break.
    missingId: {
      id = R.id.history;
      ImageView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.study;
      ImageView study = rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      return new EducationViewGoldGeniusTextBinding((ConstraintLayout) rootView, history, study);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // codec output to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
