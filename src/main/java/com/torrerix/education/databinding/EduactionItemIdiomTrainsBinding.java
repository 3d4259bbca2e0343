/*
 * Binds the eduaction_item_idiom_trains layout, whose root must be a ConstraintLayout holding a
 * TextView with id idiom. bind looks up that one child and returns a binding, or throws with the
 * missing resource name. The inflate methods build the layout first and then delegate to bind.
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

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EduactionItemIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idiom;

  /**
   * Holds the same object as the private rootView: it is the root layout cast again, not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout root;

  private EduactionItemIdiomTrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idiom, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.idiom = idiom;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eduaction_item_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idiom;
      TextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      // No lookup is done here: the root view itself fills the root field. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than with the missing-id
      // exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new EduactionItemIdiomTrainsBinding((ConstraintLayout) rootView, idiom, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCodec.encode("").concat(missingId)));
  }
}
