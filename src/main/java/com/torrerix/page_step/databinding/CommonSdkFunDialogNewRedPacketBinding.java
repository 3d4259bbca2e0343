/*
 * Binds the common_sdk_fun_dialog_new_red_packet layout, a root ConstraintLayout whose five child
 * views are all ImageViews. inflate creates the tree, optionally attaches it to a parent, and
 * passes it to bind. bind resolves close, red_packet_iv, reward_bt, top_iv1 and top_iv2 in that
 * order and builds the binding only if none is missing; otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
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

public final class CommonSdkFunDialogNewRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView redPacketIv;

  @NonNull
  public final ImageView rewardBt;

  @NonNull
  public final ImageView topIv1;

  @NonNull
  public final ImageView topIv2;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private CommonSdkFunDialogNewRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView redPacketIv, @NonNull ImageView rewardBt,
      @NonNull ImageView topIv1, @NonNull ImageView topIv2) {
    this.rootView = rootView;
    this.close = close;
    this.redPacketIv = redPacketIv;
    this.rewardBt = rewardBt;
    this.topIv1 = topIv1;
    this.topIv2 = topIv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root rather than
    // the parent, which bind later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.common_sdk_fun_dialog_new_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.red_packet_iv;
      ImageView redPacketIv = rootView.findViewById(id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.reward_bt;
      ImageView rewardBt = rootView.findViewById(id);
      if (rewardBt == null) {
        break missingId;
      }

      id = R.id.top_iv1;
      ImageView topIv1 = rootView.findViewById(id);
      if (topIv1 == null) {
        break missingId;
      }

      id = R.id.top_iv2;
      ImageView topIv2 = rootView.findViewById(id);
      if (topIv2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException even when
      // all five views exist.
      return new CommonSdkFunDialogNewRedPacketBinding((ConstraintLayout) rootView, close,
          redPacketIv, rewardBt, topIv1, topIv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("") .concat(missingId));
  }
}
