/*
 * Inflates the jl_wx_packet_open_dialog layout and holds its ConstraintLayout root plus five child
 * views as typed final fields, with iv_bg typed as a plain ImageView and the rest as AppCompat or
 * LinearLayoutCompat views. Both inflate overloads end in bind, which checks every view in field
 * order and builds the object only when all five are present; otherwise it throws, naming the
 * first missing id.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlWxPacketOpenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final LinearLayoutCompat llNick;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so every instance comes from bind and each field is already known to be non-null.
   */
  private JlWxPacketOpenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivOpen, @NonNull LinearLayoutCompat llNick,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOpen = ivOpen;
    this.llNick = llNick;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.jl_wx_packet_open_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding bind(@NonNull View rootView) {
    // Stops at the first view missing from the layout and reports its resource name.
    int id;
    missingId: {
      // If both iv_open and tv_time were missing, the message would name iv_open, because lookups
      // stop at the first null.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_open;
      AppCompatImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayoutCompat llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
      return new JlWxPacketOpenDialogBinding((ConstraintLayout) rootView, ivBg, ivOpen, llNick,
          tvNick, tvTime);
    }
    // id still holds the failing id, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
