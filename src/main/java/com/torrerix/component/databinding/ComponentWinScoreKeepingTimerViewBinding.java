/*
 * Binds the four child views of the component_win_score_keeping_timer_view layout, three
 * ImageViews and one TextView under a ConstraintLayout root, into final fields. inflate builds the
 * layout and hands its root to bind. bind finds each view by id in declaration order and throws a
 * NullPointerException naming the first missing one. getRoot exposes the root so the caller can
 * place it in a hierarchy.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCodec;

public final class ComponentWinScoreKeepingTimerViewBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the incoming root to ConstraintLayout, so the layout's top
   * element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView winScoreKeepingTabBack;

  @NonNull
  public final ImageView winScoreKeepingTabFresh;

  @NonNull
  public final ImageView winScoreKeepingTabStart;

  @NonNull
  public final TextView winScoreKeepingTabTimer;

  private ComponentWinScoreKeepingTimerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView winScoreKeepingTabBack, @NonNull ImageView winScoreKeepingTabFresh,
      @NonNull ImageView winScoreKeepingTabStart, @NonNull TextView winScoreKeepingTabTimer) {
    this.rootView = rootView;
    this.winScoreKeepingTabBack = winScoreKeepingTabBack;
    this.winScoreKeepingTabFresh = winScoreKeepingTabFresh;
    this.winScoreKeepingTabStart = winScoreKeepingTabStart;
    this.winScoreKeepingTabTimer = winScoreKeepingTabTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWinScoreKeepingTimerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWinScoreKeepingTimerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.component_win_score_keeping_timer_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWinScoreKeepingTimerViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of these four lookups decides which id is reported when more than one is absent:
      // back first, timer last.
      id = R.id.win_score_keeping_tab_back;
      ImageView winScoreKeepingTabBack = rootView.findViewById(id);
      if (winScoreKeepingTabBack == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_tab_fresh;
      ImageView winScoreKeepingTabFresh = rootView.findViewById(id);
      if (winScoreKeepingTabFresh == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_tab_start;
      ImageView winScoreKeepingTabStart = rootView.findViewById(id);
      if (winScoreKeepingTabStart == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_tab_timer;
      TextView winScoreKeepingTabTimer = rootView.findViewById(id);
      if (winScoreKeepingTabTimer == null) {
        break missingId;
      }

      return new ComponentWinScoreKeepingTimerViewBinding((ConstraintLayout) rootView,
          winScoreKeepingTabBack, winScoreKeepingTabFresh, winScoreKeepingTabStart,
          winScoreKeepingTabTimer);
    }
    // The id left by the break becomes a full resource name such as one ending in
    // id/win_score_keeping_tab_start, appended to the decoded prefix as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
