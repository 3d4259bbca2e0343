/*
 * Binds the education_view_guest_seated layout, a ConstraintLayout holding a RoundTextView, a
 * TextView, an ImageView and a RecyclerView. Three of the four fields differ from their ids:
 * addButton comes from R.id.add, caption from R.id.asd and emptyView from R.id.emp. Inflating
 * always goes through bind, which looks the children up in that order and throws, naming the first
 * id it cannot find.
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

public final class EducationViewGuestSeatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private EducationViewGuestSeatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull TextView asd, @NonNull ImageView emp,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addButton = add;
    this.caption = asd;
    this.emptyView = emp;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGuestSeatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGuestSeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the optional addView below is the only place the root joins
    // parent, and when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.education_view_guest_seated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGuestSeatedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The RoundTextView is looked up under R.id.add and stored as addButton.
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.asd;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new EducationViewGuestSeatedBinding((ConstraintLayout) rootView, addButton, caption,
          emptyView, recycler);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
