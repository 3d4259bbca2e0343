/*
 * Gives typed access to the select-picture item layout, a ConstraintLayout root with a CardView
 * and two ImageViews named picture and remove. inflate builds the layout and passes the root to
 * bind. bind resolves cardView, picture and remove in that order and constructs the binding only
 * when none of them is null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemWrongNotesSelectPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView remove;

  private EducationItemWrongNotesSelectPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView picture, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.picture = picture;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNotesSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must place getRoot in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNotesSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attachToParent is true, the root is added to
    // parent afterwards, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.education_item_wrong_notes_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNotesSelectPicBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.picture;
      // picture and remove are both ImageViews, so only their ids tell them apart; if the two ids
      // were swapped in the layout, binding would still succeed.
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      return new EducationItemWrongNotesSelectPicBinding((ConstraintLayout) rootView, cardView,
          picture, remove);
    }
    // For example, if cardView and picture were found but remove was not, id still holds
    // R.id.remove and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
