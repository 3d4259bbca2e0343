/*
 * Binds the education_item_gold_genius_math layout: a ConstraintLayout root with a RoundTextView
 * container and a TextView goldGeniusMathNum. bind finds container before gold_genius_math_num and
 * builds the binding only when both exist; otherwise it throws with the missing id's resource
 * name. Both forms of inflate delegate to bind, and the constructor is private, so every instance
 * has passed these checks.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  /**
   * Named as the camel-case form of the gold_genius_math_num id.
   */
  @NonNull
  public final TextView goldGeniusMathNum;

  private EducationItemGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView goldGeniusMathNum) {
    this.rootView = rootView;
    this.container = container;
    this.goldGeniusMathNum = goldGeniusMathNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_gold_genius_math, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child and keeps the layout
      // params it was inflated with.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGoldGeniusMathBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gold_genius_math_num;
      TextView goldGeniusMathNum = rootView.findViewById(id);
      if (goldGeniusMathNum == null) {
        break missingId;
      }

      return new EducationItemGoldGeniusMathBinding((ConstraintLayout) rootView, container,
          goldGeniusMathNum);
    }
    // Example: if container is absent, id is R.id.container and gold_genius_math_num is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
