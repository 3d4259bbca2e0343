/*
 * Binds the common_sdk_fun_fragment_everyday_wok layout, whose root ConstraintLayout holds an
 * ImageView and three sub-layouts exposed as CommonSdkFunItemEverydayWorkBinding objects. bind
 * finds each sub-layout's view by id and immediately hands it to
 * CommonSdkFunItemEverydayWorkBinding.bind, interleaving nested binding with its own lookups. A
 * missing id stops the lookup and throws a NullPointerException naming that id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkFunFragmentEverydayWokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view with id day3_layout; day7Layout and videoLayout work the same way with their
   * own ids.
   */
  @NonNull
  public final CommonSdkFunItemEverydayWorkBinding day3Layout;

  @NonNull
  public final CommonSdkFunItemEverydayWorkBinding day7Layout;

  @NonNull
  public final ImageView title;

  @NonNull
  public final CommonSdkFunItemEverydayWorkBinding videoLayout;

  private CommonSdkFunFragmentEverydayWokBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSdkFunItemEverydayWorkBinding day3Layout,
      @NonNull CommonSdkFunItemEverydayWorkBinding day7Layout, @NonNull ImageView title,
      @NonNull CommonSdkFunItemEverydayWorkBinding videoLayout) {
    this.rootView = rootView;
    this.day3Layout = day3Layout;
    this.day7Layout = day7Layout;
    this.title = title;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunFragmentEverydayWokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunFragmentEverydayWokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_fun_fragment_everyday_wok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunFragmentEverydayWokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day3_layout;
      // Looked up as a plain View and checked for null here, before
      // CommonSdkFunItemEverydayWorkBinding.bind receives it, so a missing sub-layout is reported
      // with this layout's id.
      View day3Layout = rootView.findViewById(id);
      if (day3Layout == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it raises for day3_layout happens before
      // day7_layout, title or video_layout are looked up.
      CommonSdkFunItemEverydayWorkBinding binding_day3Layout = CommonSdkFunItemEverydayWorkBinding.bind(day3Layout);

      id = R.id.day7_layout;
      View day7Layout = rootView.findViewById(id);
      if (day7Layout == null) {
        break missingId;
      }
      CommonSdkFunItemEverydayWorkBinding binding_day7Layout = CommonSdkFunItemEverydayWorkBinding.bind(day7Layout);

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_layout;
      View videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }
      CommonSdkFunItemEverydayWorkBinding binding_videoLayout = CommonSdkFunItemEverydayWorkBinding.bind(videoLayout);

      // The root must be a ConstraintLayout for this cast. title is the only direct child held as
      // a plain widget rather than a nested binding.
      return new CommonSdkFunFragmentEverydayWokBinding((ConstraintLayout) rootView, binding_day3Layout,
          binding_day7Layout, title, binding_videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("") .concat(missingId));
  }
}
