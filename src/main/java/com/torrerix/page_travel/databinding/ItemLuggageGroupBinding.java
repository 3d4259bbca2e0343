/*
 * Binds the two required views of item_luggage_group: inflate builds the layout and hands it to
 * bind, which looks up each view by id and fails on the first one missing.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_travel.R;

/** View binding of layout item_luggage_group.xml (what the data-binding compiler would generate). */
public final class ItemLuggageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final ImageView ivExpandArrow;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ItemLuggageGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupTitle, @NonNull ImageView ivExpandArrow) {
    this.rootView = rootView;
    this.tvGroupTitle = tvGroupTitle;
    this.ivExpandArrow = ivExpandArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuggageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuggageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root itself, not the parent.
    View root = inflater.inflate(R.layout.item_luggage_group, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuggageGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      // Views are checked in this order, so the error names the first one missing.
      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.ivExpandArrow;
      ImageView ivExpandArrow = rootView.findViewById(id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      // The cast throws if the root of the layout is not a LinearLayout.
      return new ItemLuggageGroupBinding((LinearLayout) rootView, tvGroupTitle, ivExpandArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
