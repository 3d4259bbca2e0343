/*
 * Wraps the education_item_hobby_record1 layout under a ConstraintLayout root, exposing a
 * CheckBox, an ImageView, a RoundTextView and a SlideLayout. Both inflate overloads reach bind
 * through the three-argument form, which inflates detached and attaches only on request. bind
 * looks up the four children in a fixed order and throws on the first one absent, so the fields
 * are non-null once construction succeeds.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemHobbyRecord1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final SlideLayout slideLayout;

  private EducationItemHobbyRecord1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox box, @NonNull ImageView cancel, @NonNull RoundTextView container,
      @NonNull SlideLayout slideLayout) {
    this.rootView = rootView;
    this.box = box;
    this.cancel = cancel;
    this.container = container;
    this.slideLayout = slideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_hobby_record1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order here decides which ID is reported when several are missing; it starts
      // with R.id.SlideLayout even though the constructor takes slideLayout last.
      id = R.id.SlideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.box;
      CheckBox box = rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Arguments are reordered to the constructor's order; the root must be a ConstraintLayout or
      // this cast throws.
      return new EducationItemHobbyRecord1Binding((ConstraintLayout) rootView, box, cancel,
          container, slideLayout);
    }
    // id still holds the failed lookup, so the message ends with that view's resource name, for
    // example one ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
