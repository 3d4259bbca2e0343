/*
 * Binds the user-item layout, a FrameLayout holding a QMUI rounded avatar and text views for a
 * nickname and a money amount. inflate builds the tree and calls bind. bind resolves the three
 * children in the order avatar, money, nick, and keeps the current id so the failure message can
 * name the first one not found.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import unnamed.StringCodec;

public final class JlPaymentUserItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView nickText;

  private JlPaymentUserItemBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvNick) {
    this.rootView = rootView;
    this.avatarImage = ivAvatar;
    this.moneyText = tvMoney;
    this.nickText = tvNick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here lends layout params without attaching; when attachToParent is true
    // the attach happens through addView, so a null parent is valid only with false.
    View root = inflater.inflate(R.layout.jl_payment_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = (AppCompatTextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      return new JlPaymentUserItemBinding((FrameLayout) rootView, ivAvatar, tvMoney, tvNick);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // entry name, so a missing nickname view is reported as a name ending in id/tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
