/*
 * Holds typed references to the six child views of the education_dialog_happy_entry layout, plus
 * its root ConstraintLayout. Either call inflate, which builds the layout and passes the root to
 * bind, or call bind directly on a view tree that already exists. bind finds the children by id in
 * a fixed order and creates an instance only if it finds all of them. None of the fields change
 * after construction.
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

public final class EducationDialogHappyEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container;

  /**
   * Set from R.id.img1, and secondImage from R.id.img2, so the field names do not match the layout
   * ids.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView neverText;

  @NonNull
  public final ImageView title;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogHappyEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView never, @NonNull ImageView title,
      @NonNull RoundTextView yes) {
    this.root = rootView;
    this.container = container;
    this.firstImage = img1;
    this.secondImage = img2;
    this.neverText = never;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogHappyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below through addView. A
    // non-null parent only supplies layout params here, and attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.education_dialog_happy_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first overwrites id, so breaking out leaves id on the first view not found. If
    // img1 is absent, the search stops there and the error names img1 even when later views are
    // missing too.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.never;
      TextView neverText = rootView.findViewById(id);
      if (neverText == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EducationDialogHappyEntryBinding((ConstraintLayout) rootView, container,
          firstImage, secondImage, neverText, title, yes);
    }
    // getResourceName turns the id into its package-qualified name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
