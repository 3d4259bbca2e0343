/*
 * Wraps the education_item_happy_play_records layout, whose root is a ConstraintLayout, and holds
 * direct references to five child views. Both inflate overloads end in the three-argument form.
 * That form inflates without attaching, adds the root to the parent only when asked, and then
 * hands the root to bind. bind resolves each child once by ID, so callers read the public fields
 * instead of searching the tree again. If any child is absent, bind throws rather than return a
 * partly filled binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemHappyPlayRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView happyPlayImg3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to build one, and every field it stores has already passed a
   * null check.
   */
  private EducationItemHappyPlayRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView happyPlayImg3, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView time) {
    this.rootView = rootView;
    this.container = container;
    this.happyPlayImg3 = happyPlayImg3;
    this.img1 = img1;
    this.img2 = img2;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the XML root's layout_ attributes become fitting LayoutParams, but
    // attachment is false so the inflater never adds the view itself; the optional add below then
    // acts on the same root that bind receives.
    View root = inflater.inflate(R.layout.education_item_happy_play_records, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHappyPlayRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed; for example, a layout without img1 leaves id equal to R.id.img1.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.happy_play_img3;
      ImageView happyPlayImg3 = rootView.findViewById(id);
      if (happyPlayImg3 == null) {
        break missingId;
      }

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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups succeed.
      return new EducationItemHappyPlayRecordsBinding((ConstraintLayout) rootView, container,
          happyPlayImg3, img1, img2, time);
    }
    // getResourceName gives the package:type/entry form, so a missing img1 is reported as
    // something ending in id/img1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
