/*
 * Inflates or wraps the floating red packet layout and exposes its root and its single image view.
 * Both inflate overloads end in bind, which looks the image up by id and either builds the holder
 * or throws an exception naming the missing id.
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

public final class CommonSdkFunFragmentFloatingRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.red_pack_iv. bind builds an instance only after this lookup returns non-null,
   * so the field is never null.
   */
  @NonNull
  public final ImageView redPackIv;

  private CommonSdkFunFragmentFloatingRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redPackIv) {
    this.rootView = rootView;
    this.redPackIv = redPackIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunFragmentFloatingRedPacketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunFragmentFloatingRedPacketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, and bind
    // then casts that view. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.common_sdk_fun_fragment_floating_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunFragmentFloatingRedPacketBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.red_pack_iv;
      ImageView redPackIv = (ImageView) rootView.findViewById(id);
      if (redPackIv == null) {
        break missingId;
      }

      // The top view of the layout must be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new CommonSdkFunFragmentFloatingRedPacketBinding((ConstraintLayout) rootView, redPackIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the id that was not found.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
