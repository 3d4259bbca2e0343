/*
 * Binds the component_view_three_img_entry layout: a ConstraintLayout root with three ImageViews
 * found under the ids img1, img2 and img3. Both inflate overloads inflate the layout and defer to
 * bind. bind returns a binding only when all three images are present and otherwise throws, naming
 * the first missing id.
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

import unnamed.StringCodec;

public final class ComponentViewThreeImgEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Private, so only bind creates instances, and only with three non-null images.
   */
  private ComponentViewThreeImgEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3) {
    this.rootLayout = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentViewThreeImgEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without LayoutParams built from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewThreeImgEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching LayoutParams but returns the root,
    // not the parent. bind needs the root to search for the images.
    View root = inflater.inflate(R.layout.component_view_three_img_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewThreeImgEntryBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The images are checked in the order img1, img2, img3. If img1 is missing, the break
      // happens at once and img2 and img3 are never looked up.
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ComponentViewThreeImgEntryBinding((ConstraintLayout) rootView, img1, img2, img3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringCodec.decode with the resource name of the failed id
    // appended.
    throw new NullPointerException(StringCodec.decode("")
            .concat(missingId));
  }
}
