/*
 * Binds the nine views of the education_view_study_column2 layout to final fields. The two inflate
 * overloads inflate the layout and hand its root to bind, which is also usable on a root inflated
 * elsewhere. bind searches the root's tree for each id in a fixed order, breaks out at the first
 * one not found, and throws a NullPointerException carrying that id's resource name. Otherwise it
 * passes every view to the private constructor, so every field of a built instance is non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewStudyColumn2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not mirror the ids: highLabel comes from R.id.highView and highText from
   * R.id.tvHigh, so changing the layout means tracking both names.
   */
  @NonNull
  public final RoundTextView highLabel;

  @NonNull
  public final RoundImageView idiomImage;

  @NonNull
  public final RoundImageView poemImage;

  @NonNull
  public final RoundTextView juniorLabel;

  /**
   * A RoundConstraintLayout inside the layout, distinct from rootView, which is typed as a plain
   * ConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout levelContainer;

  @NonNull
  public final RoundTextView primaryLabel;

  @NonNull
  public final RoundTextView highText;

  @NonNull
  public final RoundTextView juniorText;

  @NonNull
  public final RoundTextView primaryText;

  private EducationViewStudyColumn2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView highLabel, @NonNull RoundImageView idiomImage,
      @NonNull RoundImageView poemImage, @NonNull RoundTextView juniorLabel,
      @NonNull RoundConstraintLayout levelContainer, @NonNull RoundTextView primaryLabel,
      @NonNull RoundTextView highText, @NonNull RoundTextView juniorText,
      @NonNull RoundTextView primaryText) {
    this.rootView = rootView;
    this.highLabel = highLabel;
    this.idiomImage = idiomImage;
    this.poemImage = poemImage;
    this.juniorLabel = juniorLabel;
    this.levelContainer = levelContainer;
    this.primaryLabel = primaryLabel;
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
  public static EducationViewStudyColumn2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root whose XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStudyColumn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so inflate returns the layout root itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.education_view_study_column2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStudyColumn2Binding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it still names the failed lookup; e.g. a
    // missing R.id.levelContainer leaves id at that value after four successful finds.
    int id;
    missingId: {
      id = R.id.highView;
      RoundTextView highLabel = rootView.findViewById(id);
      if (highLabel == null) {
        break missingId;
      }

      id = R.id.ivIdiom;
      RoundImageView idiomImage = rootView.findViewById(id);
      if (idiomImage == null) {
        break missingId;
      }

      id = R.id.ivPoem;
      RoundImageView poemImage = rootView.findViewById(id);
      if (poemImage == null) {
        break missingId;
      }

      id = R.id.juniorView;
      RoundTextView juniorLabel = rootView.findViewById(id);
      if (juniorLabel == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      RoundConstraintLayout levelContainer = rootView.findViewById(id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.primaryView;
      RoundTextView primaryLabel = rootView.findViewById(id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      RoundTextView highText = rootView.findViewById(id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      RoundTextView juniorText = rootView.findViewById(id);
      if (juniorText == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      RoundTextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new EducationViewStudyColumn2Binding((ConstraintLayout) rootView, highLabel,
          idiomImage, poemImage, juniorLabel, levelContainer, primaryLabel, highText, juniorText,
          primaryText);
    }
    // Runs only after a break; the resource name of the failed id is appended to the encoded
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
