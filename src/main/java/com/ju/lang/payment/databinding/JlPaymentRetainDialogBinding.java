/*
 * Binds the retain-dialog layout: a FrameLayout root holding a button frame with its label, a
 * progress image, a plain View called packet, and text views for the title, the leave prompt and
 * two money amounts. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and builds the instance only when all eight are found. Otherwise it throws, naming
 * the first id that was missing. Callers read the public final fields directly once bind has
 * returned.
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

public final class JlPaymentRetainDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final AppCompatImageView progressImage;

  /**
   * Held as a plain View, so bind does no cast for it and accepts any view type under the packet
   * id.
   */
  @NonNull
  public final View packet;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView currentMoneyText;

  @NonNull
  public final AppCompatTextView leaveText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView titleText;

  private JlPaymentRetainDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivProgress, @NonNull View packet,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvCurrentMoney,
      @NonNull AppCompatTextView tvLeave, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonFrame = flBtn;
    this.progressImage = ivProgress;
    this.packet = packet;
    this.buttonText = tvBtn;
    this.currentMoneyText = tvCurrentMoney;
    this.leaveText = tvLeave;
    this.moneyText = tvMoney;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the inflated root itself; a
    // non-null parent only lends its layout params, and addView below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.jl_payment_retain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentRetainDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and control breaks out of
    // the labeled block, it still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.fl_btn;
      FrameLayout flBtn = (FrameLayout) rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = (AppCompatImageView) rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.packet;
      View packet = rootView.findViewById(id);
      if (packet == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = (AppCompatTextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      AppCompatTextView tvCurrentMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      AppCompatTextView tvLeave = (AppCompatTextView) rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new JlPaymentRetainDialogBinding((FrameLayout) rootView, flBtn, ivProgress, packet,
          tvBtn, tvCurrentMoney, tvLeave, tvMoney, tvTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing tv_leave is
    // reported with a name of the form package:id/tv_leave, appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
