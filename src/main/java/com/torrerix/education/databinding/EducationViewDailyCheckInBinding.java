/*
 * Binds the education_view_daily_check_in layout to four typed view fields plus its
 * ConstraintLayout root. inflate creates the layout and passes the root to bind. bind finds check,
 * container, icon and tip in that order and throws a NullPointerException naming the first one
 * that is absent.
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

public final class EducationViewDailyCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RoundImageView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tip;

  /**
   * Only bind calls this, once all four views are found, so no field is ever null.
   */
  private EducationViewDailyCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull RoundImageView container, @NonNull ImageView icon,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.icon = icon;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout params; attaching happens afterwards, so
    // the inflated root and not the parent reaches bind.
    View root = inflater.inflate(R.layout.education_view_daily_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDailyCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      RoundImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new EducationViewDailyCheckInBinding((ConstraintLayout) rootView, check, container,
          icon, tip);
    }
    // Because id is reassigned before each lookup, it names the view that failed; for example
    // R.id.icon if check and container were found but icon was not.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
