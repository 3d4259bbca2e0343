/*
 * Gives typed access to the top-genius game screen's views. inflate builds
 * education_activity_two_games_top_genius and passes its root to bind, which resolves seven
 * required children by id and wraps them with the root in an immutable holder. Lookups go in a
 * fixed order from container to title and stop at the first view not found. A layout lacking any
 * of them therefore produces a NullPointerException whose message ends with that id's resource
 * name, never a binding with null fields.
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

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityTwoGamesTopGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final ImageView exeImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after each view has been found; the parameter names follow the layout
   * ids while the fields use shorter names.
   */
  private EducationActivityTwoGamesTopGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topGeniusContainer, @NonNull ImageView topGeniusDoc,
      @NonNull ImageView topGeniusExe, @NonNull RecyclerView topGeniusRecycler,
      @NonNull TextView topGeniusTimer, @NonNull TextView topGeniusTip,
      @NonNull TextView topGeniusTitle) {
    this.rootLayout = rootView;
    this.containerImage = topGeniusContainer;
    this.docImage = topGeniusDoc;
    this.exeImage = topGeniusExe;
    this.recycler = topGeniusRecycler;
    this.timerText = topGeniusTimer;
    this.tipText = topGeniusTip;
    this.titleText = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityTwoGamesTopGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityTwoGamesTopGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached here; the next step
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_two_games_top_genius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityTwoGamesTopGeniusBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left by a break it holds the id that
    // could not be resolved.
    int id;
    missingId: {
      id = R.id.top_genius_container;
      ImageView topGeniusContainer = rootView.findViewById(id);
      if (topGeniusContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_doc;
      ImageView topGeniusDoc = rootView.findViewById(id);
      if (topGeniusDoc == null) {
        break missingId;
      }

      id = R.id.top_genius_exe;
      ImageView topGeniusExe = rootView.findViewById(id);
      if (topGeniusExe == null) {
        break missingId;
      }

      id = R.id.top_genius_recycler;
      RecyclerView topGeniusRecycler = rootView.findViewById(id);
      if (topGeniusRecycler == null) {
        break missingId;
      }

      id = R.id.top_genius_timer;
      TextView topGeniusTimer = rootView.findViewById(id);
      if (topGeniusTimer == null) {
        break missingId;
      }

      id = R.id.top_genius_tip;
      TextView topGeniusTip = rootView.findViewById(id);
      if (topGeniusTip == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView topGeniusTitle = rootView.findViewById(id);
      if (topGeniusTitle == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new EducationActivityTwoGamesTopGeniusBinding((ConstraintLayout) rootView,
          topGeniusContainer, topGeniusDoc, topGeniusExe, topGeniusRecycler, topGeniusTimer,
          topGeniusTip, topGeniusTitle);
    }
    // getResourceName converts the numeric id to its package:type/entry form, so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
            .concat(missingId));
  }
}
