/*
 * Binds the common_sdk_step_view_floating layout, which holds an image and a RoundTextView under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind checks both
 * views in field order and either returns a holder with all three references or throws for the
 * first id it cannot find.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepViewFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatingIv;

  @NonNull
  public final RoundTextView floatingTv;

  private CommonSdkStepViewFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView floatingIv, @NonNull RoundTextView floatingTv) {
    this.rootView = rootView;
    this.floatingIv = floatingIv;
    this.floatingTv = floatingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepViewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, and then calling addView, gives the same result as letting the
    // inflater attach. Passing null as parent with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_sdk_step_view_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewFloatingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first failure. For example, if floating_iv exists but floating_tv
    // does not, id ends up as floating_tv and that is the only name reported.
    missingId: {
      ImageView floatingIv = (ImageView) rootView.findViewById(R.id.floating_iv);
      if (floatingIv == null) {
        id = R.id.floating_iv;
        break missingId;
      }

      // The cast needs the view with this id to be a RoundTextView or a subclass of it; a plain
      // TextView here throws ClassCastException.
      RoundTextView floatingTv = (RoundTextView) rootView.findViewById(R.id.floating_tv);
      if (floatingTv == null) {
        id = R.id.floating_tv;
        break missingId;
      }

      return new CommonSdkStepViewFloatingBinding((ConstraintLayout) rootView, floatingIv,
          floatingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the encoded prefix joined to the missing resource name.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
