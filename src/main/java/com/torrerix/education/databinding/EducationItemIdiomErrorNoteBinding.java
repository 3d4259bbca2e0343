/*
 * Wraps the education_item_idiom_error_note layout, whose root is a RoundConstraintLayout,
 * exposing eight children: three ImageViews and five TextViews. Both inflate overloads route
 * through the three-argument form, which inflates detached, attaches only when asked, and calls
 * bind. bind looks up the children one after another in a fixed order and throws on the first
 * missing one. The root is stored only once, as rootView.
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
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemIdiomErrorNoteBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView ivError;

  @NonNull
  public final ImageView ivWay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecordWay;

  @NonNull
  public final TextView tvRemark;

  /**
   * Parameter types must match the layout: ivError is a TextView while ivDate, ivDelete and ivWay
   * are ImageViews.
   */
  private EducationItemIdiomErrorNoteBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivDate, @NonNull ImageView ivDelete, @NonNull TextView ivError,
      @NonNull ImageView ivWay, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvRecordWay, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivDelete = ivDelete;
    this.ivError = ivError;
    this.ivWay = ivWay;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvRecordWay = tvRecordWay;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_idiom_error_note, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomErrorNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The eight lookups run in this order, so with both ivWay and tvRemark missing, ivWay is the
      // one reported, because the block stops at the first failure.
      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivError;
      // ivError is taken as a TextView; if the layout declares a different type here, the
      // assignment throws ClassCastException instead of reaching the missing-view path.
      TextView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivWay;
      ImageView ivWay = rootView.findViewById(id);
      if (ivWay == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRecordWay;
      TextView tvRecordWay = rootView.findViewById(id);
      if (tvRecordWay == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RoundConstraintLayout; it runs only after all eight
      // lookups have passed.
      return new EducationItemIdiomErrorNoteBinding((RoundConstraintLayout) rootView, ivDate,
          ivDelete, ivError, ivWay, tvDate, tvDelete, tvRecordWay, tvRemark);
    }
    // id holds the lookup that failed, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
