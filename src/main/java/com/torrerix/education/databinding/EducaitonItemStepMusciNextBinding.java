/*
 * Binds the educaiton_item_step_musci_next layout: a LinearLayout root holding one ImageView and
 * four included sub-layouts, after, pre1, pre2 and pre3. bind finds each included view by id and
 * at once wraps it in its own EducationItemStepMusciNext2Binding, so those four are exposed as
 * nested bindings rather than raw views. The inflate methods create the tree and hand its root to
 * bind, and bind can also be called on a tree inflated elsewhere.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducaitonItemStepMusciNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included view with id after; the views inside it are reached through
   * this object.
   */
  @NonNull
  public final EducationItemStepMusciNext2Binding after;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre1;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre2;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre3;

  private EducaitonItemStepMusciNextBinding(@NonNull LinearLayout rootView,
      @NonNull EducationItemStepMusciNext2Binding after, @NonNull ImageView img,
      @NonNull EducationItemStepMusciNext2Binding pre1,
      @NonNull EducationItemStepMusciNext2Binding pre2,
      @NonNull EducationItemStepMusciNext2Binding pre3) {
    this.rootView = rootView;
    this.after = after;
    this.img = img;
    this.pre1 = pre1;
    this.pre2 = pre2;
    this.pre3 = pre3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, then added by hand only when
    // attachToParent is set. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.educaiton_item_step_musci_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.after;
      View after = rootView.findViewById(id);
      if (after == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, so the work runs strictly in
      // the order after, img, pre1, pre2, pre3.
      EducationItemStepMusciNext2Binding binding_after = EducationItemStepMusciNext2Binding.bind(after);

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pre1;
      View pre1 = rootView.findViewById(id);
      if (pre1 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre1 = EducationItemStepMusciNext2Binding.bind(pre1);

      id = R.id.pre2;
      View pre2 = rootView.findViewById(id);
      if (pre2 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre2 = EducationItemStepMusciNext2Binding.bind(pre2);

      id = R.id.pre3;
      View pre3 = rootView.findViewById(id);
      if (pre3 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre3 = EducationItemStepMusciNext2Binding.bind(pre3);

      return new EducaitonItemStepMusciNextBinding((LinearLayout) rootView, binding_after, img,
          binding_pre1, binding_pre2, binding_pre3);
    }
    // Reached only through a break. id then holds the first id in that order that was missing, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCodec.encode("").concat(missingId)));
  }
}
