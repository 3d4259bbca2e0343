/*
 * Binds a walk history list item. inflate builds the tree and hands its root to bind, which finds
 * two RoundTextViews and a TextView by id. They are stored as hisCircle, hisDate and hisPoint,
 * from ids walk_his_cir, walk_his_date and walk_his_poi in that order, alongside the
 * ConstraintLayout root.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class WalkHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView hisCircle;

  @NonNull
  public final TextView hisDate;

  @NonNull
  public final RoundTextView hisPoint;

  /**
   * Parameters arrive in lookup order (circle, date, point) and are stored under the shorter field
   * names.
   */
  private WalkHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView walkHisCir, @NonNull TextView walkHisDate,
      @NonNull RoundTextView walkHisPoi) {
    this.rootView = rootView;
    this.hisCircle = walkHisCir;
    this.hisDate = walkHisDate;
    this.hisPoint = walkHisPoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so it returns the item root; if attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.walk_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing walk_his_date, for example, leaves id at
    // R.id.walk_his_date and skips the walk_his_poi lookup.
    missingId: {
      id = R.id.walk_his_cir;
      RoundTextView walkHisCir = (RoundTextView) rootView.findViewById(id);
      if (walkHisCir == null) {
        break missingId;
      }

      id = R.id.walk_his_date;
      TextView walkHisDate = (TextView) rootView.findViewById(id);
      if (walkHisDate == null) {
        break missingId;
      }

      id = R.id.walk_his_poi;
      RoundTextView walkHisPoi = (RoundTextView) rootView.findViewById(id);
      if (walkHisPoi == null) {
        break missingId;
      }

      return new WalkHistoryItemBinding((ConstraintLayout) rootView, walkHisCir, walkHisDate,
          walkHisPoi);
    }
    // The thrown message ends with the full resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
