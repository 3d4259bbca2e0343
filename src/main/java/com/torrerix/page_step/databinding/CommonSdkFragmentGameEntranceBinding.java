/*
 * Binds the common_sdk_fragment_game_entrance layout: a ConstraintLayout root holding a
 * LinearLayout and a RoundConstraintLayout. inflate builds the tree and hands it to bind, which
 * finds container and then layout by id. bind returns a binding only when both exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkFragmentGameEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundConstraintLayout layout;

  private CommonSdkFragmentGameEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundConstraintLayout layout) {
    this.rootView = rootView;
    this.container = container;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields correct layout params; attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.common_sdk_fragment_game_entrance, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout;
      // The field type means the layout must use RoundConstraintLayout for id layout, or the
      // assignment throws ClassCastException.
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new CommonSdkFragmentGameEntranceBinding((ConstraintLayout) rootView, container,
          layout);
    }
    // If container is absent, id still holds R.id.container and layout is never looked up, so only
    // container is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
