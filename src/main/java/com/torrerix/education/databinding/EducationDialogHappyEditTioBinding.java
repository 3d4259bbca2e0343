/*
 * Binds the education_dialog_happy_edit_tio layout, exposing its two RoundTextView children as
 * final fields next to a ConstraintLayout root. The inflate overloads inflate the layout and call
 * bind, which finds btn and then container by id. It constructs the binding only when both are
 * present.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogHappyEditTioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView buttonText;

  @NonNull
  public final RoundTextView containerButton;

  /**
   * btn is stored as buttonText and container as containerButton.
   */
  private EducationDialogHappyEditTioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull RoundTextView container) {
    this.rootView = rootView;
    this.buttonText = btn;
    this.containerButton = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyEditTioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyEditTioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent's layout params apply; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_happy_edit_tio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyEditTioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If btn is missing, id stays R.id.btn and container is not searched; if only container is
    // missing, id is R.id.container.
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new EducationDialogHappyEditTioBinding((ConstraintLayout) rootView, btn, container);
    }
    // The exception names whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
