/*
 * Wraps the education_view_music_exam1 layout, whose root must be a ConstraintLayout holding three
 * ImageViews found by id. inflate creates the layout without attaching it, optionally adds it to a
 * parent, and passes the root to bind. bind resolves collect, history and mistakes in that order.
 * At the first null result it throws a NullPointerException whose message ends with the resource
 * name of that id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewMusicExam1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView mistakes;

  private EducationViewMusicExam1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collect, @NonNull ImageView history, @NonNull ImageView mistakes) {
    this.root = rootView;
    this.collect = collect;
    this.history = history;
    this.mistakes = mistakes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewMusicExam1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicExam1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_music_exam1, parent, false);
    // Attaching after inflation keeps the inflated root as the value handed to bind; parent must
    // be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicExam1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check share one error path. id is assigned before each
    // lookup, so it always names the view that was missing.
    missingId: {
      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.mistakes;
      ImageView mistakes = rootView.findViewById(id);
      if (mistakes == null) {
        break missingId;
      }

      return new EducationViewMusicExam1Binding((ConstraintLayout) rootView, collect, history,
          mistakes);
    }
    // If the id itself is unknown to the resources, getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
