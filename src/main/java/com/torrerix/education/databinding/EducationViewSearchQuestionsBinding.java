/*
 * Binds the education_view_search_questions layout and exposes its two RoundImageView children as
 * fields. The inflate overloads create the tree and delegate to bind. bind checks
 * captureSearchRoot, then textSearchRoot, and builds the binding only if both exist.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewSearchQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView captureSearchRoot;

  @NonNull
  public final RoundImageView textSearchRoot;

  private EducationViewSearchQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView captureSearchRoot, @NonNull RoundImageView textSearchRoot) {
    this.rootView = rootView;
    this.captureSearchRoot = captureSearchRoot;
    this.textSearchRoot = textSearchRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewSearchQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSearchQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the root is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.education_view_search_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children must be RoundImageView instances and rootView a ConstraintLayout, or a cast
   * throws ClassCastException.
   */
  @NonNull
  public static EducationViewSearchQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.captureSearchRoot;
      RoundImageView captureSearchRoot = (RoundImageView) rootView.findViewById(id);
      if (captureSearchRoot == null) {
        break missingId;
      }

      id = R.id.textSearchRoot;
      RoundImageView textSearchRoot = (RoundImageView) rootView.findViewById(id);
      if (textSearchRoot == null) {
        break missingId;
      }

      return new EducationViewSearchQuestionsBinding((ConstraintLayout) rootView, captureSearchRoot,
          textSearchRoot);
    }
    // If captureSearchRoot is missing, textSearchRoot is never checked, so the message names
    // captureSearchRoot even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
