/*
 * Builds a typed holder for the poem-analysis screen: a private root ConstraintLayout plus seven
 * public child views that callers read directly. Either inflate overload creates the view tree
 * from the layout resource and passes its root to bind. bind can also be called alone on a view
 * that is already inflated. bind looks up every child by id in a fixed order and calls the private
 * constructor only when all seven are found. Otherwise it throws an exception naming the first id
 * it could not find.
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

import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * A generated binding for layout/education_activity_poem_analysis.xml
 */
public final class EducationActivityPoemAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after each lookup has returned a non-null view.
   */
  private EducationActivityPoemAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView poemAuthor, @NonNull TextView poemContent,
      @NonNull TextView poemTitle, @NonNull TextView tvAnalysis,
      @NonNull TextView tvAnalysisContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.poemAuthor = poemAuthor;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisContent = tvAnalysisContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPoemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. LayoutInflater then
    // returns the layout's own root instead of the parent, and bind needs that root to find and
    // cast the children. The parent is still used to build layout params, and the addView below
    // attaches the root afterwards.
    View root = inflater.inflate(R.layout.education_activity_poem_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource id
    // that was not found. The code after the block uses it to report exactly which view is absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.poemAuthor;
      TextView poemAuthor = (TextView) rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poemContent;
      TextView poemContent = (TextView) rootView.findViewById(id);
      if (poemContent == null) {
        break missingId;
      }

      id = R.id.poemTitle;
      TextView poemTitle = (TextView) rootView.findViewById(id);
      if (poemTitle == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = (TextView) rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvAnalysisContent;
      TextView tvAnalysisContent = (TextView) rootView.findViewById(id);
      if (tvAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of another type raises
      // ClassCastException at this point, not the NullPointerException below.
      return new EducationActivityPoemAnalysisBinding((ConstraintLayout) rootView, ivBack,
          poemAuthor, poemContent, poemTitle, tvAnalysis, tvAnalysisContent, tvTitle);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, such as
    // com.torrerix.education:id/poemAuthor when the author view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
