/*
 * Wraps a collect-tab title item that has a ConstraintLayout root and one RoundTextView, exposed
 * as label. inflate builds the view detached, adds it to parent only when attachToParent is true,
 * and then bind looks up the single child.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemTitleCollectTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView label;

  private EducationItemTitleCollectTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tv) {
    this.rootView = rootView;
    this.label = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTitleCollectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTitleCollectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_title_collect_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTitleCollectTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child has id tv in the layout but is exposed as the label field. bind fails with a
      // NullPointerException if it is absent.
      id = R.id.tv;
      RoundTextView tv = (RoundTextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new EducationItemTitleCollectTabBinding((ConstraintLayout) rootView, tv);
    }
    // With only one lookup, id here is always R.id.tv, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
            .concat(missingId));
  }
}
