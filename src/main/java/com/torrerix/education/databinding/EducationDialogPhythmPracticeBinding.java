/*
 * Binds the views of the education_dialog_phythm_practice layout into one holder, so callers reach
 * them as typed fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * looks up seven child ids under the root and casts each to its view type. It builds the object
 * only when every lookup succeeds; otherwise it throws a NullPointerException carrying the first
 * missing id's resource name. All fields are final and set once in the private constructor, so an
 * instance reflects exactly the view tree it was bound from.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogPhythmPracticeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asdText;

  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final RoundCircleView dismissView;

  @NonNull
  public final RoundTextView fastButton;

  @NonNull
  public final RoundTextView normalButton;

  @NonNull
  public final RoundTextView slowButton;

  @NonNull
  public final RoundTextView yesButton;

  private EducationDialogPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asdText, @NonNull RoundTextView containerView,
      @NonNull RoundCircleView dismissView, @NonNull RoundTextView fastButton,
      @NonNull RoundTextView normalButton, @NonNull RoundTextView slowButton,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.asdText = asdText;
    this.containerView = containerView;
    this.dismissView = dismissView;
    this.fastButton = fastButton;
    this.normalButton = normalButton;
    this.slowButton = slowButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so inflate returns the
    // layout's own root rather than the parent, and that root is what bind needs; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.education_dialog_phythm_practice, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers asking to attach must pass a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in a fixed order, so with several views absent the error names only the
      // earliest; e.g. if both asd and yes are missing, id is still R.id.asd at the break.
      id = R.id.asd;
      TextView asdText = (TextView) rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerView = (RoundTextView) rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dismiss;
      RoundCircleView dismissView = (RoundCircleView) rootView.findViewById(id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.fast;
      RoundTextView fastButton = (RoundTextView) rootView.findViewById(id);
      if (fastButton == null) {
        break missingId;
      }

      id = R.id.normal;
      RoundTextView normalButton = (RoundTextView) rootView.findViewById(id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.slow;
      RoundTextView slowButton = (RoundTextView) rootView.findViewById(id);
      if (slowButton == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = (RoundTextView) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all seven children were found.
      return new EducationDialogPhythmPracticeBinding((ConstraintLayout) rootView, asdText,
          containerView, dismissView, fastButton, normalButton, slowButton, yesButton);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
