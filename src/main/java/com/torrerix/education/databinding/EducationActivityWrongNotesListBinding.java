/*
 * Gives typed access to the views of the education_activity_wrong_notes_list layout: a note list,
 * an empty-state container and header controls. inflate creates the layout and passes its root to
 * bind. bind finds six child views by id and throws, naming the first missing one, before any
 * binding is built. Fields are final and non-null, so the binding keeps referring to the tree it
 * was built from.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityWrongNotesListBinding implements ViewBinding {
  /**
   * Layout root, reachable through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView noteList;

  @NonNull
  public final TextView topTitle;

  /**
   * Private: only bind creates instances, after every view has been found.
   */
  private EducationActivityWrongNotesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull ImageView back, @NonNull RoundTextView edit,
      @NonNull LinearLayout emptyContainer, @NonNull RecyclerView noteList,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.edit = edit;
    this.emptyContainer = emptyContainer;
    this.noteList = noteList;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityWrongNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWrongNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root that bind needs;
    // attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_wrong_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWrongNotesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always names the view being looked up, so breaking out leaves it on the first id that was
    // not found.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.noteList;
      RecyclerView noteList = rootView.findViewById(id);
      if (noteList == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new EducationActivityWrongNotesListBinding((ConstraintLayout) rootView, add, back,
          edit, emptyContainer, noteList, topTitle);
    }
    // The resource name of the failing id, e.g. one ending in id/noteList, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
