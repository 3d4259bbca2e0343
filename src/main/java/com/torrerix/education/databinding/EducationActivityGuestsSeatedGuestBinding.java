/*
 * Binds the education_activity_guests_seated_guest layout, a list screen with an add button, a
 * back image, an empty-state image and a RecyclerView, to typed fields. The inflate overloads
 * create that tree and give its root to bind. bind looks up add, back, empty and recycler in order
 * and returns a binding only if all four exist, so none of its fields is null. The first missing
 * view makes bind throw with that view's resource name.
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

public final class EducationActivityGuestsSeatedGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final ImageView backView;

  /**
   * An ImageView bound from the id empty; the binding only holds it, and whether it is shown is
   * left to the caller.
   */
  @NonNull
  public final ImageView emptyView;

  /**
   * A RecyclerView found by the id recycler; adapter and layout manager are not set here and must
   * be supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private EducationActivityGuestsSeatedGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull ImageView backView, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.addButton = addButton;
    this.backView = backView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent; when
    // attachToParent is true, the root is added to the parent afterwards by hand.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the constructor; id keeps the failed
    // lookup's value for the message.
    missingId: {
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // The view is looked up under the id empty here, while the seats screen's layout uses emp
      // for its emptyView.
      id = R.id.empty;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all four lookups have succeeded; rootView must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new EducationActivityGuestsSeatedGuestBinding((ConstraintLayout) rootView, addButton,
          backView, emptyView, recyclerView);
    }
    // Resolves the failed id to its full resource name; an unknown id makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
