/*
 * Binds the views of the education_dialog_add_idiom_type layout to typed fields for a dialog.
 * Callers get the two action texts, a close image, a title and an edit field this way. inflate
 * builds the tree and hands the root to bind. bind resolves six children in order and returns a
 * binding only when all six exist. It throws at the first missing child, naming that id.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogAddIdiomTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addBack;

  @NonNull
  public final RoundTextView addSure;

  @NonNull
  public final RoundCircleView backCir;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundEditText typeEd;

  private EducationDialogAddIdiomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addBack, @NonNull RoundTextView addSure,
      @NonNull RoundCircleView backCir, @NonNull ImageView ivClose, @NonNull TextView title,
      @NonNull RoundEditText typeEd) {
    this.rootView = rootView;
    this.addBack = addBack;
    this.addSure = addSure;
    this.backCir = backCir;
    this.ivClose = ivClose;
    this.title = title;
    this.typeEd = typeEd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogAddIdiomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogAddIdiomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params; addView
    // then attaches the root only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_add_idiom_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogAddIdiomTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.addBack;
      RoundTextView addBack = rootView.findViewById(id);
      if (addBack == null) {
        break missingId;
      }

      id = R.id.addSure;
      RoundTextView addSure = rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.backCir;
      RoundCircleView backCir = rootView.findViewById(id);
      if (backCir == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeEd;
      // The generic findViewById casts to RoundEditText, so a plain EditText under this id throws
      // ClassCastException rather than returning null.
      RoundEditText typeEd = rootView.findViewById(id);
      if (typeEd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationDialogAddIdiomTypeBinding((ConstraintLayout) rootView, addBack, addSure,
          backCir, ivClose, title, typeEd);
    }
    // Only reached through a break; the resource name of the missing id, in package:type/entry
    // form, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
