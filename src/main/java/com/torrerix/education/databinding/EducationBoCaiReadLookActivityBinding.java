/*
 * Binds the views of the education_bo_cai_read_look_activity layout to typed fields. inflate
 * builds the view tree and hands the root to bind; an existing root can also go to bind directly.
 * bind looks up six child views in a fixed order. It returns a binding only when every view is
 * found and otherwise throws with the name of the first missing id. Several field names differ
 * from their ids, so they must be kept in step with the layout.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationBoCaiReadLookActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RoundLinearLayout linearLayout;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView textView;

  private EducationBoCaiReadLookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView button, @NonNull RoundImageView imageView,
      @NonNull LinearLayout linear, @NonNull RoundLinearLayout linearLayout,
      @NonNull TextView mContent, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.mContent = mContent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachment happens through addView, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.education_bo_cai_read_look_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves the missing id in place for the
    // error path.
    missingId: {
      id = R.id.button;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The generic findViewById casts to RoundImageView, so a plain ImageView under this id
      // throws ClassCastException instead of returning null.
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // The linearLayout field comes from R.id.linearLayout28 and textView comes from
      // R.id.textview, so renaming either id in the layout breaks these lookups.
      id = R.id.linearLayout28;
      RoundLinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new EducationBoCaiReadLookActivityBinding((ConstraintLayout) rootView, button,
          imageView, linear, linearLayout, mContent, textView);
    }
    // Reached only after a break; the resource name of the missing id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
