/*
 * Binds the education_view_good_deeds_record layout: a ConstraintLayout root and fifteen typed
 * children, namely a Banner, three ImageViews, three TextViews and eight RoundTextViews. Several
 * public fields differ from their layout ids, so searching the layout for a field's name may not
 * find its view. bind checks the children in constructor-argument order and throws on the first
 * absent one, and both inflate overloads finish through bind.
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
import com.youth.banner.Banner;

import unnamed.StringCodec;

public final class EducationViewGoodDeedsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id asd, and the constructor parameter carries that id's name too.
   */
  @NonNull
  public final TextView caption;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView hobby;

  /**
   * Filled from R.id.img1, and image2 below likewise from R.id.img2.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final RoundTextView text5;

  @NonNull
  public final RoundTextView text6;

  /**
   * Filled from R.id.time_container.
   */
  @NonNull
  public final RoundTextView timeContainer;

  /**
   * Parameter order must match the argument order in bind, because the eight RoundTextView
   * parameters share one type and a swap would still compile while binding the wrong views.
   */
  private EducationViewGoodDeedsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd, @NonNull Banner banner, @NonNull RoundTextView hobby,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull ImageView photo, @NonNull RoundTextView text1,
      @NonNull RoundTextView text2, @NonNull RoundTextView text3, @NonNull RoundTextView text4,
      @NonNull RoundTextView text5, @NonNull RoundTextView text6,
      @NonNull RoundTextView timeContainer) {
    this.rootView = rootView;
    this.caption = asd;
    this.banner = banner;
    this.hobby = hobby;
    this.image1 = img1;
    this.image2 = img2;
    this.line1 = line1;
    this.line2 = line2;
    this.photo = photo;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes no parent and attachToParent false, so addView is never
    // reached from it.
    View root = inflater.inflate(R.layout.education_view_good_deeds_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step records the id it is about to look up before calling findViewById, so when a check
    // breaks out the error path reports that exact id.
    missingId: {
      id = R.id.asd;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hobby;
      RoundTextView hobby = rootView.findViewById(id);
      if (hobby == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // Example: if text4 is missing, text1 to text3 are found, id is left at R.id.text4, and the
      // break skips text5 onward, so only the first absent child is ever reported.
      id = R.id.text1;
      RoundTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      RoundTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      RoundTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.time_container;
      RoundTextView timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new EducationViewGoodDeedsRecordBinding((ConstraintLayout) rootView, caption, banner,
          hobby, image1, image2, line1, line2, photo, text1, text2, text3, text4, text5, text6,
          timeContainer);
    }
    // The message is the codec output followed by the full resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
