/*
 * Holds typed references to the six children of the piano music item layout: a container text
 * view, a button image, date, name and timer texts, and a progress bar. inflate builds the layout
 * and passes its root to bind. bind resolves the six ids one after another and passes them to the
 * private constructor in matching order. Once built, the binding only returns what it stored and
 * never looks anything up again, so all view access runs through these final fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemMusicPianoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView container;

  @NonNull
  public final ImageView pianoButton;

  @NonNull
  public final TextView pianoDate;

  @NonNull
  public final TextView pianoName;

  @NonNull
  public final ProgressBar pianoProgress;

  @NonNull
  public final TextView pianoTimer;

  private EducationItemMusicPianoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView container, @NonNull ImageView pianoButton, @NonNull TextView pianoDate,
      @NonNull TextView pianoName, @NonNull ProgressBar pianoProgress,
      @NonNull TextView pianoTimer) {
    this.rootView = rootView;
    this.container = container;
    this.pianoButton = pianoButton;
    this.pianoDate = pianoDate;
    this.pianoName = pianoName;
    this.pianoProgress = pianoProgress;
    this.pianoTimer = pianoTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemMusicPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMusicPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.education_item_music_piano, parent, false);
    // When attaching, the parent must be non-null; the child is added after inflation with the
    // params the parent produced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemMusicPianoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run container, piano_button, piano_date, piano_name, piano_progress, piano_timer; if
    // piano_date and piano_timer are both absent, the break at piano_date ends the block and only
    // it is reported.
    missingId: {
      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // findViewById is generic, so each lookup is cast to the declared local type; a view of
      // another class at this id throws ClassCastException instead of reaching the null check.
      id = R.id.piano_button;
      ImageView pianoButton = rootView.findViewById(id);
      if (pianoButton == null) {
        break missingId;
      }

      id = R.id.piano_date;
      TextView pianoDate = rootView.findViewById(id);
      if (pianoDate == null) {
        break missingId;
      }

      id = R.id.piano_name;
      TextView pianoName = rootView.findViewById(id);
      if (pianoName == null) {
        break missingId;
      }

      id = R.id.piano_progress;
      ProgressBar pianoProgress = rootView.findViewById(id);
      if (pianoProgress == null) {
        break missingId;
      }

      id = R.id.piano_timer;
      TextView pianoTimer = rootView.findViewById(id);
      if (pianoTimer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; swapping two TextViews
      // such as pianoDate and pianoName would still compile but bind the wrong views.
      return new EducationItemMusicPianoBinding((ConstraintLayout) rootView, container, pianoButton,
          pianoDate, pianoName, pianoProgress, pianoTimer);
    }
    // The failing id is turned into its qualified resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
