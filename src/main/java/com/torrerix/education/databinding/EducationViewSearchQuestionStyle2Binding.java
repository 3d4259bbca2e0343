/*
 * Gives typed access to five views of the education_view_search_question_style2 layout: two image
 * views, two round containers and a tip text. inflate creates the tree, optionally adds it to a
 * parent, and calls bind. bind looks up each view by id in field order and either returns a
 * complete binding or throws, naming the first id it could not find. bind can also be called on a
 * tree inflated elsewhere, provided its root is a ConstraintLayout, or the cast throws.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewSearchQuestionStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhotoSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundConstraintLayout photoContainer;

  @NonNull
  public final RoundConstraintLayout textSearchContainer;

  @NonNull
  public final TextView tvTip;

  private EducationViewSearchQuestionStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhotoSearch, @NonNull ImageView ivSearch,
      @NonNull RoundConstraintLayout photoContainer,
      @NonNull RoundConstraintLayout textSearchContainer, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivPhotoSearch = ivPhotoSearch;
    this.ivSearch = ivSearch;
    this.photoContainer = photoContainer;
    this.textSearchContainer = textSearchContainer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so the returned root has
   * no parent.
   */
  @NonNull
  public static EducationViewSearchQuestionStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSearchQuestionStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is left to the explicit addView,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.education_view_search_question_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the five views may be nested at any
   * depth. A view that has the id but a different class makes its cast throw ClassCastException
   * instead of reaching the missing-id path.
   */
  @NonNull
  public static EducationViewSearchQuestionStyle2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivPhotoSearch;
      ImageView ivPhotoSearch = (ImageView) rootView.findViewById(id);
      if (ivPhotoSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      RoundConstraintLayout photoContainer = (RoundConstraintLayout) rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.textSearchContainer;
      RoundConstraintLayout textSearchContainer = (RoundConstraintLayout) rootView.findViewById(id);
      if (textSearchContainer == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new EducationViewSearchQuestionStyle2Binding((ConstraintLayout) rootView,
          ivPhotoSearch, ivSearch, photoContainer, textSearchContainer, tvTip);
    }
    // id still holds the last value assigned before the break, which is the missing one. For
    // example, if photoContainer is absent, textSearchContainer and tvTip are never looked up and
    // the message names photoContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
