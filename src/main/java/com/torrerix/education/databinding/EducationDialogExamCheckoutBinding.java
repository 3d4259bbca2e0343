/*
 * Wraps the views of the education_dialog_exam_checkout layout so callers reach them as typed
 * fields instead of repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each required child in a fixed order and builds the instance through
 * the private constructor. The root and every field are final, so a binding stays tied to the one
 * view tree it was built from.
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

public final class EducationDialogExamCheckoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView closeButton;

  @NonNull
  public final RoundTextView retryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView transitionImage;

  /**
   * The parameters keep the layout's id names: titleText is filled from the view with id
   * textView57 and messageText from textView86.
   */
  private EducationDialogExamCheckoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView close, @NonNull RoundTextView retry,
      @NonNull TextView textView57, @NonNull TextView textView86,
      @NonNull ImageView transitionImage) {
    this.rootView = rootView;
    this.closeButton = close;
    this.retryButton = retry;
    this.titleText = textView57;
    this.messageText = textView86;
    this.transitionImage = transitionImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent still supplies layout params, then
    // attaches by hand; attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.education_dialog_exam_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order, so the reported id is the earliest missing one; if close
    // is found but retry is not, id holds R.id.retry when the block is left.
    missingId: {
      id = R.id.close;
      RoundTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.transitionImage;
      ImageView transitionImage = rootView.findViewById(id);
      if (transitionImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundConstraintLayout; any other root type
      // throws ClassCastException.
      return new EducationDialogExamCheckoutBinding((RoundConstraintLayout) rootView, close, retry,
          textView57, textView86, transitionImage);
    }
    // Reached only through a break, so the NullPointerException message ends with the full
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
