/*
 * Holds typed references to the finish dialog's views under a LinearLayout root: a close icon, an
 * image, a rounded container, a horizontal progress view, a title, a statement, a rounded finish
 * button and three TextViews named for progress. Both inflate overloads inflate the layout and
 * hand the root to bind. bind finds the ten children by id in alphabetical order and constructs
 * the binding only if all of them exist; otherwise it throws with the name of the first missing
 * id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepDialogToFinishBinding implements ViewBinding {
  /**
   * bind fills this by casting the root it was given to LinearLayout, so a layout with another
   * root class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressNow;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toFinish;

  @NonNull
  public final TextView totalProgress;

  private CommonSdkStepDialogToFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ImageView iv, @NonNull RoundConstraintLayout layout,
      @NonNull HorizontalProgressView progress, @NonNull TextView progressNow,
      @NonNull TextView progressTv, @NonNull TextView statement, @NonNull TextView title,
      @NonNull RoundTextView toFinish, @NonNull TextView totalProgress) {
    this.rootView = rootView;
    this.close = close;
    this.iv = iv;
    this.layout = layout;
    this.progress = progress;
    this.progressNow = progressNow;
    this.progressTv = progressTv;
    this.statement = statement;
    this.title = title;
    this.toFinish = toFinish;
    this.totalProgress = totalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater uses the parent only
    // for layout params; a true flag requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_to_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so after a break the id names the view that was
   * absent. A view that exists but has a different class fails on its cast instead.
   */
  @NonNull
  public static CommonSdkStepDialogToFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress;
      // The cast requires the layout to declare the component library's HorizontalProgressView at
      // this id, not a plain progress widget.
      HorizontalProgressView progress = (HorizontalProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_now;
      TextView progressNow = (TextView) rootView.findViewById(id);
      if (progressNow == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = (TextView) rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_finish;
      RoundTextView toFinish = (RoundTextView) rootView.findViewById(id);
      if (toFinish == null) {
        break missingId;
      }

      id = R.id.total_progress;
      TextView totalProgress = (TextView) rootView.findViewById(id);
      if (totalProgress == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null.
      return new CommonSdkStepDialogToFinishBinding((LinearLayout) rootView, close, iv, layout,
          progress, progressNow, progressTv, statement, title, toFinish, totalProgress);
    }
    // Only a missing view reaches here; casting failures propagate as ClassCastException before
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
