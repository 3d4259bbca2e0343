/*
 * Binds the photo-banner item layout to typed references for a cancel image, a SlideLayout and a
 * RoundImageView under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * the three children by ID in order. The holder is constructed only if none is missing; otherwise
 * bind throws, naming the first absent ID.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemPhotoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Holds the view looked up by R.id.dfhfgndch; the field name differs from the ID, so searching
   * for the field name among the layout IDs finds nothing.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final RoundImageView img;

  private EducationItemPhotoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull SlideLayout dfhfgndch,
      @NonNull RoundImageView img) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.slideLayout = dfhfgndch;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root is inflated without a parent to resolve its layout
    // parameters, and the result is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_photo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cancel, dfhfgndch, img; when several are absent, the earliest in this order is
   * reported, because the labeled block breaks at the first null and id keeps that value.
   */
  @NonNull
  public static EducationItemPhotoBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dfhfgndch;
      SlideLayout dfhfgndch = rootView.findViewById(id);
      if (dfhfgndch == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new EducationItemPhotoBannerBinding((ConstraintLayout) rootView, cancel, dfhfgndch,
          img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
