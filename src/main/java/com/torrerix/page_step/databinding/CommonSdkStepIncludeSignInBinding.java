/*
 * Binds the layout common_sdk_step_include_sign_in, whose root is a RoundConstraintLayout, to a
 * text view and two image views. inflate builds the tree and passes its root to bind, which looks
 * up the three children by id and builds the binding only when all exist, otherwise throwing a
 * NullPointerException naming the missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepIncludeSignInBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView redPacket;

  @NonNull
  public final ImageView signInBg;

  private CommonSdkStepIncludeSignInBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView day, @NonNull ImageView redPacket, @NonNull ImageView signInBg) {
    this.rootView = rootView;
    this.day = day;
    this.redPacket = redPacket;
    this.signInBg = signInBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_sdk_step_include_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id so that, after a break, the error names the view that was
      // missing, for example R.id.red_packet when only day was found.
      id = R.id.day;
      TextView day = (TextView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.red_packet;
      ImageView redPacket = (ImageView) rootView.findViewById(id);
      if (redPacket == null) {
        break missingId;
      }

      id = R.id.sign_in_bg;
      ImageView signInBg = (ImageView) rootView.findViewById(id);
      if (signInBg == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout only after all three lookups succeed; a root of
      // another type throws ClassCastException here.
      return new CommonSdkStepIncludeSignInBinding((RoundConstraintLayout) rootView, day, redPacket,
          signInBg);
    }
    // getResourceName gives the failing id's full name, of the form package:id/entry, which the
    // thrown message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
