/*
 * Binds the wallet dialog layout to typed references for its eight child views. inflate builds the
 * view tree from R.layout.jl_wx_wallet_dialog, optionally adds it to a parent, and passes the root
 * to bind. bind looks up each child by id and builds the holder. A missing child ends construction
 * with a NullPointerException naming that child's resource, so any binding returned has every
 * field filled.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlWxWalletDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notifiedLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView chargeText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView moneyValueText;

  @NonNull
  public final AppCompatTextView msgText;

  @NonNull
  public final AppCompatTextView serviceText;

  @NonNull
  public final AppCompatTextView txText;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so it just stores the
   * references.
   */
  private JlWxWalletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotified, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvCharge, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyValue, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvService, @NonNull AppCompatTextView tvTx) {
    this.rootView = rootView;
    this.notifiedLayout = clNotified;
    this.logoImage = ivLogo;
    this.chargeText = tvCharge;
    this.moneyText = tvMoney;
    this.moneyValueText = tvMoneyValue;
    this.msgText = tvMsg;
    this.serviceText = tvService;
    this.txText = tvTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlWxWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout_ attributes get no parent LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; a
    // given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.jl_wx_wallet_dialog, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxWalletDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id always holds the lookup being tried, so after a break it names the failed view. With
    // tv_charge and tv_msg both absent, tv_charge is reported because it is checked first.
    missingId: {
      id = R.id.cl_notified;
      ConstraintLayout clNotified = rootView.findViewById(id);
      if (clNotified == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      AppCompatTextView tvMoneyValue = rootView.findViewById(id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      AppCompatTextView tvTx = rootView.findViewById(id);
      if (tvTx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new JlWxWalletDialogBinding((ConstraintLayout) rootView, clNotified, ivLogo, tvCharge,
          tvMoney, tvMoneyValue, tvMsg, tvService, tvTx);
    }
    // getResourceName gives the full package:type/entry form, which is appended to the
    // StringCodec.encode result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
