/*
 * Binds the wheel dialog layout: a ConstraintLayout root holding a background image, a close icon,
 * an inner ConstraintLayout, a TurnWheelBgView and a RecyclerView. The inflate overloads inflate
 * the layout and pass the root to bind, which finds the five children by id and builds the binding
 * only when all exist; otherwise it throws with the first missing id's name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.TurnWheelBgView;

import unnamed.StringCodec;

public final class CommonSdkStepDialogWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TurnWheelBgView turn;

  @NonNull
  public final RecyclerView wheelRecycler;

  private CommonSdkStepDialogWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView close, @NonNull ConstraintLayout layout,
      @NonNull TurnWheelBgView turn, @NonNull RecyclerView wheelRecycler) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.layout = layout;
    this.turn = turn;
    this.wheelRecycler = wheelRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in alphabetical order, and a duplicated id yields the first match in the
   * view tree.
   */
  @NonNull
  public static CommonSdkStepDialogWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so this finds the root itself only if
      // the root carries the layout id.
      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.turn;
      // TurnWheelBgView is this module's own view class; the cast fails if the layout uses another
      // class at this id.
      TurnWheelBgView turn = (TurnWheelBgView) rootView.findViewById(id);
      if (turn == null) {
        break missingId;
      }

      id = R.id.wheel_recycler;
      RecyclerView wheelRecycler = (RecyclerView) rootView.findViewById(id);
      if (wheelRecycler == null) {
        break missingId;
      }

      return new CommonSdkStepDialogWheelBinding((ConstraintLayout) rootView, bg, close, layout,
          turn, wheelRecycler);
    }
    // The resource name of the first missing id follows the codec's result in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
