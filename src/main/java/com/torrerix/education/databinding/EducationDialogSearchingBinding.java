/*
 * Binds the education_dialog_searching layout, a ConstraintLayout root holding an image, a
 * QMUIRoundButton and a text view. inflate builds the tree and sends its root to bind. bind
 * resolves the three ids in order and creates the binding only when all are present. Field names
 * differ from the layout ids: loadingIcon comes from ivLoading, loadingCancelButton from
 * loadingCancel and loadingText from tvLoading. Renaming a layout id therefore means changing the
 * id in bind, not the field.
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

import com.torrerix.education.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.StringCodec;

public final class EducationDialogSearchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingIcon;

  /**
   * Typed as the QMUI button class, so the layout's loadingCancel view must be that class or one
   * of its subclasses for bind's cast to succeed.
   */
  @NonNull
  public final QMUIRoundButton loadingCancelButton;

  @NonNull
  public final TextView loadingText;

  private EducationDialogSearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingIcon, @NonNull QMUIRoundButton loadingCancelButton,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.loadingCancelButton = loadingCancelButton;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind works on the layout's own ConstraintLayout;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.education_dialog_searching, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing null with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogSearchingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Looks up ivLoading but stores it as loadingIcon; the id, not the field name, must match
      // the layout.
      id = R.id.ivLoading;
      ImageView loadingIcon = (ImageView) rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loadingCancel;
      QMUIRoundButton loadingCancelButton = (QMUIRoundButton) rootView.findViewById(id);
      if (loadingCancelButton == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails this cast even though all three children were found.
      return new EducationDialogSearchingBinding((ConstraintLayout) rootView, loadingIcon,
          loadingCancelButton, loadingText);
    }
    // id names the first failed lookup; e.g. if tvLoading alone is absent, the message ends with
    // the tvLoading resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
