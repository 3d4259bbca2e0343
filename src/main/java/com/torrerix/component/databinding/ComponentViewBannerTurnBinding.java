/*
 * Binds the component_view_banner_turn layout: a ConstraintLayout root with back and up images and
 * a Banner view between them in lookup order. The inflate overloads create the layout and feed its
 * root to bind. bind finds the three children by id and returns a binding, or throws when any of
 * them is missing.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.youth.banner.Banner;

import unnamed.StringCodec;

public final class ComponentViewBannerTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView up;

  private ComponentViewBannerTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Banner banner, @NonNull ImageView up) {
    this.rootLayout = rootView;
    this.back = back;
    this.banner = banner;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentViewBannerTurnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached, and its layout_ attributes from the XML
    // produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewBannerTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root itself. When attachToParent is true, the
    // root is added to parent by hand just below.
    View root = inflater.inflate(R.layout.component_view_banner_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewBannerTurnBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id. If back and banner are found but up is not, id is R.id.up
      // when the block is left, and R.id.up is what the exception names.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ComponentViewBannerTurnBinding((ConstraintLayout) rootView, back, banner, up);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded StringCodec text plus the full resource name of the failed id.
    throw new NullPointerException(StringCodec.decode("")
            .concat(missingId));
  }
}
