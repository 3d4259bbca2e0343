/*
 * Gives typed access to the five child views of the education_view_everyday_idiom_poem layout: two
 * RoundImageViews, two ImageViews and a TextView under a ConstraintLayout root. inflate creates
 * the tree from the layout and passes its root to bind. bind resolves each id in order and calls
 * the private constructor only when all five are present.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewEverydayIdiomPoemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivEverydayIdiom;

  @NonNull
  public final RoundImageView ivEverydayPoem;

  @NonNull
  public final ImageView ivIdiomDone;

  @NonNull
  public final ImageView ivPoemDone;

  @NonNull
  public final TextView title;

  private EducationViewEverydayIdiomPoemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivEverydayIdiom, @NonNull RoundImageView ivEverydayPoem,
      @NonNull ImageView ivIdiomDone, @NonNull ImageView ivPoemDone, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivEverydayIdiom = ivEverydayIdiom;
    this.ivEverydayPoem = ivEverydayPoem;
    this.ivIdiomDone = ivIdiomDone;
    this.ivPoemDone = ivPoemDone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root pick up layout parameters suited to that
    // parent. Attaching happens in addView, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.education_view_everyday_idiom_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The label gives a single exit for every failed lookup, and id, set before each search, then
    // names the first absent child. For example, it holds R.id.ivIdiomDone when both round images
    // were found but that view was not.
    missingId: {
      id = R.id.ivEverydayIdiom;
      RoundImageView ivEverydayIdiom = rootView.findViewById(id);
      if (ivEverydayIdiom == null) {
        break missingId;
      }

      id = R.id.ivEverydayPoem;
      RoundImageView ivEverydayPoem = rootView.findViewById(id);
      if (ivEverydayPoem == null) {
        break missingId;
      }

      id = R.id.ivIdiomDone;
      ImageView ivIdiomDone = rootView.findViewById(id);
      if (ivIdiomDone == null) {
        break missingId;
      }

      id = R.id.ivPoemDone;
      ImageView ivPoemDone = rootView.findViewById(id);
      if (ivPoemDone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All five views were found; the cast expects a ConstraintLayout root and throws
      // ClassCastException for any other view type.
      return new EducationViewEverydayIdiomPoemBinding((ConstraintLayout) rootView, ivEverydayIdiom,
          ivEverydayPoem, ivIdiomDone, ivPoemDone, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins the StringCodec.encode result with the missing id's resource name.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
