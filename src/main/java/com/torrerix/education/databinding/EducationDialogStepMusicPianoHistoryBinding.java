/*
 * Binds the education_dialog_step_music_piano_history layout, a ConstraintLayout root holding a
 * back image, a RoundTextView, a RecyclerView and a TextView. inflate builds the tree and passes
 * its root to bind. bind resolves four ids in order and constructs the binding only when all
 * exist; otherwise it throws a NullPointerException with the missing id's resource name. The
 * binding only hands over the RecyclerView; an adapter and layout manager still have to be set on
 * it elsewhere.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogStepMusicPianoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RoundTextView containerButton;

  /**
   * Bound from R.id.recycler; the view must be a RecyclerView or a subclass for the cast in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView88;

  private EducationDialogStepMusicPianoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RoundTextView containerButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView88) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.containerButton = containerButton;
    this.recyclerView = recyclerView;
    this.textView88 = textView88;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStepMusicPianoHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStepMusicPianoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, so bind can search it; a
    // given parent still provides layout params.
    View root = inflater.inflate(R.layout.education_dialog_step_music_piano_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStepMusicPianoHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups go back, container, recycler, textView88; the first null among them decides the id
      // in the error.
      id = R.id.back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerButton = (RoundTextView) rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = (TextView) rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every child was found.
      return new EducationDialogStepMusicPianoHistoryBinding((ConstraintLayout) rootView, backIcon,
          containerButton, recyclerView, textView88);
    }
    // id still holds the failed lookup; e.g. a missing recycler leaves R.id.recycler, whose
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
