/*
 * Wraps one inflated layout with a ConstraintLayout root and gives typed access to its seven child
 * views. Either inflate call builds the tree from
 * R.layout.common_sdk_audio_view_red_pack_recharge_style1 and passes it to bind. bind can also be
 * called on a tree inflated elsewhere; it resolves every child by id once and stores the results
 * in final fields. A missing child throws a NullPointerException naming that id, so a binding
 * exists only when all seven views were found.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.ChargeImageView;

import unnamed.StringCodec;

public final class CommonSdkAudioViewRedPackRechargeStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChargeImageView chargeIv;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final RoundConstraintLayout rechargeBg;

  @NonNull
  public final TextView rechargeCount;

  @NonNull
  public final ImageView rechargeIv;

  @NonNull
  public final TextView rechargeState;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CommonSdkAudioViewRedPackRechargeStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ChargeImageView chargeIv, @NonNull ImageView guideIv,
      @NonNull RoundConstraintLayout rechargeBg, @NonNull TextView rechargeCount,
      @NonNull ImageView rechargeIv, @NonNull TextView rechargeState, @NonNull TextView tv) {
    this.rootView = rootView;
    this.chargeIv = chargeIv;
    this.guideIv = guideIv;
    this.rechargeBg = rechargeBg;
    this.rechargeCount = rechargeCount;
    this.rechargeIv = rechargeIv;
    this.rechargeState = rechargeState;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. Attaching is done by
    // hand below, so the view handed to bind is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.common_sdk_audio_view_red_pack_recharge_style1, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.charge_iv;
      // findViewById searches the root and all its descendants, so the child is found at any
      // nesting depth.
      ChargeImageView chargeIv = rootView.findViewById(id);
      if (chargeIv == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.recharge_bg;
      RoundConstraintLayout rechargeBg = rootView.findViewById(id);
      if (rechargeBg == null) {
        break missingId;
      }

      id = R.id.recharge_count;
      TextView rechargeCount = rootView.findViewById(id);
      if (rechargeCount == null) {
        break missingId;
      }

      id = R.id.recharge_iv;
      ImageView rechargeIv = rootView.findViewById(id);
      if (rechargeIv == null) {
        break missingId;
      }

      id = R.id.recharge_state;
      TextView rechargeState = rootView.findViewById(id);
      if (rechargeState == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-id error.
      return new CommonSdkAudioViewRedPackRechargeStyle1Binding((ConstraintLayout) rootView,
          chargeIv, guideIv, rechargeBg, rechargeCount, rechargeIv, rechargeState, tv);
    }
    // Example: if charge_iv and guide_iv exist but recharge_bg does not, id still holds
    // R.id.recharge_bg here. The message then ends with that resource's full name in
    // package:type/entry form, and later ids are never checked, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
