/*
 * Binds the ad loading dialog layout, a ConstraintLayout holding a progress bar and a loading
 * text. inflate creates the layout and passes its top view to bind. bind resolves progress_bar and
 * then tv_loading, and returns a holder only when both exist.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepDialogAdLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under R.id.tv_loading; the constructor's tvLoading parameter fills it.
   */
  @NonNull
  public final TextView loadingText;

  private CommonSdkStepDialogAdLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loadingText = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the dialog layout's own root, which bind casts. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogAdLoadingBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported below.
    int id;
    // If progress_bar is missing, the check for tv_loading never runs and only progress_bar is
    // reported.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new CommonSdkStepDialogAdLoadingBinding((ConstraintLayout) rootView, progressBar,
          tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of whichever of the two ids was not found.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
