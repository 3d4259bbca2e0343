/*
 * Binds the views of the education_bo_cai_book_edit_item layout to typed fields, so callers look
 * each view up once. Both inflate overloads build the view tree and pass its root to bind. Callers
 * that already hold an inflated root can call bind directly. bind resolves five child views and
 * returns a binding only when every one of them is found; otherwise it throws.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationBoCaiBookEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundLinearLayout linearLayout;

  @NonNull
  public final RoundLinearLayout overlay;

  @NonNull
  public final TextView textView;

  private EducationBoCaiBookEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imageView,
      @NonNull RoundLinearLayout linearLayout, @NonNull RoundLinearLayout overlay,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.overlay = overlay;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while attaching is left to the addView below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.education_bo_cai_book_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiBookEditItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found; lookups stop at the first missing view.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The linearLayout field is filled from R.id.linearLayout28, so renaming that id in the
      // layout breaks this lookup.
      id = R.id.linearLayout28;
      RoundLinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      RoundLinearLayout overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new EducationBoCaiBookEditItemBinding((ConstraintLayout) rootView, icon, imageView,
          linearLayout, overlay, textView);
    }
    // Reached only through a break; getResourceName gives the id in package:type/entry form, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
