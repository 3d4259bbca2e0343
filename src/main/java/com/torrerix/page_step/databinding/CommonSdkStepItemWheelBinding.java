/*
 * Binds the common_sdk_step_item_wheel layout in the same way. inflate builds the tree and calls
 * bind. bind looks up the single wheel image by id and returns an immutable holder of it and the
 * root, or throws naming the id when the image is absent.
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

public final class CommonSdkStepItemWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemWheel;

  private CommonSdkStepItemWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemWheel) {
    this.rootView = rootView;
    this.itemWheel = itemWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached;
    // the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_item_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, including rootView itself. The cast
      // fails with ClassCastException if the view found with this id is not an ImageView.
      ImageView itemWheel = (ImageView) rootView.findViewById(R.id.item_wheel);
      if (itemWheel == null) {
        id = R.id.item_wheel;
        break missingId;
      }

      return new CommonSdkStepItemWheelBinding((ConstraintLayout) rootView, itemWheel);
    }
    // getResourceName turns the numeric id back into its full package:type/name form, so the
    // exception message says which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
