/*
 * Binds the poem item layout to two image views and two text views, and exposes the
 * ConstraintLayout root a second time through the poems field. bind looks up ivBg and ivDoneTip,
 * takes poems from the root itself instead of by ID, then looks up tvPoemAuthor and tvPoemName.
 * The holder is made only when all lookups succeed.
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

public final class EducationItemPoemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDoneTip;

  /**
   * Refers to the same object that getRoot() returns, since bind passes the cast root view for
   * both.
   */
  @NonNull
  public final ConstraintLayout poems;

  @NonNull
  public final TextView tvPoemAuthor;

  @NonNull
  public final TextView tvPoemName;

  private EducationItemPoemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivDoneTip, @NonNull ConstraintLayout poemsRoot,
      @NonNull TextView tvPoemAuthor, @NonNull TextView tvPoemName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivDoneTip = ivDoneTip;
    this.poems = poemsRoot;
    this.tvPoemAuthor = tvPoemAuthor;
    this.tvPoemName = tvPoemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order ivBg, ivDoneTip, tvPoemAuthor, tvPoemName decides which missing ID is reported;
   * for instance, with ivDoneTip absent the message names ivDoneTip and the text views are never
   * searched.
   */
  @NonNull
  public static EducationItemPoemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDoneTip;
      ImageView ivDoneTip = rootView.findViewById(id);
      if (ivDoneTip == null) {
        break missingId;
      }

      // poems has no ID lookup: the root is cast directly, so this cast runs before the two
      // text-view lookups. A root that is not a ConstraintLayout therefore fails here with
      // ClassCastException even if tvPoemAuthor or tvPoemName is also missing.
      ConstraintLayout poems = (ConstraintLayout) rootView;

      id = R.id.tvPoemAuthor;
      TextView tvPoemAuthor = rootView.findViewById(id);
      if (tvPoemAuthor == null) {
        break missingId;
      }

      id = R.id.tvPoemName;
      TextView tvPoemName = rootView.findViewById(id);
      if (tvPoemName == null) {
        break missingId;
      }

      return new EducationItemPoemBinding((ConstraintLayout) rootView, ivBg, ivDoneTip, poems,
          tvPoemAuthor, tvPoemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
