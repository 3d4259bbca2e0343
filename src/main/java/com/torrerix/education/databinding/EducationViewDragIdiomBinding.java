/*
 * Binds the education_view_drag_idiom layout to seven typed views: two images, a
 * RoundConstraintLayout, two ScratchCardView instances, a check label and a stroked title. inflate
 * produces the layout root and bind resolves the seven child ids in order. bind returns a binding
 * whose fields are fixed or throws a NullPointerException that names the first id not found.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.ScratchCardView;
import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewDragIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragImage;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RoundConstraintLayout scratchContainer;

  @NonNull
  public final ScratchCardView leftScratchCard;

  @NonNull
  public final ScratchCardView rightScratchCard;

  @NonNull
  public final RoundTextView checkText;

  @NonNull
  public final StrokeTextView titleText;

  /**
   * Field names differ from the ids they come from: ivDrag becomes dragImage, ivGuide guideImage,
   * scContainer scratchContainer, scLeft and scRight leftScratchCard and rightScratchCard, tvCheck
   * checkText and tvTitle titleText.
   */
  private EducationViewDragIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrag, @NonNull ImageView ivGuide,
      @NonNull RoundConstraintLayout scContainer, @NonNull ScratchCardView scLeft,
      @NonNull ScratchCardView scRight, @NonNull RoundTextView tvCheck,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.dragImage = ivDrag;
    this.guideImage = ivGuide;
    this.scratchContainer = scContainer;
    this.leftScratchCard = scLeft;
    this.rightScratchCard = scRight;
    this.checkText = tvCheck;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs to
    // search under and cast.
    View root = inflater.inflate(R.layout.education_view_drag_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDragIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.scContainer;
      RoundConstraintLayout scContainer = rootView.findViewById(id);
      if (scContainer == null) {
        break missingId;
      }

      id = R.id.scLeft;
      // findViewById searches rootView and all of its descendants, so how deeply a view is nested
      // in the layout does not affect the lookup.
      ScratchCardView scLeft = rootView.findViewById(id);
      if (scLeft == null) {
        break missingId;
      }

      id = R.id.scRight;
      ScratchCardView scRight = rootView.findViewById(id);
      if (scRight == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      RoundTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EducationViewDragIdiomBinding((ConstraintLayout) rootView, ivDrag, ivGuide,
          scContainer, scLeft, scRight, tvCheck, tvTitle);
    }
    // id is the value set just before the failing lookup; for example, if both images and the
    // container were found but scLeft was not, R.id.scLeft is named.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
