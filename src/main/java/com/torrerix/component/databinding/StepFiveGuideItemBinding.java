/*
 * Binds a guide list item layout. inflate builds the tree and passes its root to bind, which finds
 * three children and wraps them, with the ConstraintLayout root, in a new instance. The ids
 * step_five_guide_adapter_content, _detail and _title are stored as guideContent, guideDetail and
 * guideTitle.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class StepFiveGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideContent;

  @NonNull
  public final TextView guideDetail;

  @NonNull
  public final RoundTextView guideTitle;

  /**
   * Parameters are matched by position (content, detail, title), the same order in which bind
   * looks them up.
   */
  private StepFiveGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stepFiveGuideAdapterContent, @NonNull TextView stepFiveGuideAdapterDetail,
      @NonNull RoundTextView stepFiveGuideAdapterTitle) {
    this.rootView = rootView;
    this.guideContent = stepFiveGuideAdapterContent;
    this.guideDetail = stepFiveGuideAdapterDetail;
    this.guideTitle = stepFiveGuideAdapterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepFiveGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepFiveGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root and not parent. The parent
    // only lends layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.step_five_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepFiveGuideItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the first missing child leaves its id here for the
    // error message, and the lookups after it do not run.
    missingId: {
      id = R.id.step_five_guide_adapter_content;
      TextView stepFiveGuideAdapterContent = (TextView) rootView.findViewById(id);
      if (stepFiveGuideAdapterContent == null) {
        break missingId;
      }

      id = R.id.step_five_guide_adapter_detail;
      TextView stepFiveGuideAdapterDetail = (TextView) rootView.findViewById(id);
      if (stepFiveGuideAdapterDetail == null) {
        break missingId;
      }

      id = R.id.step_five_guide_adapter_title;
      RoundTextView stepFiveGuideAdapterTitle = (RoundTextView) rootView.findViewById(id);
      if (stepFiveGuideAdapterTitle == null) {
        break missingId;
      }

      return new StepFiveGuideItemBinding((ConstraintLayout) rootView, stepFiveGuideAdapterContent,
          stepFiveGuideAdapterDetail, stepFiveGuideAdapterTitle);
    }
    // The message ends with the full resource name of the missing view, for example the one for
    // step_five_guide_adapter_detail when only the detail view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
