/*
 * Binds the common_sdk_fun_fragment_crash_red_packet layout: a root ConstraintLayout holding an
 * ImageView, an inner ConstraintLayout and two TextViews. Callers either go through inflate, which
 * always routes through bind, or bind an existing view. bind finds chest_iv, layout, time and tv
 * in that order and throws a NullPointerException with the resource name of the first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkFunFragmentCrashRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chestIv;

  /**
   * Inner ConstraintLayout with id R.id.layout, separate from the private root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  private CommonSdkFunFragmentCrashRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chestIv, @NonNull ConstraintLayout layout, @NonNull TextView time,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.chestIv = chestIv;
    this.layout = layout;
    this.time = time;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunFragmentCrashRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunFragmentCrashRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the new root. The attachToParent flag is
    // honoured afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_fun_fragment_crash_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunFragmentCrashRedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chest_iv;
      ImageView chestIv = rootView.findViewById(id);
      if (chestIv == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new CommonSdkFunFragmentCrashRedPacketBinding((ConstraintLayout) rootView, chestIv,
          layout, time, tv);
    }
    // Reached only through a break. getResourceName converts the stored int id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("") .concat(missingId));
  }
}
