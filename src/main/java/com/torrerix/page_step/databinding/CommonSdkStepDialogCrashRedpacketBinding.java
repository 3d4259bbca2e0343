/*
 * Binds the ten child views of the common_sdk_step_dialog_crash_redpacket layout, among them a
 * Group and a HorizontalProgressView, to final fields. Both inflate overloads inflate the layout
 * and hand the root to bind, and bind can also be called directly on an existing root. Lookups run
 * in a fixed order, and the first failure ends in a NullPointerException that names its id. A
 * binding therefore exists only when every view was found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepDialogCrashRedpacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  /**
   * Filled from the view with id get_account_ng. The field name drops the get prefix, while the
   * constructor parameter keeps it.
   */
  @NonNull
  public final ImageView accountNg;

  /**
   * A ConstraintLayout Group is a helper, not a container: visibility set on it applies to the
   * views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView openIv;

  /**
   * The lookup requires the view with id progress to be a HorizontalProgressView, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView weixinIcon;

  private CommonSdkStepDialogCrashRedpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView count, @NonNull ImageView getAccountNg,
      @NonNull Group group, @NonNull ImageView guideIv, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView openIv, @NonNull HorizontalProgressView progress,
      @NonNull TextView progressTv, @NonNull ImageView weixinIcon) {
    this.rootView = rootView;
    this.close = close;
    this.count = count;
    this.accountNg = getAccountNg;
    this.group = group;
    this.guideIv = guideIv;
    this.layout = layout;
    this.openIv = openIv;
    this.progress = progress;
    this.progressTv = progressTv;
    this.weixinIcon = weixinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens solely through the addView
    // below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_crash_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // A null lookup breaks to the throw below with id set to the view that was not found; if close
    // and count exist but get_account_ng does not, the message names get_account_ng.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.get_account_ng;
      ImageView accountNg = rootView.findViewById(id);
      if (accountNg == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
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

      id = R.id.open_iv;
      ImageView openIv = rootView.findViewById(id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.weixin_icon;
      ImageView weixinIcon = rootView.findViewById(id);
      if (weixinIcon == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new CommonSdkStepDialogCrashRedpacketBinding((ConstraintLayout) rootView, close, count,
          accountNg, group, guideIv, layout, openIv, progress, progressTv, weixinIcon);
    }
    // Resolves the failing id to its full resource name and appends it to a decoded prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
