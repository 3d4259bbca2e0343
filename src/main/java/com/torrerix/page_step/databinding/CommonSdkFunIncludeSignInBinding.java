/*
 * Binds one sign-in day row, which holds a day label, a red packet image and a background image
 * under a ConstraintLayout root. The row can be inflated on its own, or an existing row inside a
 * larger layout can be wrapped through bind; the sign-in screen holder builds its seven day
 * entries the second way. Each lookup searches only the view passed in.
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

import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkFunIncludeSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView redPackImage;

  @NonNull
  public final ImageView signBackground;

  private CommonSdkFunIncludeSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayText, @NonNull ImageView redPackImage, @NonNull ImageView signBackground
  ) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.redPackImage = redPackImage;
    this.signBackground = signBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunIncludeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunIncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's own root, which bind casts. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_sdk_fun_include_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunIncludeSignInBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported below.
    int id;
    // The lookups run in the order day, red_pack_iv, sign_bg. findViewById searches only rootView
    // and its children, so the seven rows on the sign-in screen can share these ids and each
    // holder still gets its own row's views.
    missingId: {
      id = R.id.day;
      TextView dayText = (TextView) rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.red_pack_iv;
      ImageView redPackImage = (ImageView) rootView.findViewById(id);
      if (redPackImage == null) {
        break missingId;
      }

      id = R.id.sign_bg;
      ImageView signBackground = (ImageView) rootView.findViewById(id);
      if (signBackground == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new CommonSdkFunIncludeSignInBinding((ConstraintLayout) rootView, dayText,
          redPackImage, signBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first child id that was not found.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
