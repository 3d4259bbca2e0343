/*
 * Binds the education_dialog_reaction_train_fail layout, whose root is a RoundConstraintLayout, to
 * five typed child fields. inflate creates the view tree and hands its root to bind. bind resolves
 * each child id in turn and constructs the binding only if none is missing. A missing child aborts
 * with a NullPointerException whose message ends in that child's resource name, so no half-filled
 * binding is ever returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogReactionTrainFailBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RoundConstraintLayout, so callers can use that class's own
   * API without casting.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView dialogReactionTrainButton;

  @NonNull
  public final ImageView dialogReactionTrainImg;

  @NonNull
  public final RoundTextView roundTextView8;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  private EducationDialogReactionTrainFailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView dialogReactionTrainButton, @NonNull ImageView dialogReactionTrainImg,
      @NonNull RoundTextView roundTextView8, @NonNull TextView textView79,
      @NonNull TextView textView80) {
    this.rootView = rootView;
    this.dialogReactionTrainButton = dialogReactionTrainButton;
    this.dialogReactionTrainImg = dialogReactionTrainImg;
    this.roundTextView8 = roundTextView8;
    this.textView79 = textView79;
    this.textView80 = textView80;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root has no container
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root; attaching is
    // done separately below so bind can search that root for its children.
    View root = inflater.inflate(R.layout.education_dialog_reaction_train_fail, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Each findViewById result is cast to the field's type, so a view with this id but a
      // different class fails with ClassCastException rather than a null check.
      id = R.id.dialog_reaction_train_button;
      RoundTextView dialogReactionTrainButton = (RoundTextView) rootView.findViewById(id);
      if (dialogReactionTrainButton == null) {
        break missingId;
      }

      id = R.id.dialog_reaction_train_img;
      ImageView dialogReactionTrainImg = (ImageView) rootView.findViewById(id);
      if (dialogReactionTrainImg == null) {
        break missingId;
      }

      id = R.id.roundTextView8;
      RoundTextView roundTextView8 = (RoundTextView) rootView.findViewById(id);
      if (roundTextView8 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = (TextView) rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = (TextView) rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, matching what getRoot promises; a plain
      // ConstraintLayout root would fail this cast.
      return new EducationDialogReactionTrainFailBinding((RoundConstraintLayout) rootView,
          dialogReactionTrainButton, dialogReactionTrainImg, roundTextView8, textView79,
          textView80);
    }
    // id still names the lookup that broke out of the block, e.g. R.id.textView79 when only that
    // view is absent, and the message appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
