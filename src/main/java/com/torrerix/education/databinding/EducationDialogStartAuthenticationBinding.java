/*
 * Binds the education_dialog_start_authentication layout to typed fields: two images, a text view
 * and two RoundTextViews under a ConstraintLayout root. Both inflate overloads delegate to bind.
 * bind looks up the five ids in a fixed order and builds the binding only if each is found.
 * Otherwise it throws a NullPointerException whose message ends with the first missing id's
 * resource name. The fields are public and final, so callers set listeners and text directly on
 * them once bind has returned.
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

public final class EducationDialogStartAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  /**
   * Bound from R.id.content2, which bind casts to RoundTextView; the layout view must be that
   * type.
   */
  @NonNull
  public final RoundTextView content2Button;

  @NonNull
  public final ImageView tipIcon;

  /**
   * Bound from R.id.startAuthen.
   */
  @NonNull
  public final RoundTextView startAuthenButton;

  private EducationDialogStartAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView contentText,
      @NonNull RoundTextView content2Button, @NonNull ImageView tipIcon,
      @NonNull RoundTextView startAuthenButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.content2Button = content2Button;
    this.tipIcon = tipIcon;
    this.startAuthenButton = startAuthenButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; a
    // supplied parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.education_dialog_start_authentication, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // content and content2 are separate ids with different view types, TextView and
      // RoundTextView, so the lookup order and casts must stay paired with their ids.
      id = R.id.content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content2;
      RoundTextView content2Button = (RoundTextView) rootView.findViewById(id);
      if (content2Button == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView tipIcon = (ImageView) rootView.findViewById(id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.startAuthen;
      RoundTextView startAuthenButton = (RoundTextView) rootView.findViewById(id);
      if (startAuthenButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups succeeded.
      return new EducationDialogStartAuthenticationBinding((ConstraintLayout) rootView, closeIcon,
          contentText, content2Button, tipIcon, startAuthenButton);
    }
    // Since each failed lookup breaks out right after setting id, id here is the earliest missing
    // one; e.g. close present but content absent leaves R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
