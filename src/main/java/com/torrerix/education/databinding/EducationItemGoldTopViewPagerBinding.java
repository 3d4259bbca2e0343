/*
 * Binds the gold top view pager item layout, a LinearLayout root with three text views. inflate
 * builds the view tree and hands its root to bind. bind can also be called on a root that was
 * inflated elsewhere. The fields are final, so each reference stays tied to the view tree it was
 * bound from.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemGoldTopViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView name;

  private EducationItemGoldTopViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView days, @NonNull TextView endTime, @NonNull TextView name) {
    this.rootView = rootView;
    this.days = days;
    this.endTime = endTime;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemGoldTopViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGoldTopViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_gold_top_view_pager, parent, false);
    // attachToParent true requires a non-null parent, because the inflater was not allowed to
    // attach the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGoldTopViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path. Reaching the return
    // means all three views were found.
    missingId: {
      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new EducationItemGoldTopViewPagerBinding((LinearLayout) rootView, days, endTime,
          name);
    }
    // The exception message ends with the full resource name of whichever of the three ids failed,
    // not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
