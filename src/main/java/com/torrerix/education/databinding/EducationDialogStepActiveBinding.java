/*
 * Binds the education_dialog_step_active layout, a ConstraintLayout root with six children: two
 * RoundTextViews, a RoundCircleView and three TextViews. Each inflate overload produces the root
 * and passes it to bind. bind checks the ids one after another and returns a binding only when
 * every child exists. The first absent child ends the checks with a NullPointerException naming
 * its resource. The asd and container ids also appear in the phythm practice binding, so both
 * layouts use these id names independently.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView againButton;

  @NonNull
  public final TextView asdText;

  /**
   * Bound from R.id.container as a RoundTextView; the same id is typed differently only if a
   * layout declares a different view class for it.
   */
  @NonNull
  public final RoundTextView containerButton;

  /**
   * Bound from R.id.finish, which must be a RoundCircleView for bind's cast to succeed.
   */
  @NonNull
  public final RoundCircleView finishView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView textView;

  private EducationDialogStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView againButton, @NonNull TextView asdText,
      @NonNull RoundTextView containerButton, @NonNull RoundCircleView finishView,
      @NonNull TextView numberText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.againButton = againButton;
    this.asdText = asdText;
    this.containerButton = containerButton;
    this.finishView = finishView;
    this.numberText = numberText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; attaching is handled separately
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.education_dialog_step_active, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStepActiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Six lookups in fixed order; if again and text are both missing, only R.id.again reaches
      // the error message.
      id = R.id.again;
      RoundTextView againButton = (RoundTextView) rootView.findViewById(id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.asd;
      TextView asdText = (TextView) rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerButton = (RoundTextView) rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundCircleView finishView = (RoundCircleView) rootView.findViewById(id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a layout variant with another root class cannot use this
      // binding.
      return new EducationDialogStepActiveBinding((ConstraintLayout) rootView, againButton, asdText,
          containerButton, finishView, numberText, textView);
    }
    // id holds the lookup that returned null, and its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
