/*
 * Inflates the jl_item_wx_packet layout and keeps typed references to its root ConstraintLayout
 * and seven children: a plain View, two AppCompatImageViews, a LinearLayoutCompat and three
 * AppCompatTextViews. The inflate overloads delegate to bind, which looks up each child by id in a
 * fixed order. The private constructor is called only once every lookup has returned a view. A
 * layout missing any of these ids makes bind throw a NullPointerException naming the first missing
 * id, so callers never get a binding with null fields.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlItemWxPacketBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as ViewBinding requires; bind sets it by casting the
   * inflated view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under the id bg satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPacket;

  @NonNull
  public final LinearLayoutCompat llReceive;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvPacket;

  @NonNull
  public final AppCompatTextView tvReceivePacket;

  private JlItemWxPacketBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivPacket,
      @NonNull LinearLayoutCompat llReceive, @NonNull AppCompatTextView tvNick,
      @NonNull AppCompatTextView tvPacket, @NonNull AppCompatTextView tvReceivePacket) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivPacket = ivPacket;
    this.llReceive = llReceive;
    this.tvNick = tvNick;
    this.tvPacket = tvPacket;
    this.tvReceivePacket = tvReceivePacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: no layout params are generated for the root from a container, and nothing is
   * attached.
   */
  @NonNull
  public static JlItemWxPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlItemWxPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, is returned for bind. Passing parent
    // with attachToParent false gives the root layout params from that parent but leaves attaching
    // to the caller.
    View root = inflater.inflate(R.layout.jl_item_wx_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlItemWxPacketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // bg is checked first, so if several ids are missing the message names bg before any of the
      // image or text views.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_packet;
      AppCompatImageView ivPacket = rootView.findViewById(id);
      if (ivPacket == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayoutCompat llReceive = rootView.findViewById(id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_packet;
      AppCompatTextView tvPacket = rootView.findViewById(id);
      if (tvPacket == null) {
        break missingId;
      }

      // The last required lookup; a layout with every other id but no tv_receive_packet still
      // fails here with that id reported.
      id = R.id.tv_receive_packet;
      AppCompatTextView tvReceivePacket = rootView.findViewById(id);
      if (tvReceivePacket == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast assumes the item's top element is a
      // ConstraintLayout.
      return new JlItemWxPacketBinding((ConstraintLayout) rootView, bg, ivAvatar, ivPacket,
          llReceive, tvNick, tvPacket, tvReceivePacket);
    }
    // Only a break leads here, so id holds the lookup that returned null, and getResourceName
    // gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix joined with that name forms the NullPointerException message, identifying
    // the first missing child in lookup order.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
