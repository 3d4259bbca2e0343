/*
 * Binds the common_sdk_step_view_wheel layout, which holds a RecyclerView under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind finds the recycler by id and returns a
 * holder, or throws naming wheel_recycler if it is absent.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepViewWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView wheelRecycler;

  private CommonSdkStepViewWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView wheelRecycler) {
    this.rootView = rootView;
    this.wheelRecycler = wheelRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepViewWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is never attached by the inflater; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_sdk_step_view_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the view found under wheel_recycler is not a
      // RecyclerView.
      RecyclerView wheelRecycler = (RecyclerView) rootView.findViewById(R.id.wheel_recycler);
      if (wheelRecycler == null) {
        id = R.id.wheel_recycler;
        break missingId;
      }

      return new CommonSdkStepViewWheelBinding((ConstraintLayout) rootView, wheelRecycler);
    }
    // Control reaches this line only after the break above, so id is always wheel_recycler here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
