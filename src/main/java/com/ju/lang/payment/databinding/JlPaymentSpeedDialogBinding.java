/*
 * Binds the speed-dialog layout, exposing a background View, a button frame and its label, a title
 * image, and text views named for money, pay and send, all under a FrameLayout root. inflate
 * creates the tree from the layout resource and delegates to bind. bind resolves the seven
 * children in declaration order and throws on the first one not found.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlPaymentSpeedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The bg id is looked up without a cast, so this field accepts whatever view type the layout
   * places there.
   */
  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView payText;

  @NonNull
  public final AppCompatTextView sendText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private JlPaymentSpeedDialogBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.background = bg;
    this.buttonFrame = flBtn;
    this.titleImage = ivTitle;
    this.buttonText = tvBtn;
    this.moneyText = tvMoney;
    this.payText = tvPay;
    this.sendText = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, and the inflater gets false so it returns the new
    // root rather than the parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.jl_payment_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentSpeedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block and skips the return, so reaching the throw below
    // means the id last assigned was absent.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_btn;
      FrameLayout flBtn = (FrameLayout) rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = (AppCompatImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = (AppCompatTextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = (AppCompatTextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = (AppCompatTextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new JlPaymentSpeedDialogBinding((FrameLayout) rootView, bg, flBtn, ivTitle, tvBtn,
          tvMoney, tvPay, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
