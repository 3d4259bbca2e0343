/*
 * Binds the common_sdk_fragment_puzzle layout, whose root must be a RoundConstraintLayout holding
 * a PuzzleView with id puzzleView. inflate creates the tree and hands it to bind, which checks for
 * the PuzzleView and either returns the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.PuzzleView;

import unnamed.StringCodec;

public final class CommonSdkFragmentPuzzleBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final PuzzleView puzzleView;

  private CommonSdkFragmentPuzzleBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull PuzzleView puzzleView) {
    this.rootView = rootView;
    this.puzzleView = puzzleView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.common_sdk_fragment_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentPuzzleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.puzzleView;
      PuzzleView puzzleView = rootView.findViewById(id);
      if (puzzleView == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root is not a RoundConstraintLayout.
      return new CommonSdkFragmentPuzzleBinding((RoundConstraintLayout) rootView, puzzleView);
    }
    // Reached only when puzzleView was not found, so id still holds R.id.puzzleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("") .concat(missingId));
  }
}
