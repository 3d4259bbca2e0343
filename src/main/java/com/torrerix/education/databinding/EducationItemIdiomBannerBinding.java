/*
 * Wraps the education_item_idiom_banner layout, whose ConstraintLayout root is exposed both
 * through getRoot and as contentRoot, with two TextViews and a StrokeTextView beneath it. The
 * three-argument inflate is the single path into bind, inflating detached and attaching only on
 * request. bind needs no lookup for the root but resolves three children by ID and throws on the
 * first missing one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdiomName;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * The parameter named root is stored in contentRoot; bind passes the same object here and as
   * rootView.
   */
  private EducationItemIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvIdiomName, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.contentRoot = root;
    this.tvContent = tvContent;
    this.tvIdiomName = tvIdiomName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_idiom_banner, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This is the root cast, not a lookup, so it cannot break out of the block; it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIdiomName;
      TextView tvIdiomName = rootView.findViewById(id);
      if (tvIdiomName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle must be a StrokeTextView in the layout; findViewById's generic return is assigned
      // without a check, so a plain TextView here would fail with ClassCastException.
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EducationItemIdiomBannerBinding((ConstraintLayout) rootView, contentRoot,
          tvContent, tvIdiomName, tvTitle);
    }
    // Reached only through a break, with id naming the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
