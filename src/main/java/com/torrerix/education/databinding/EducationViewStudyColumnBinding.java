/*
 * Binds the education_view_study_column layout: six RoundImageViews, split by level and by idiom
 * or poem, plus three TextViews. Callers inflate through either inflate overload, which ends in
 * bind, or call bind on a root they already have. bind resolves each id under the root in a fixed
 * order and throws a NullPointerException naming the first absent resource, so construction
 * through the private constructor happens only with all nine views present. getRoot returns the
 * layout's ConstraintLayout root.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewStudyColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView highIdiomImage;

  @NonNull
  public final RoundImageView highPoemImage;

  @NonNull
  public final RoundImageView juniorIdiomImage;

  @NonNull
  public final RoundImageView juniorPoemImage;

  @NonNull
  public final RoundImageView primaryIdiomImage;

  @NonNull
  public final RoundImageView primaryPoemImage;

  /**
   * The tvHigh, tvJunior and tvPrimary ids here are the same ones EducationViewStudyColumn2Binding
   * looks up as RoundTextView; lookups are scoped to each root's own tree, so the two layouts do
   * not interfere.
   */
  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView juniorText;

  @NonNull
  public final TextView primaryText;

  private EducationViewStudyColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView highIdiomImage, @NonNull RoundImageView highPoemImage,
      @NonNull RoundImageView juniorIdiomImage, @NonNull RoundImageView juniorPoemImage,
      @NonNull RoundImageView primaryIdiomImage, @NonNull RoundImageView primaryPoemImage,
      @NonNull TextView highText, @NonNull TextView juniorText, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.highIdiomImage = highIdiomImage;
    this.highPoemImage = highPoemImage;
    this.juniorIdiomImage = juniorIdiomImage;
    this.juniorPoemImage = juniorPoemImage;
    this.primaryIdiomImage = primaryIdiomImage;
    this.primaryPoemImage = primaryPoemImage;
    this.highText = highText;
    this.juniorText = juniorText;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and its XML layout params are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attachment is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_study_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStudyColumnBinding bind(@NonNull View rootView) {
    // Survives the labeled block so that the throw after a break reports the failing id; e.g.
    // absent R.id.juniorPoem leaves id there after three successful finds.
    int id;
    missingId: {
      id = R.id.highIdiom;
      RoundImageView highIdiomImage = rootView.findViewById(id);
      if (highIdiomImage == null) {
        break missingId;
      }

      id = R.id.highPoem;
      RoundImageView highPoemImage = rootView.findViewById(id);
      if (highPoemImage == null) {
        break missingId;
      }

      id = R.id.juniorIdiom;
      RoundImageView juniorIdiomImage = rootView.findViewById(id);
      if (juniorIdiomImage == null) {
        break missingId;
      }

      id = R.id.juniorPoem;
      RoundImageView juniorPoemImage = rootView.findViewById(id);
      if (juniorPoemImage == null) {
        break missingId;
      }

      id = R.id.primaryIdiom;
      RoundImageView primaryIdiomImage = rootView.findViewById(id);
      if (primaryIdiomImage == null) {
        break missingId;
      }

      id = R.id.primaryPoem;
      RoundImageView primaryPoemImage = rootView.findViewById(id);
      if (primaryPoemImage == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView highText = rootView.findViewById(id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      TextView juniorText = rootView.findViewById(id);
      if (juniorText == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new EducationViewStudyColumnBinding((ConstraintLayout) rootView, highIdiomImage,
          highPoemImage, juniorIdiomImage, juniorPoemImage, primaryIdiomImage, primaryPoemImage,
          highText, juniorText, primaryText);
    }
    // Reached only by a break; the message is the encoded prefix followed by the missing id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
