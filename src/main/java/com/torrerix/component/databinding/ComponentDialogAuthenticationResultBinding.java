/*
 * Gives typed access to four views of the component_dialog_authentication_result layout: a confirm
 * view, a close image and two text views. Inflation goes through the inflate overloads into bind,
 * and bind can also be called directly on an inflated root. bind checks the four ids in order and
 * throws with the first missing id's name if any lookup fails.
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

/**
 * Instances come only from bind, so btnConfirm, close, content and title are never null.
 */
public final class ComponentDialogAuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * content and title are both TextView, so the order of the arguments in bind must match this
   * order.
   */
  private ComponentDialogAuthenticationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull ImageView close, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogAuthenticationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogAuthenticationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the inflater returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.component_dialog_authentication_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogAuthenticationResultBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, and id keeps that failing id for the error.
    missingId: {
      id = R.id.btn_confirm;
      RoundTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ComponentDialogAuthenticationResultBinding((ConstraintLayout) rootView, btnConfirm,
          close, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing view.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
