/*
 * Wraps the education_item_step_musci_next2 layout, whose root is a LinearLayout, exposing an
 * ImageView named angel and a TextView named text. Control runs from either inflate overload into
 * bind, which looks up angel and then text. bind calls the private constructor only when both
 * exist; otherwise it throws NullPointerException carrying the missing view's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemStepMusciNext2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView angel;

  @NonNull
  public final TextView text;

  private EducationItemStepMusciNext2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView angel, @NonNull TextView text) {
    this.rootView = rootView;
    this.angel = angel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_step_musci_next2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.angel;
      ImageView angel = rootView.findViewById(id);
      if (angel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, unlike the ConstraintLayout roots used by
      // most other bindings here.
      return new EducationItemStepMusciNext2Binding((LinearLayout) rootView, angel, text);
    }
    // Example: angel present but text absent leaves id at R.id.text, giving a name like
    // package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
