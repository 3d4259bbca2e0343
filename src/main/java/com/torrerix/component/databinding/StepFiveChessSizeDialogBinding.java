/*
 * Binds the chess-size dialog layout. inflate builds the view tree and passes its root to bind.
 * bind looks up seven child views by id and, only if every one is found, stores them with the
 * ConstraintLayout root in final fields of a new instance. Callers then read typed views from the
 * public fields and the root from getRoot, with no further lookups after construction.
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
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class StepFiveChessSizeDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView chessSize13;

  @NonNull
  public final RoundTextView chessSize15;

  @NonNull
  public final RoundTextView chessSize19;

  @NonNull
  public final RoundTextView chessSize9;

  @NonNull
  public final ImageView chessSizeCancel;

  @NonNull
  public final RoundTextView chessSizeContainer;

  @NonNull
  public final TextView textView81;

  private StepFiveChessSizeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView chessSize13, @NonNull RoundTextView chessSize15,
      @NonNull RoundTextView chessSize19, @NonNull RoundTextView chessSize9,
      @NonNull ImageView chessSizeCancel, @NonNull RoundTextView chessSizeContainer,
      @NonNull TextView textView81) {
    this.rootView = rootView;
    this.chessSize13 = chessSize13;
    this.chessSize15 = chessSize15;
    this.chessSize19 = chessSize19;
    this.chessSize9 = chessSize9;
    this.chessSizeCancel = chessSizeCancel;
    this.chessSizeContainer = chessSizeContainer;
    this.textView81 = textView81;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepFiveChessSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepFiveChessSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the inflated root itself rather
    // than the parent. A given parent still supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.step_five_chess_size_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepFiveChessSizeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id. A break out of this labelled block therefore
    // leaves id naming the first view that was not found, and the later lookups are skipped. A
    // view whose class does not match its cast throws ClassCastException instead.
    missingId: {
      id = R.id.chess_size_13;
      RoundTextView chessSize13 = (RoundTextView) rootView.findViewById(id);
      if (chessSize13 == null) {
        break missingId;
      }

      id = R.id.chess_size_15;
      RoundTextView chessSize15 = (RoundTextView) rootView.findViewById(id);
      if (chessSize15 == null) {
        break missingId;
      }

      id = R.id.chess_size_19;
      RoundTextView chessSize19 = (RoundTextView) rootView.findViewById(id);
      if (chessSize19 == null) {
        break missingId;
      }

      id = R.id.chess_size_9;
      RoundTextView chessSize9 = (RoundTextView) rootView.findViewById(id);
      if (chessSize9 == null) {
        break missingId;
      }

      id = R.id.chess_size_cancel;
      ImageView chessSizeCancel = (ImageView) rootView.findViewById(id);
      if (chessSizeCancel == null) {
        break missingId;
      }

      id = R.id.chess_size_container;
      RoundTextView chessSizeContainer = (RoundTextView) rootView.findViewById(id);
      if (chessSizeContainer == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = (TextView) rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root itself must be a ConstraintLayout or
      // this cast fails.
      return new StepFiveChessSizeDialogBinding((ConstraintLayout) rootView, chessSize13,
          chessSize15, chessSize19, chessSize9, chessSizeCancel, chessSizeContainer, textView81);
    }
    // getResourceName turns the id into its full package:type/entry name. If chess_size_15 is
    // absent, for example, the exception message ends with the name for chess_size_15 and
    // chess_size_19 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
