/*
 * Binds a drink item layout whose root is itself the only view. bind casts the root to ImageView
 * and stores that same object as both rootView and itemImage, with no child lookup by id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCodec;

public final class WalkEasilyDrinkItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemImage;

  private WalkEasilyDrinkItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView walkEasilyItemImg) {
    this.rootView = rootView;
    this.itemImage = walkEasilyItemImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkEasilyDrinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkEasilyDrinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ImageView root itself; a given parent only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.walk_easily_drink_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkEasilyDrinkItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException before the cast; a root that is not an
    // ImageView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(""));
    }

    ImageView walkEasilyItemImg = (ImageView) rootView;

    return new WalkEasilyDrinkItemBinding((ImageView) rootView, walkEasilyItemImg);
  }
}
