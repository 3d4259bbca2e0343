/*
 * Binds the linear variant of the plan-note item: the same image and two text views as the grid
 * variant, plus a plain View with ID line, all under a ConstraintLayout root. bind checks img,
 * line, note_name and note_size in that order and only then constructs the holder. The inflate
 * overloads only produce the root view that bind receives.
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

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemPlanNoteLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed only as View, so a view of any class in the layout with ID line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView noteName;

  @NonNull
  public final TextView noteSize;

  private EducationItemPlanNoteLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull View line, @NonNull TextView noteName,
      @NonNull TextView noteSize) {
    this.rootView = rootView;
    this.img = img;
    this.line = line;
    this.noteName = noteName;
    this.noteSize = noteSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPlanNoteLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPlanNoteLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_plan_note_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is kept in a local so the constructor receives all four at once; a break skips
   * the constructor and leaves id at the failing lookup. For example, if img and line exist but
   * note_name does not, note_size is never searched, and the message names note_name even if
   * note_size is also missing.
   */
  @NonNull
  public static EducationItemPlanNoteLinearBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note_name;
      TextView noteName = rootView.findViewById(id);
      if (noteName == null) {
        break missingId;
      }

      id = R.id.note_size;
      TextView noteSize = rootView.findViewById(id);
      if (noteSize == null) {
        break missingId;
      }

      return new EducationItemPlanNoteLinearBinding((ConstraintLayout) rootView, img, line,
          noteName, noteSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
