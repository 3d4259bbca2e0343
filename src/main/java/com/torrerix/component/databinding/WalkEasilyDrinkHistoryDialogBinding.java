/*
 * Binds the drink history dialog layout. inflate builds the tree and passes its root to bind,
 * which finds a RoundTextView container and an ImageView and wraps them with the ConstraintLayout
 * root. Construction throws an exception naming the first missing view, so any returned binding
 * has both children.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class WalkEasilyDrinkHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView historyContainer;

  @NonNull
  public final ImageView historyDec;

  /**
   * Stores the views positionally in the order bind finds them: container first, then the
   * ImageView.
   */
  private WalkEasilyDrinkHistoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView historyContainer, @NonNull ImageView historyDec) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.historyDec = historyDec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkEasilyDrinkHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkEasilyDrinkHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the dialog root, not parent, is returned; if
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.walk_easily_drink_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkEasilyDrinkHistoryDialogBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup. If history_container is missing, the error names it and history_dec
    // is never looked up.
    missingId: {
      id = R.id.history_container;
      RoundTextView historyContainer = (RoundTextView) rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_dec;
      ImageView historyDec = (ImageView) rootView.findViewById(id);
      if (historyDec == null) {
        break missingId;
      }

      return new WalkEasilyDrinkHistoryDialogBinding((ConstraintLayout) rootView, historyContainer,
          historyDec);
    }
    // The message ends with the full resource name of whichever of the two ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
