/*
 * Wraps the poem-detail layout: inflate creates the view tree, and bind resolves eight child views
 * under a ConstraintLayout root. The children include a RoundTextView and a RoundConstraintLayout
 * from the component package. bind checks the ids one after another, starting with btnAnalysis and
 * ending with tvTitle. It constructs the binding only if none is missing. A missing id stops the
 * checks and is reported by name through a NullPointerException.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * A generated binding for layout/education_activity_poem_detail.xml
 */
public final class EducationActivityPoemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnAnalysis;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final RoundConstraintLayout poemContainer;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so every field it receives has already been checked for null.
   */
  private EducationActivityPoemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAnalysis, @NonNull ImageView ivBack, @NonNull TextView poemAuthor,
      @NonNull RoundConstraintLayout poemContainer, @NonNull TextView poemContent,
      @NonNull TextView poemTitle, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.ivBack = ivBack;
    this.poemAuthor = poemAuthor;
    this.poemContainer = poemContainer;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root has no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attaching, it would return the parent rather
    // than this layout's root. The attachToParent flag is handled by the explicit addView that
    // follows instead.
    View root = inflater.inflate(R.layout.education_activity_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup. Breaking out therefore leaves it equal to
    // the first id that failed, and later ids are not checked.
    missingId: {
      id = R.id.btnAnalysis;
      // findViewById returns a plain View, which is cast to the custom RoundTextView. A view of
      // another class under this id causes a ClassCastException instead of the missing-view path.
      RoundTextView btnAnalysis = (RoundTextView) rootView.findViewById(id);
      if (btnAnalysis == null) {
        break missingId;
      }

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

      id = R.id.poemContainer;
      // The same cast rule applies to the rounded container. The view under poemContainer must be
      // a RoundConstraintLayout or a subclass of it.
      RoundConstraintLayout poemContainer = (RoundConstraintLayout) rootView.findViewById(id);
      if (poemContainer == null) {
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

      id = R.id.tvBack;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's top element is a ConstraintLayout.
      // Otherwise the cast throws before any binding exists.
      return new EducationActivityPoemDetailBinding((ConstraintLayout) rootView, btnAnalysis,
          ivBack, poemAuthor, poemContainer, poemContent, poemTitle, tvBack, tvTitle);
    }
    // Reached only through a break. It builds the full resource name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCodec.decode followed by the resource name. The null
    // lookup is reported as a NullPointerException.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
