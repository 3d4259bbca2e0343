/*
 * Binds the dialog_journey_west_que layout to typed fields. Either inflate overload builds the
 * view tree and passes it to bind, which finds four children by id and gives them, with the
 * ConstraintLayout root, to the private constructor. If a child is absent, bind throws a
 * NullPointerException whose message ends with that child's resource name, so any binding that is
 * returned has every field set. The binding holds nothing beyond these final view references.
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

public final class DialogJourneyWestQueBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView dialogAgain;

  @NonNull
  public final RoundTextView dialogContainer;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogText;

  /**
   * Stores the views without checking them; bind, the only caller, has already rejected nulls.
   */
  private DialogJourneyWestQueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView journeyWestDialogAgain, @NonNull RoundTextView journeyWestDialogContainer,
      @NonNull ImageView journeyWestDialogImg, @NonNull TextView journeyWestDialogText) {
    this.rootView = rootView;
    this.dialogAgain = journeyWestDialogAgain;
    this.dialogContainer = journeyWestDialogContainer;
    this.dialogImg = journeyWestDialogImg;
    this.dialogText = journeyWestDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyWestQueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJourneyWestQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the inflated root itself rather than the parent, which bind needs; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_journey_west_que, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJourneyWestQueBinding bind(@NonNull View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.journey_west_dialog_again;
      RoundTextView dialogAgain = rootView.findViewById(id);
      if (dialogAgain == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_container;
      RoundTextView dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_img;
      ImageView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, so bind
      // only fits views whose root has that type.
      return new DialogJourneyWestQueBinding((ConstraintLayout) rootView, dialogAgain,
          dialogContainer, dialogImg, dialogText);
    }
    // Reached only through a break, so id still holds the failed lookup; for example, if the first
    // two views are found, it is journey_west_dialog_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
