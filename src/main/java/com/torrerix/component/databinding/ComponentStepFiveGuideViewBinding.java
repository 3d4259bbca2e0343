/*
 * Binds the component_step_five_guide_view layout: a ConstraintLayout root whose back image,
 * recycler and title are looked up by their step_guide_ ids. Either inflate overload inflates the
 * layout and calls bind. bind resolves the three children in order and returns a binding holding
 * all of them, or throws, naming the first id not found.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCodec;

public final class ComponentStepFiveGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all three lookups succeeded, so the public fields are never null.
   */
  private ComponentStepFiveGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stepGuideBack, @NonNull RecyclerView stepGuideRecycler,
      @NonNull TextView stepGuideTitle) {
    this.rootLayout = rootView;
    this.back = stepGuideBack;
    this.recycler = stepGuideRecycler;
    this.title = stepGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentStepFiveGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no LayoutParams derived
    // from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStepFiveGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Keeping attach false makes the inflater return the
    // layout root rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.component_step_five_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStepFiveGuideViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order is back, recycler, then title. With back present and recycler missing, id is
      // R.id.step_guide_recycler at the break, so that name is reported even if title is also
      // absent.
      id = R.id.step_guide_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.step_guide_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.step_guide_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view other than a
      // ConstraintLayout.
      return new ComponentStepFiveGuideViewBinding((ConstraintLayout) rootView, back, recycler,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("")
            .concat(missingId));
  }
}
