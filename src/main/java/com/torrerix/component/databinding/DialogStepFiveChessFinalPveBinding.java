/*
 * Ties the nine views of the dialog_step_five_chess_final_pve layout, among them two title
 * ImageViews and a title TextView, to fields of one binding object. Inflation goes through the
 * three-argument inflate, which hands the new root to bind. bind checks each child id in turn and
 * records the id it is working on. On the first null it leaves the labelled block, and the shared
 * throw reports that id. Only when all nine views are found does it build the binding through the
 * private constructor.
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

public final class DialogStepFiveChessFinalPveBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; getRoot returns it, and the other eight fields are views found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView again;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView existIcon;

  @NonNull
  public final TextView existText;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView titleIcon1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundTextView container;

  /**
   * Assigns fields in the same order as the arguments; the non-null guarantee comes only from
   * bind, its sole caller.
   */
  private DialogStepFiveChessFinalPveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView fiveChessPveFinalAgain, @NonNull TextView fiveChessPveFinalContent,
      @NonNull ImageView fiveChessPveFinalExist, @NonNull TextView fiveChessPveFinalExistText,
      @NonNull TextView fiveChessPveFinalTime, @NonNull ImageView fiveChessPveFinalTitle,
      @NonNull ImageView fiveChessPveFinalTitle1, @NonNull TextView fiveChessPveFinalTitleText,
      @NonNull RoundTextView fiveStepPVEFinalContainer) {
    this.rootView = rootView;
    this.again = fiveChessPveFinalAgain;
    this.content = fiveChessPveFinalContent;
    this.existIcon = fiveChessPveFinalExist;
    this.existText = fiveChessPveFinalExistText;
    this.time = fiveChessPveFinalTime;
    this.titleIcon = fiveChessPveFinalTitle;
    this.titleIcon1 = fiveChessPveFinalTitle1;
    this.titleText = fiveChessPveFinalTitleText;
    this.container = fiveStepPVEFinalContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepFiveChessFinalPveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepFiveChessFinalPveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the returned view is the layout root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_step_five_chess_final_pve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepFiveChessFinalPveBinding bind(@NonNull View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed, not the last
      // one found.
      id = R.id.five_chess_pve_final_again;
      RoundTextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_exist;
      ImageView existIcon = rootView.findViewById(id);
      if (existIcon == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_exist_text;
      TextView existText = rootView.findViewById(id);
      if (existText == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_title;
      ImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      // title1 is a separate id from title and is checked on its own, so the layout must contain
      // both images.
      id = R.id.five_chess_pve_final_title1;
      ImageView titleIcon1 = rootView.findViewById(id);
      if (titleIcon1 == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.five_step_PVE_final_container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. titleIcon and titleIcon1 are
      // both ImageView, so a swap would not be caught at compile time.
      return new DialogStepFiveChessFinalPveBinding((ConstraintLayout) rootView, again, content,
          existIcon, existText, time, titleIcon, titleIcon1, titleText, container);
    }
    // For example, if only five_chess_pve_final_title_text is absent, the first seven lookups
    // succeed, id holds that id, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
