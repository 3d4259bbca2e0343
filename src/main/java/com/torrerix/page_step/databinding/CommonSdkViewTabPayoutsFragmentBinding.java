/*
 * Binds the common_sdk_view_tab_payouts_fragment layout, whose ConstraintLayout root holds text
 * views, images, a RoundTextView, a RoundConstraintLayout and a RedPacketFlyView. inflate creates
 * the tree and calls bind. bind looks up seven ids in field order and builds the immutable holder
 * only when every one is found. Otherwise it throws for the first missing id.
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
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCodec;

public final class CommonSdkViewTabPayoutsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTips;

  @NonNull
  public final RoundTextView crashOut;

  @NonNull
  public final ImageView customer;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView redPackIv;

  private CommonSdkViewTabPayoutsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTips, @NonNull RoundTextView crashOut, @NonNull ImageView customer,
      @NonNull RedPacketFlyView flyView, @NonNull RoundConstraintLayout layout,
      @NonNull TextView money, @NonNull ImageView redPackIv) {
    this.rootView = rootView;
    this.addTips = addTips;
    this.crashOut = crashOut;
    this.customer = customer;
    this.flyView = flyView;
    this.layout = layout;
    this.money = money;
    this.redPackIv = redPackIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkViewTabPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkViewTabPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_sdk_view_tab_payouts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkViewTabPayoutsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides what is reported. For example, if customer and money are
    // both absent, customer is checked first and is the one named.
    missingId: {
      TextView addTips = (TextView) rootView.findViewById(R.id.add_tips);
      if (addTips == null) {
        id = R.id.add_tips;
        break missingId;
      }

      RoundTextView crashOut = (RoundTextView) rootView.findViewById(R.id.crash_out);
      if (crashOut == null) {
        id = R.id.crash_out;
        break missingId;
      }

      ImageView customer = (ImageView) rootView.findViewById(R.id.customer);
      if (customer == null) {
        id = R.id.customer;
        break missingId;
      }

      // The cast requires the view with this id to be a RedPacketFlyView; a view of another type
      // throws ClassCastException instead of the missing-view exception.
      RedPacketFlyView flyView = (RedPacketFlyView) rootView.findViewById(R.id.flyView);
      if (flyView == null) {
        id = R.id.flyView;
        break missingId;
      }

      // In this layout the view with id layout must be a RoundConstraintLayout for the cast to
      // succeed.
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      TextView money = (TextView) rootView.findViewById(R.id.money);
      if (money == null) {
        id = R.id.money;
        break missingId;
      }

      ImageView redPackIv = (ImageView) rootView.findViewById(R.id.redPack_iv);
      if (redPackIv == null) {
        id = R.id.redPack_iv;
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new CommonSdkViewTabPayoutsFragmentBinding((ConstraintLayout) rootView, addTips,
          crashOut, customer, flyView, layout, money, redPackIv);
    }
    // getResourceName turns the stored id into its full name for the message. It runs only after a
    // break, so id is always set by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
