/*
 * Gives typed access to the add-guests screen's views. inflate builds the layout and hands its
 * root to bind, which looks up each required child by id and wraps them all in one immutable
 * holder. The lookups run in a fixed order (back, done, emp, recycler, size) and stop at the first
 * absent view. A layout missing any of them therefore fails with a NullPointerException whose
 * message ends with that view's resource name, rather than yielding a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityTableAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView doneButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sizeText;

  /**
   * Private, so every instance comes from bind, and each field is a view already checked to be
   * present.
   */
  private EducationActivityTableAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView done, @NonNull ImageView emp,
      @NonNull RecyclerView recycler, @NonNull TextView size) {
    this.rootLayout = rootView;
    this.backButton = back;
    this.doneButton = done;
    this.emptyImage = emp;
    this.recycler = recycler;
    this.sizeText = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the step below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_table_add_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break out of the block it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationActivityTableAddGuestsBinding((ConstraintLayout) rootView, back, done,
          emp, recycler, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
            .concat(missingId));
  }
}
