/*
 * Binds the views of the common_sdk_step_dialog_auto_redpack layout to typed final fields, so
 * callers can use them without looking them up again. A caller either inflates the layout through
 * one of the inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up thirteen child views by id in a fixed order and builds the
 * object only after all of them are found. Otherwise it throws, naming the first id that failed.
 * An instance holds nothing but these references, and they never change after construction.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepDialogAutoRedpackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the root always has
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountDetail;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView doubleMoney;

  /**
   * Assigned from a generic findViewById, so the view with id double_tv must be a RoundTextView or
   * a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView doubleTv;

  @NonNull
  public final ImageView guideIv;

  /**
   * Typed as RoundConstraintLayout, which ties the layout's view with id layout to that custom
   * class.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView payouts;

  @NonNull
  public final ImageView redPackIcon;

  @NonNull
  public final TextView redPackTv;

  @NonNull
  public final ImageView weixinIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CommonSdkStepDialogAutoRedpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull TextView accountDetail, @NonNull View border,
      @NonNull ImageView close, @NonNull TextView countTv, @NonNull TextView doubleMoney,
      @NonNull RoundTextView doubleTv, @NonNull ImageView guideIv,
      @NonNull RoundConstraintLayout layout, @NonNull RoundTextView payouts,
      @NonNull ImageView redPackIcon, @NonNull TextView redPackTv, @NonNull ImageView weixinIcon) {
    this.rootView = rootView;
    this.account = account;
    this.accountDetail = accountDetail;
    this.border = border;
    this.close = close;
    this.countTv = countTv;
    this.doubleMoney = doubleMoney;
    this.doubleTv = doubleTv;
    this.guideIv = guideIv;
    this.layout = layout;
    this.payouts = payouts;
    this.redPackIcon = redPackIcon;
    this.redPackTv = redPackTv;
    this.weixinIcon = weixinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static CommonSdkStepDialogAutoRedpackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogAutoRedpackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. false keeps the inflater from attaching
    // it, which leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_auto_redpack, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogAutoRedpackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the throw with id still holding the id just tried: if account and account_detail are
    // found but border is not, id is R.id.border.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_detail;
      TextView accountDetail = rootView.findViewById(id);
      if (accountDetail == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.double_money;
      TextView doubleMoney = rootView.findViewById(id);
      if (doubleMoney == null) {
        break missingId;
      }

      id = R.id.double_tv;
      RoundTextView doubleTv = rootView.findViewById(id);
      if (doubleTv == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.payouts;
      RoundTextView payouts = rootView.findViewById(id);
      if (payouts == null) {
        break missingId;
      }

      id = R.id.redPack_icon;
      ImageView redPackIcon = rootView.findViewById(id);
      if (redPackIcon == null) {
        break missingId;
      }

      id = R.id.redPack_tv;
      TextView redPackTv = rootView.findViewById(id);
      if (redPackTv == null) {
        break missingId;
      }

      id = R.id.weixin_icon;
      ImageView weixinIcon = rootView.findViewById(id);
      if (weixinIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CommonSdkStepDialogAutoRedpackBinding((ConstraintLayout) rootView, account,
          accountDetail, border, close, countTv, doubleMoney, doubleTv, guideIv, layout, payouts,
          redPackIcon, redPackTv, weixinIcon);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a decoded prefix. The exception is thrown so that a partly filled
    // binding is never returned.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
