/*
 * Binds the education_dialog_rhythm_countdown layout, a LinearLayout root with one text child, to
 * typed fields. inflate builds the tree and passes its root to bind. bind finds countdown_text, or
 * throws a NullPointerException naming that id if it is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogRhythmCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownText;

  private EducationDialogRhythmCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownText) {
    this.rootView = rootView;
    // Set once here; the binding holds no other state, so it stays valid only as long as this
    // exact view tree is in use.
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout itself as the result, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.education_dialog_rhythm_countdown, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The labeled block keeps one exit path for failure even with a single lookup.
      id = R.id.countdown_text;
      TextView countdownText = (TextView) rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new EducationDialogRhythmCountdownBinding((LinearLayout) rootView, countdownText);
    }
    // Only reachable when countdown_text was missing, so id is always R.id.countdown_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
