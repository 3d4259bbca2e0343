/*
 * Binds the seven views of the dialog_step_five_chess_final layout to public final fields on a
 * ConstraintLayout root. Both inflate overloads inflate the layout and then call bind. bind
 * resolves the children one at a time in a fixed order and calls the private constructor only when
 * all are found, so a caller gets either a complete binding or an exception. The fields are
 * assigned once, so each binding stays tied to one view tree.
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

public final class DialogStepFiveChessFinalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; findViewById searches from here, so every
   * child field lies inside this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView again;

  @NonNull
  public final ImageView existIcon;

  @NonNull
  public final TextView existText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView winner;

  @NonNull
  public final RoundTextView container;

  /**
   * The parameter names differ from the field names. Several arguments share the type TextView, so
   * a swapped order in the call at the end of bind would still compile but would bind the wrong
   * views.
   */
  private DialogStepFiveChessFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView fiveChessPvpFinalAgain, @NonNull ImageView fiveChessPvpFinalExist,
      @NonNull TextView fiveChessPvpFinalExistText, @NonNull TextView fiveChessPvpFinalTime,
      @NonNull TextView fiveChessPvpFinalTitle, @NonNull TextView fiveChessPvpFinalWinner,
      @NonNull RoundTextView fiveStepPVPFinalContainer) {
    this.rootView = rootView;
    this.again = fiveChessPvpFinalAgain;
    this.existIcon = fiveChessPvpFinalExist;
    this.existText = fiveChessPvpFinalExistText;
    this.time = fiveChessPvpFinalTime;
    this.title = fiveChessPvpFinalTitle;
    this.winner = fiveChessPvpFinalWinner;
    this.container = fiveStepPVPFinalContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_step_five_chess_final, parent, false);
    // When this is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding bind(@NonNull View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one in this
      // sequence is named in the exception.
      id = R.id.five_chess_pvp_final_again;
      RoundTextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist;
      ImageView existIcon = rootView.findViewById(id);
      if (existIcon == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist_text;
      TextView existText = rootView.findViewById(id);
      if (existText == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_winner;
      TextView winner = rootView.findViewById(id);
      if (winner == null) {
        break missingId;
      }

      id = R.id.five_step_PVP_final_container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the NullPointerException below.
      return new DialogStepFiveChessFinalBinding((ConstraintLayout) rootView, again, existIcon,
          existText, time, title, winner, container);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // five_chess_pvp_final_time. That name is appended to the text from StringCodec.decode to form
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
