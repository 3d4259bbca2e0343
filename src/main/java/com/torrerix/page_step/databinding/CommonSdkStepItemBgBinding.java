/*
 * Binds the common_sdk_step_item_bg layout to a holder with typed fields. inflate builds the view
 * tree and passes its root to bind, which finds the one image view by id and keeps it together
 * with the root. A caller that already has an inflated tree can call bind directly.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepItemBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBg;

  private CommonSdkStepItemBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBg) {
    this.rootView = rootView;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still using the parent for
    // layout parameters; attaching happens on the next line, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepItemBgBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, so the
    // throw runs only when a lookup found nothing.
    missingId: {
      ImageView itemBg = (ImageView) rootView.findViewById(R.id.item_bg);
      if (itemBg == null) {
        id = R.id.item_bg;
        break missingId;
      }

      // If the root passed in is not a ConstraintLayout, this cast throws ClassCastException.
      return new CommonSdkStepItemBgBinding((ConstraintLayout) rootView, itemBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
