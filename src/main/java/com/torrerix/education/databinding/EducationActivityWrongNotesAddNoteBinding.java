/*
 * Gives typed access to the views of the education_activity_wrong_notes_add_note layout: header
 * views, paired text labels and inputs, three lists and two round text buttons. inflate creates
 * the layout and hands its root to bind, which looks up fourteen child views in a fixed order. If
 * one is absent, bind stops and throws a NullPointerException naming that id, so a binding exists
 * only when every view was found. Fields are final, so each binding object keeps referring to the
 * one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityWrongNotesAddNoteBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so the layout
   * file's top element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public child fields below are filled once by the constructor and are guaranteed non-null,
   * since bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundEditText descriptionEditText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView difficultyList;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final RoundEditText titleEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topTitle;

  /**
   * Private so construction goes only through bind, which validates every view first; the argument
   * order must match the call in bind.
   */
  private EducationActivityWrongNotesAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundEditText descriptionEditText,
      @NonNull TextView descriptionText, @NonNull RecyclerView difficultyList,
      @NonNull TextView difficultyText, @NonNull RoundTextView edit,
      @NonNull RecyclerView pictureList, @NonNull TextView pictureText,
      @NonNull RoundTextView save, @NonNull RecyclerView subjectList,
      @NonNull TextView subjectText, @NonNull RoundEditText titleEditText,
      @NonNull TextView titleText, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.descriptionEditText = descriptionEditText;
    this.descriptionText = descriptionText;
    this.difficultyList = difficultyList;
    this.difficultyText = difficultyText;
    this.edit = edit;
    this.pictureList = pictureList;
    this.pictureText = pictureText;
    this.save = save;
    this.subjectList = subjectList;
    this.subjectText = subjectText;
    this.titleEditText = titleEditText;
    this.titleText = titleText;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root that bind expects rather than the parent; parent is passed so the root still receives
    // layout params for it. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.education_activity_wrong_notes_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the failing id; falling off its end is impossible, since its last statement returns.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Lookups go through findViewById on the root, which searches the root and all its
      // descendants, so views may sit at any depth of the layout.
      id = R.id.descriptionEditText;
      RoundEditText descriptionEditText = rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.difficultyList;
      RecyclerView difficultyList = rootView.findViewById(id);
      if (difficultyList == null) {
        break missingId;
      }

      id = R.id.difficultyText;
      TextView difficultyText = rootView.findViewById(id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.pictureList;
      RecyclerView pictureList = rootView.findViewById(id);
      if (pictureList == null) {
        break missingId;
      }

      id = R.id.pictureText;
      TextView pictureText = rootView.findViewById(id);
      if (pictureText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.subjectText;
      TextView subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      RoundEditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups returned non-null views; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException instead.
      return new EducationActivityWrongNotesAddNoteBinding((ConstraintLayout) rootView, back,
          descriptionEditText, descriptionText, difficultyList, difficultyText, edit, pictureList,
          pictureText, save, subjectList, subjectText, titleEditText, titleText, topTitle);
    }
    // Converts the failing numeric id to its resource name; for example, if R.id.save was not
    // found, the message ends with that name, ending in id/save, which tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
