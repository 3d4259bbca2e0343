/*
 * Binds the layout common_sdk_step_include_select_moeny to three text fields. inflate builds the
 * tree and passes its root to bind, which looks up each text view by id and builds the binding
 * only if all three are found, otherwise throwing a NullPointerException with the missing id's
 * resource name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkStepIncludeSelectMoenyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tv;

  private CommonSdkStepIncludeSelectMoenyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView36, @NonNull TextView topTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.textView36 = textView36;
    this.topTv = topTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepIncludeSelectMoenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepIncludeSelectMoenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and handed to
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_include_select_moeny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepIncludeSelectMoenyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failing view; for example, a
      // missing top_tv exits with id equal to R.id.top_tv.
      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = (TextView) rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // the lookups succeed.
      return new CommonSdkStepIncludeSelectMoenyBinding((ConstraintLayout) rootView, textView36,
          topTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
