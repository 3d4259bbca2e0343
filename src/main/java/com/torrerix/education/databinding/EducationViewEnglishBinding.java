/*
 * Binds the education_view_english layout, whose ConstraintLayout root holds three RoundImageView
 * children, to final typed fields. inflate builds the view tree and delegates to bind. bind looks
 * up the children by id one after another and constructs the binding only when all three are
 * found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView fillBlankRoot;

  @NonNull
  public final RoundImageView footEnglishRoot;

  @NonNull
  public final RoundImageView translateRoot;

  private EducationViewEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView fillBlankRoot, @NonNull RoundImageView footEnglishRoot,
      @NonNull RoundImageView translateRoot) {
    this.rootView = rootView;
    this.fillBlankRoot = fillBlankRoot;
    this.footEnglishRoot = footEnglishRoot;
    this.translateRoot = translateRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout parameters from it.
    // Attaching is done separately by addView, so bind receives the inflated layout root.
    View root = inflater.inflate(R.layout.education_view_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEnglishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id naming
    // the first child that could not be found. For example, it holds R.id.footEnglishRoot when
    // fillBlankRoot exists but footEnglishRoot does not.
    missingId: {
      id = R.id.fillBlankRoot;
      RoundImageView fillBlankRoot = rootView.findViewById(id);
      if (fillBlankRoot == null) {
        break missingId;
      }

      id = R.id.footEnglishRoot;
      RoundImageView footEnglishRoot = rootView.findViewById(id);
      if (footEnglishRoot == null) {
        break missingId;
      }

      id = R.id.translateRoot;
      RoundImageView translateRoot = rootView.findViewById(id);
      if (translateRoot == null) {
        break missingId;
      }

      return new EducationViewEnglishBinding((ConstraintLayout) rootView, fillBlankRoot,
          footEnglishRoot, translateRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringCodec.encode result with the missing view's resource name
    // appended.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
