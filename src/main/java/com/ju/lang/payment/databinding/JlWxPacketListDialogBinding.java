/*
 * Inflates the jl_wx_packet_list_dialog layout and holds its ConstraintLayout root, a
 * LinearLayoutCompat, a RecyclerView and a text view as typed final fields. Both inflate overloads
 * end in bind, which builds the object only when all three children are found and otherwise
 * throws, naming the first missing id.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlWxPacketListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ivInput;

  @NonNull
  public final RecyclerView rvPacket;

  @NonNull
  public final AppCompatTextView tvNick;

  private JlWxPacketListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ivInput, @NonNull RecyclerView rvPacket,
      @NonNull AppCompatTextView tvNick) {
    this.rootView = rootView;
    this.ivInput = ivInput;
    this.rvPacket = rvPacket;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.jl_wx_packet_list_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxPacketListDialogBinding bind(@NonNull View rootView) {
    // Stops at the first view missing from the layout and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_input;
      // findViewById's generic result is cast at this assignment, so a view of another class under
      // iv_input throws ClassCastException rather than reaching the null check.
      LinearLayoutCompat ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.rv_packet;
      RecyclerView rvPacket = rootView.findViewById(id);
      if (rvPacket == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new JlWxPacketListDialogBinding((ConstraintLayout) rootView, ivInput, rvPacket, tvNick);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
