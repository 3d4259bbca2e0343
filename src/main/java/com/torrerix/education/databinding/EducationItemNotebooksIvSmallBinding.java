/*
 * Binds the small notebook photo item: a RoundLinearLayout root with one ImageView found by the
 * itemPhoto id. Apart from the layout it inflates, it works the same as the large photo binding.
 * inflate passes the new root to bind, which looks up the image and throws if it is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemNotebooksIvSmallBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView itemPhoto;

  private EducationItemNotebooksIvSmallBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView itemPhoto) {
    this.rootView = rootView;
    this.itemPhoto = itemPhoto;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemNotebooksIvSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemNotebooksIvSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the small item's root as the returned view, which bind then
    // casts.
    View root = inflater.inflate(R.layout.education_item_notebooks_iv_small, parent, false);
    // Attaching assumes a non-null parent, because addView is called on it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemNotebooksIvSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The itemPhoto id is shared with the large item layout, so one id resolves the image in both
    // layouts.
    missingId: {
      id = R.id.itemPhoto;
      ImageView itemPhoto = rootView.findViewById(id);
      if (itemPhoto == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout; any other top element makes this cast throw.
      return new EducationItemNotebooksIvSmallBinding((RoundLinearLayout) rootView, itemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only itemPhoto can fail here, so its qualified name is the one appended to the message.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
