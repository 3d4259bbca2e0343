/*
 * Binds the views of the education_bo_cai_readbook_view layout to typed fields: an image, a list
 * and an EverydaySignView. inflate creates the tree and passes its root to bind. bind checks the
 * three children in order and returns a binding only when all three are found. On the first
 * missing child it throws with that view's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.EverydaySignView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationBoCaiReadbookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EverydaySignView sign;

  private EducationBoCaiReadbookViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RecyclerView recycler, @NonNull EverydaySignView sign) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.sign = sign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from parent; the explicit
    // addView attaches it only when requested.
    View root = inflater.inflate(R.layout.education_bo_cai_readbook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiReadbookViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that a break reports the right view.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sign;
      // If the view under this id is not an EverydaySignView, the generic cast throws
      // ClassCastException rather than yielding null.
      EverydaySignView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails at this cast.
      return new EducationBoCaiReadbookViewBinding((ConstraintLayout) rootView, image, recycler,
          sign);
    }
    // The message ends with the missing id's name, for example the sign entry if that view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
