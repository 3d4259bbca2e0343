/*
 * Binds the five child views of the education_top_genius_end_dialog layout to typed fields. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds each child by id in
 * turn, casts the root to ConstraintLayout and builds the binding through the private constructor.
 * The first id whose lookup returns null is reported by resource name in a NullPointerException,
 * and no binding is returned.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationTopGeniusEndDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; unlike the public fields, it is not found by id.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView topGeniusDialogBack;

  @NonNull
  public final RoundTextView topGeniusDialogContainer;

  @NonNull
  public final ImageView topGeniusDialogImg;

  @NonNull
  public final RoundTextView topGeniusDialogRestart;

  @NonNull
  public final TextView topGeniusDialogScore;

  private EducationTopGeniusEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusDialogBack,
      @NonNull RoundTextView topGeniusDialogContainer, @NonNull ImageView topGeniusDialogImg,
      @NonNull RoundTextView topGeniusDialogRestart, @NonNull TextView topGeniusDialogScore) {
    this.root = rootView;
    this.topGeniusDialogBack = topGeniusDialogBack;
    this.topGeniusDialogContainer = topGeniusDialogContainer;
    this.topGeniusDialogImg = topGeniusDialogImg;
    this.topGeniusDialogRestart = topGeniusDialogRestart;
    this.topGeniusDialogScore = topGeniusDialogScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller attaches it, for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; the attach is done by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_top_genius_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the block past the return, so control falls to the code after it
    // only on failure, with id holding the missing view's id. Example: if top_genius_dialog_img is
    // absent, id is R.id.top_genius_dialog_img at the break, and the restart and score views are
    // never looked up.
    missingId: {
      id = R.id.top_genius_dialog_back;
      TextView topGeniusDialogBack = rootView.findViewById(id);
      if (topGeniusDialogBack == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_container;
      RoundTextView topGeniusDialogContainer = rootView.findViewById(id);
      if (topGeniusDialogContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_img;
      ImageView topGeniusDialogImg = rootView.findViewById(id);
      if (topGeniusDialogImg == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_restart;
      RoundTextView topGeniusDialogRestart = rootView.findViewById(id);
      if (topGeniusDialogRestart == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_score;
      TextView topGeniusDialogScore = rootView.findViewById(id);
      if (topGeniusDialogScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // five lookups succeed.
      return new EducationTopGeniusEndDialogBinding((ConstraintLayout) rootView,
          topGeniusDialogBack, topGeniusDialogContainer, topGeniusDialogImg,
          topGeniusDialogRestart, topGeniusDialogScore);
    }
    // getResourceName turns the failing id into package:type/entry form for the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
