/*
 * Gives typed access to the five child views of the education_dialog_gold_genius layout: four
 * RoundTextView buttons and one ImageView under a ConstraintLayout root. inflate builds the view
 * tree and passes its root to bind. bind resolves each id in turn and constructs the binding, or
 * throws NullPointerException with the resource name of the first view it cannot find.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogGoldGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView containerButton;

  @NonNull
  public final RoundTextView finishButton;

  @NonNull
  public final RoundTextView finishButton1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundTextView nextButton;

  /**
   * container, finish, finish1, img and next become containerButton, finishButton, finishButton1,
   * image and nextButton.
   */
  private EducationDialogGoldGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView finish,
      @NonNull RoundTextView finish1, @NonNull ImageView img, @NonNull RoundTextView next) {
    this.rootView = rootView;
    this.containerButton = container;
    this.finishButton = finish;
    this.finishButton1 = finish1;
    this.image = img;
    this.nextButton = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout params still apply, and
    // attachToParent decides whether it is added afterwards; a true value with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.education_dialog_gold_genius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if container and finish resolve but finish1 does not, id is R.id.finish1 at the
    // break, and img and next are never searched.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish1;
      RoundTextView finish1 = rootView.findViewById(id);
      if (finish1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new EducationDialogGoldGeniusBinding((ConstraintLayout) rootView, container, finish,
          finish1, img, next);
    }
    // The missing id's full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
