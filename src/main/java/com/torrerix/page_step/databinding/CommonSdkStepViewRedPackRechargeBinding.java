/*
 * Binds the common_sdk_step_view_red_pack_recharge layout, whose ConstraintLayout root holds a
 * ChargeImageView, two plain images and two text views. inflate creates the tree and calls bind.
 * bind resolves the five ids one after another and returns a holder of final references, or throws
 * for the first id it cannot find.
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
import com.torrerix.page_step.view.ChargeImageView;

import unnamed.StringCodec;

public final class CommonSdkStepViewRedPackRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChargeImageView chargeIv;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final TextView rechargeCount;

  @NonNull
  public final ImageView rechargeIv;

  @NonNull
  public final TextView rechargeState;

  private CommonSdkStepViewRedPackRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChargeImageView chargeIv, @NonNull ImageView guideIv,
      @NonNull TextView rechargeCount, @NonNull ImageView rechargeIv,
      @NonNull TextView rechargeState) {
    this.rootView = rootView;
    this.chargeIv = chargeIv;
    this.guideIv = guideIv;
    this.rechargeCount = rechargeCount;
    this.rechargeIv = rechargeIv;
    this.rechargeState = rechargeState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepViewRedPackRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates with a null parent and no attaching, so the caller is
    // left to place the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewRedPackRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater always gets false here, attaching is done only by addView below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_view_red_pack_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewRedPackRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks to the throw after this block. A successful run
    // returns from inside the block and never reaches the throw.
    missingId: {
      // This cast requires the view with id charge_iv to be a ChargeImageView; any other type
      // throws ClassCastException.
      ChargeImageView chargeIv = (ChargeImageView) rootView.findViewById(R.id.charge_iv);
      if (chargeIv == null) {
        id = R.id.charge_iv;
        break missingId;
      }

      ImageView guideIv = (ImageView) rootView.findViewById(R.id.guide_iv);
      if (guideIv == null) {
        id = R.id.guide_iv;
        break missingId;
      }

      TextView rechargeCount = (TextView) rootView.findViewById(R.id.recharge_count);
      if (rechargeCount == null) {
        id = R.id.recharge_count;
        break missingId;
      }

      ImageView rechargeIv = (ImageView) rootView.findViewById(R.id.recharge_iv);
      if (rechargeIv == null) {
        id = R.id.recharge_iv;
        break missingId;
      }

      TextView rechargeState = (TextView) rootView.findViewById(R.id.recharge_state);
      if (rechargeState == null) {
        id = R.id.recharge_state;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommonSdkStepViewRedPackRechargeBinding((ConstraintLayout) rootView, chargeIv,
          guideIv, rechargeCount, rechargeIv, rechargeState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the encoded prefix with the full resource name of the first missing id.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
