/*
 * Holds typed references to the seven child views of the education_dialog_wrong_notes_add_subject
 * layout. The two inflate methods both end in bind, and callers that already have an inflated root
 * can call bind directly. bind looks up every view by id in a fixed order. It then either builds
 * the holder or throws NullPointerException naming the first id it could not find, so a returned
 * instance never has a null field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogWrongNotesAddSubjectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final RoundLinearLayout roundLinearLayout5;

  @NonNull
  public final EditText subjectName;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView54;

  private EducationDialogWrongNotesAddSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull RoundTextView cancel, @NonNull RoundTextView confirm,
      @NonNull RoundLinearLayout roundLinearLayout5, @NonNull EditText subjectName,
      @NonNull TextView textView51, @NonNull TextView textView54) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.cancel = cancel;
    this.confirm = confirm;
    this.roundLinearLayout5 = roundLinearLayout5;
    this.subjectName = subjectName;
    this.textView51 = textView51;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // makes the call return the layout's own root rather than parent; attaching, when requested,
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.education_dialog_wrong_notes_add_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the id of the view that
    // was null. The success path returns from inside the block, so the code after it runs only on
    // a miss. For example, if cancel and confirm are both absent, the search stops at cancel and
    // only cancel is named.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout5;
      RoundLinearLayout roundLinearLayout5 = rootView.findViewById(id);
      if (roundLinearLayout5 == null) {
        break missingId;
      }

      id = R.id.subjectName;
      EditText subjectName = rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      return new EducationDialogWrongNotesAddSubjectBinding((ConstraintLayout) rootView, addIcon,
          cancel, confirm, roundLinearLayout5, subjectName, textView51, textView54);
    }
    // getResourceName turns the numeric id into its full package:type/entry form so the message is
    // readable; the text starts with the decoded prefix and ends with this name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
