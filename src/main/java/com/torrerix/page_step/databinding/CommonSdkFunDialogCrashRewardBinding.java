/*
 * Binds the common_sdk_fun_dialog_crash_reward layout: a root ConstraintLayout with six child
 * views, namely a RoundTextView, two ImageViews, a nested ConstraintLayout and two TextViews. Both
 * inflate methods end in bind. bind looks the children up by id in field order and returns a
 * binding only when all of them are found; a miss throws a NullPointerException carrying the
 * missing id's resource name. The fields are final, so a binding stays tied to one view tree for
 * its lifetime.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkFunDialogCrashRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; bind finds it under R.id.layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIv;

  private CommonSdkFunDialogCrashRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView certain, @NonNull ImageView close, @NonNull ConstraintLayout layout,
      @NonNull TextView money, @NonNull TextView title, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.certain = certain;
    this.close = close;
    this.layout = layout;
    this.money = money;
    this.title = title;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_sdk_fun_dialog_crash_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if close is absent, certain has already been
    // found but layout, money, title and top_iv are never searched, and id stays R.id.close for
    // the message.
    missingId: {
      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new CommonSdkFunDialogCrashRewardBinding((ConstraintLayout) rootView, certain, close,
          layout, money, title, topIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("") .concat(missingId));
  }
}
