/*
 * Holds the views of the education_ink_piece_item layout: a ConstraintLayout root with one
 * ImageView and one TextView. Callers either call inflate, which builds the layout and passes it
 * to bind, or hand an already inflated root to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationInkPieceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView inkPieceItemContainer;

  @NonNull
  public final TextView inkPieceItemText;

  private EducationInkPieceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkPieceItemContainer, @NonNull TextView inkPieceItemText) {
    this.root = rootView;
    this.inkPieceItemContainer = inkPieceItemContainer;
    this.inkPieceItemText = inkPieceItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationInkPieceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkPieceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false so that inflate returns the layout's own root, which bind needs, and attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.education_ink_piece_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkPieceItemBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.ink_piece_item_container;
      ImageView inkPieceItemContainer = rootView.findViewById(id);
      if (inkPieceItemContainer == null) {
        break missingId;
      }

      id = R.id.ink_piece_item_text;
      TextView inkPieceItemText = rootView.findViewById(id);
      if (inkPieceItemText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EducationInkPieceItemBinding((ConstraintLayout) rootView, inkPieceItemContainer,
          inkPieceItemText);
    }
    // Reached only through a break, so id is the first lookup that returned null; getResourceName
    // turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
                          .concat(missingId));
  }
}
