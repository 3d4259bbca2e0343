/*
 * Binds the views of the education_idiom_study_second layout, whose root is an androidx
 * ConstraintLayout, to typed final fields. The inflate overloads create the tree and call bind.
 * bind looks up every child by id in a fixed order and builds the instance through the private
 * constructor once all are present. Any absent child ends binding with a NullPointerException that
 * names the first id not found, so a built instance never holds a null field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationIdiomStudySecondBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. No public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView everyday;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundTextView radom;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout3;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout5;

  @NonNull
  public final TextView size;

  @NonNull
  public final RoundTextView study;

  @NonNull
  public final TextView target;

  @NonNull
  public final RoundTextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView theme;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private EducationIdiomStudySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout bg, @NonNull TextView change,
      @NonNull TextView endTime, @NonNull TextView everyday, @NonNull ImageView imageView22,
      @NonNull ProgressBar progress, @NonNull RoundTextView radom,
      @NonNull RoundConstraintLayout roundConstraintLayout3,
      @NonNull RoundConstraintLayout roundConstraintLayout5, @NonNull TextView size,
      @NonNull RoundTextView study, @NonNull TextView target, @NonNull RoundTextView textView48,
      @NonNull TextView textView49, @NonNull TextView theme) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.change = change;
    this.endTime = endTime;
    this.everyday = everyday;
    this.imageView22 = imageView22;
    this.progress = progress;
    this.radom = radom;
    this.roundConstraintLayout3 = roundConstraintLayout3;
    this.roundConstraintLayout5 = roundConstraintLayout5;
    this.size = size;
    this.study = study;
    this.target = target;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root params suited to that
    // parent, while returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.education_idiom_study_second, parent, false);
    // A null parent together with a true attachToParent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomStudySecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break id names the failed view.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundConstraintLayout bg = (RoundConstraintLayout) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = (TextView) rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      // The view's id is end_time, while the field is named endTime. Renaming the id in the layout
      // means changing this line and not the field.
      id = R.id.end_time;
      TextView endTime = (TextView) rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.everyday;
      TextView everyday = (TextView) rootView.findViewById(id);
      if (everyday == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radom;
      RoundTextView radom = (RoundTextView) rootView.findViewById(id);
      if (radom == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundConstraintLayout3 = (RoundConstraintLayout) rootView.findViewById(id);
      if (roundConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout5;
      RoundConstraintLayout roundConstraintLayout5 = (RoundConstraintLayout) rootView.findViewById(id);
      if (roundConstraintLayout5 == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView study = (RoundTextView) rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = (TextView) rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.textView48;
      RoundTextView textView48 = (RoundTextView) rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = (TextView) rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = (TextView) rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The root is cast to ConstraintLayout here, so a
      // root of another type throws ClassCastException even when all children are present.
      return new EducationIdiomStudySecondBinding((ConstraintLayout) rootView, back, bg, change,
          endTime, everyday, imageView22, progress, radom, roundConstraintLayout3,
          roundConstraintLayout5, size, study, target, textView48, textView49, theme);
    }
    // Resolves the failed numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCodec.encode on an empty string, with the resource name
    // appended.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
