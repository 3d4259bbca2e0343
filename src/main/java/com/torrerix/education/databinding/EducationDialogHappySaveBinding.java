/*
 * Gives typed access to the four child views of the education_dialog_happy_save layout through
 * final fields. inflate builds the view tree and always returns through bind. bind resolves
 * cancel, container, tip and yes in that order and stops at the first one it cannot find, throwing
 * an exception with that id's resource name. An instance is constructed only when all four lookups
 * succeed.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogHappySaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogHappySaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RoundTextView container, @NonNull TextView tip,
      @NonNull RoundTextView yes) {
    this.root = rootView;
    this.cancel = cancel;
    this.container = container;
    this.tip = tip;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogHappySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.education_dialog_happy_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappySaveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. When tip is missing the block exits with
    // id set to R.id.tip and yes is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is any other ViewGroup type.
      return new EducationDialogHappySaveBinding((ConstraintLayout) rootView, cancel, container,
          tip, yes);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
