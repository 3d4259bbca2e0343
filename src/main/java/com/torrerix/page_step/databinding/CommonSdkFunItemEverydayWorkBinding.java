/*
 * Binds one daily task item whose root is a RoundConstraintLayout, exposing its content text,
 * icon, reward label and title. inflate builds the item from its layout and hands the top view to
 * bind. bind can also wrap a view inflated elsewhere. Lookups run in the order content, iv,
 * reward, title and stop at the first id that is missing.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkFunItemEverydayWorkBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The ids map to fields as follows: R.id.content to contentText, R.id.iv to iconImage,
   * R.id.reward to rewardText and R.id.title to titleText.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundTextView rewardText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names follow the short ids while the fields use longer names. The argument order
   * content, icon, reward, title must match the call in bind.
   */
  private CommonSdkFunItemEverydayWorkBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView iv, @NonNull RoundTextView reward,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentText = content;
    this.iconImage = iv;
    this.rewardText = reward;
    this.titleText = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's own root, which bind needs. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_sdk_fun_item_everyday_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported below.
    int id;
    // If content and iv resolve but reward is missing, id holds R.id.reward when the break runs,
    // and the exception names that resource.
    missingId: {
      id = R.id.content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView rewardText = (RoundTextView) rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The top view must be a RoundConstraintLayout or a subclass of it, or this cast throws
      // ClassCastException.
      return new CommonSdkFunItemEverydayWorkBinding((RoundConstraintLayout) rootView, contentText,
          iconImage, rewardText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
