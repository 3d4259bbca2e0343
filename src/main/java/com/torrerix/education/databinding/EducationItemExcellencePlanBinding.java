/*
 * Binds the education_item_excellence_plan layout, whose root is a LinearLayout, and exposes seven
 * children: four TextViews, an ImageView, a RoundTextView and a ConstraintLayout Group. inflate
 * builds the tree and calls bind, which resolves the ids from border through title in field order.
 * The first missing id stops the search, so later ids go unchecked and the exception names only
 * that one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemExcellencePlanBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView border;

  @NonNull
  public final TextView borderTv;

  @NonNull
  public final ImageView clickIv;

  @NonNull
  public final RoundTextView clickTv;

  @NonNull
  public final TextView dateState;

  /**
   * A ConstraintLayout Group is a View whose visibility is applied to the views it references, so
   * findViewById returns it like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView title;

  private EducationItemExcellencePlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView border, @NonNull TextView borderTv, @NonNull ImageView clickIv,
      @NonNull RoundTextView clickTv, @NonNull TextView dateState, @NonNull Group group,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.borderTv = borderTv;
    this.clickIv = clickIv;
    this.clickTv = clickTv;
    this.dateState = dateState;
    this.group = group;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource sets which ids bind expects; removing or renaming any of the seven ids
    // in that layout makes bind throw for it.
    View root = inflater.inflate(R.layout.education_item_excellence_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellencePlanBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Example: if border, border_tv and click_iv are found but click_tv is not, the block exits at
    // the click_tv check with id set to R.id.click_tv, and date_state, group and title are never
    // looked up.
    missingId: {
      id = R.id.border;
      TextView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_tv;
      TextView borderTv = rootView.findViewById(id);
      if (borderTv == null) {
        break missingId;
      }

      id = R.id.click_iv;
      ImageView clickIv = rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.click_tv;
      RoundTextView clickTv = rootView.findViewById(id);
      if (clickTv == null) {
        break missingId;
      }

      id = R.id.date_state;
      TextView dateState = rootView.findViewById(id);
      if (dateState == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast must match the layout's root element; a ConstraintLayout root here would throw
      // ClassCastException.
      return new EducationItemExcellencePlanBinding((LinearLayout) rootView, border, borderTv,
          clickIv, clickTv, dateState, group, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
