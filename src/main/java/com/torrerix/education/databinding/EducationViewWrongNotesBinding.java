/*
 * Binds the education_view_wrong_notes layout to seven child views under a ConstraintLayout root:
 * a RoundTextView, the RoundConstraintLayout and RoundImageView beside it, a TextView, a
 * RecyclerView and two more TextViews. Both inflate overloads inflate the layout and call bind,
 * which looks up each id in field order and constructs the binding only when all seven are found.
 * A missing view ends the lookups at once and raises a NullPointerException carrying that view's
 * resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewWrongNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addNote;

  @NonNull
  public final RoundConstraintLayout addNoteContainer;

  @NonNull
  public final RoundImageView addNoteIcon;

  @NonNull
  public final TextView manageSubject;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  private EducationViewWrongNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addNote, @NonNull RoundConstraintLayout addNoteContainer,
      @NonNull RoundImageView addNoteIcon, @NonNull TextView manageSubject,
      @NonNull RecyclerView subjectList, @NonNull TextView textView40,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.addNoteContainer = addNoteContainer;
    this.addNoteIcon = addNoteIcon;
    this.manageSubject = manageSubject;
    this.subjectList = subjectList;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by hand next, so it must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_wrong_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewWrongNotesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order of lookups decides which id gets reported: if addNoteIcon and subjectList are both
    // absent, the loop stops at addNoteIcon and subjectList is never looked up.
    missingId: {
      id = R.id.addNote;
      // Each lookup assigns to the declared type, so a view with the right id but another class
      // fails with ClassCastException instead of the missing-view exception.
      RoundTextView addNote = rootView.findViewById(id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.addNoteContainer;
      RoundConstraintLayout addNoteContainer = rootView.findViewById(id);
      if (addNoteContainer == null) {
        break missingId;
      }

      id = R.id.addNoteIcon;
      RoundImageView addNoteIcon = rootView.findViewById(id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.manageSubject;
      TextView manageSubject = rootView.findViewById(id);
      if (manageSubject == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or the cast throws ClassCastException.
      return new EducationViewWrongNotesBinding((ConstraintLayout) rootView, addNote,
          addNoteContainer, addNoteIcon, manageSubject, subjectList, textView40, textView41);
    }
    // getResourceName turns the leftover id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
