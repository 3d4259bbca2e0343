/*
 * Binds the notebooks add item, whose root is itself a RoundConstraintLayout exposed both through
 * getRoot and as the addRoot field. inflate creates the layout and passes its root to bind. bind
 * takes addRoot straight from the root and looks up only the itemAdd image by id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemNotebooksAddBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout addRoot;

  @NonNull
  public final ImageView itemAdd;

  private EducationItemNotebooksAddBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout addRoot, @NonNull ImageView itemAdd) {
    this.rootView = rootView;
    this.addRoot = addRoot;
    this.itemAdd = itemAdd;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemNotebooksAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemNotebooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the RoundConstraintLayout root, which bind casts
    // directly.
    View root = inflater.inflate(R.layout.education_item_notebooks_add, parent, false);
    // addView on a null parent throws, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemNotebooksAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // addRoot is the root itself, not a looked-up child, so a wrong root type throws
      // ClassCastException here, before any id is checked.
      RoundConstraintLayout addRoot = (RoundConstraintLayout) rootView;

      id = R.id.itemAdd;
      ImageView itemAdd = rootView.findViewById(id);
      if (itemAdd == null) {
        break missingId;
      }

      // rootView and addRoot refer to the same object, so changes made through either are seen
      // through both.
      return new EducationItemNotebooksAddBinding((RoundConstraintLayout) rootView, addRoot,
          itemAdd);
    }
    // Only itemAdd can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
