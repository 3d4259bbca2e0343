/*
 * Wraps the banner-turn item layout, whose only bound child is a RoundTextView inside a
 * ConstraintLayout root. Inflate produces the tree, and bind checks for that one child before
 * building the holder.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class ComponentItemBannerTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView itemCircle;

  private ComponentItemBannerTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemCircle) {
    this.rootView = rootView;
    this.itemCircle = itemCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemBannerTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemBannerTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets its layout params from parent but is not attached. If attachToParent is set,
    // it is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.component_item_banner_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemBannerTurnBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure here always reports the item_circle id.
    missingId: {
      id = R.id.item_circle;
      RoundTextView itemCircle = rootView.findViewById(id);
      if (itemCircle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ComponentItemBannerTurnBinding((ConstraintLayout) rootView, itemCircle);
    }
    // The exception message is StringCodec.encode's result joined with the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
