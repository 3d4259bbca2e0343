/*
 * Holds the five child views of the education_dialog_idiom_delete layout and its root
 * ConstraintLayout in final fields. inflate creates the view tree and then calls bind, which looks
 * up cancel, cancelCir, ivClose, sure and tvTip in that order. Construction happens only when
 * every lookup returns a view. The first missing id ends the search and is reported by resource
 * name in a NullPointerException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogIdiomDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView cancel;

  /**
   * Set from R.id.cancelCir. Likewise closeIcon comes from R.id.ivClose and tip from R.id.tvTip,
   * so searches by layout id use those names.
   */
  @NonNull
  public final RoundCircleView cancelCircle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final TextView tip;

  private EducationDialogIdiomDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundCircleView cancelCir,
      @NonNull ImageView ivClose, @NonNull RoundTextView sure, @NonNull TextView tvTip) {
    this.root = rootView;
    this.cancel = cancel;
    this.cancelCircle = cancelCir;
    this.closeIcon = ivClose;
    this.sure = sure;
    this.tip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.education_dialog_idiom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing ivClose leaves id on R.id.ivClose and skips
    // sure and tvTip.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelCir;
      RoundCircleView cancelCircle = rootView.findViewById(id);
      if (cancelCircle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires a ConstraintLayout root.
      return new EducationDialogIdiomDeleteBinding((ConstraintLayout) rootView, cancel, cancelCircle,
          closeIcon, sure, tip);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
