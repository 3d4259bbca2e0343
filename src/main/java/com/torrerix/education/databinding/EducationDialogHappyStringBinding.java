/*
 * Binds the back, container, edit and yes views of the education_dialog_happy_string layout to
 * final fields, with edit typed as a RoundEditText. inflate creates the layout and passes its root
 * to bind. bind checks each id in turn and builds the binding only if all four are present,
 * otherwise it throws with the name of the first missing id.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogHappyStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogHappyStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull RoundTextView container, @NonNull RoundEditText edit,
      @NonNull RoundTextView yes) {
    this.root = rootView;
    this.back = back;
    this.container = container;
    this.edit = edit;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.education_dialog_happy_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyStringBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so it identifies the failing view at the break. For
    // example, if edit is absent, id equals R.id.edit and yes is not searched.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      // The view must be a RoundEditText; a different view type under this id fails when this
      // assignment casts it.
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationDialogHappyStringBinding((ConstraintLayout) rootView, back, container,
          edit, yes);
    }
    // The resource name of the missing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
