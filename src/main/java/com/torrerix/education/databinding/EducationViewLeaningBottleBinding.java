/*
 * Holds typed references to the views of the education_view_leaning_bottle layout: a
 * ConstraintLayout root with three RoundTextView children, an ImageView and a RecyclerView.
 * Creation runs from inflate to bind to the private constructor. bind checks all five child ids
 * before constructing, so a binding exists only when every view was found. Otherwise a
 * NullPointerException names the first missing id.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewLeaningBottleBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there, so a layout whose root is another
   * class fails with ClassCastException before any lookup runs.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView delete;

  /**
   * Bound from R.id.emp, not an id matching the field name. Renaming the view in the layout means
   * changing that lookup in bind.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recycler;

  private EducationViewLeaningBottleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView container, @NonNull RoundTextView delete,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.add = add;
    this.container = container;
    this.delete = delete;
    this.emptyImage = emptyImage;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewLeaningBottleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's XML layout params are dropped and
    // the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLeaningBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps the layout root as the return value for bind
    // while still giving it layout params from parent. The manual addView requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_leaning_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewLeaningBottleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each findViewById result goes into a local of a concrete type. A view with the right id but
    // another class therefore throws ClassCastException at the assignment instead of reaching the
    // null check.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new EducationViewLeaningBottleBinding((ConstraintLayout) rootView, add, container,
          delete, emptyImage, recycler);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
