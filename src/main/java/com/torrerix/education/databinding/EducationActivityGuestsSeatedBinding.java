/*
 * Binds the education_activity_guests_seated layout, a screen that holds a back image and two
 * round text buttons, to three typed fields. The inflate overloads create the tree and pass its
 * root to bind, which looks up back, guest and seats in that order. The binding is made only when
 * all three are found; otherwise bind throws and names the first missing id.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityGuestsSeatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundTextView guestButton;

  @NonNull
  public final RoundTextView seatsButton;

  /**
   * Private, so that instances are made only by bind after the three lookups succeed.
   */
  private EducationActivityGuestsSeatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundTextView guestButton,
      @NonNull RoundTextView seatsButton) {
    this.rootLayout = rootView;
    this.backView = backView;
    this.guestButton = guestButton;
    this.seatsButton = seatsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as inflate's return value; the optional parent only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.education_activity_guests_seated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor; because id is set before each lookup, it names the view
    // that was missing, for example seats if back and guest were found.
    missingId: {
      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.guest;
      RoundTextView guestButton = rootView.findViewById(id);
      if (guestButton == null) {
        break missingId;
      }

      id = R.id.seats;
      RoundTextView seatsButton = rootView.findViewById(id);
      if (seatsButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout and throws ClassCastException if
      // it is not.
      return new EducationActivityGuestsSeatedBinding((ConstraintLayout) rootView, backView,
          guestButton, seatsButton);
    }
    // The numeric id becomes a package:type/entry name, which ends the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
