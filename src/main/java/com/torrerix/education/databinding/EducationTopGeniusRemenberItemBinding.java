/*
 * Binds the education_top_genius_remenber_item layout, whose root is a DoubleSidedCard that holds
 * an ImageView with id remember_front. bind casts the root to DoubleSidedCard for both rootView
 * and card, so those two fields are the same object. It then looks up the front view and throws a
 * NullPointerException naming remember_front when that view is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.DoubleSidedCard;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationTopGeniusRemenberItemBinding implements ViewBinding {
  @NonNull
  private final DoubleSidedCard rootView;

  @NonNull
  public final DoubleSidedCard card;

  @NonNull
  public final ImageView front;

  private EducationTopGeniusRemenberItemBinding(@NonNull DoubleSidedCard rootView,
      @NonNull DoubleSidedCard rememberCard, @NonNull ImageView rememberFront) {
    this.rootView = rootView;
    this.card = rememberCard;
    this.front = rememberFront;
  }

  @Override
  @NonNull
  public DoubleSidedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the card root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_top_genius_remenber_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a DoubleSidedCard fails with
    // ClassCastException even if remember_front exists.
    DoubleSidedCard card = (DoubleSidedCard) rootView;

    // Leaves the block with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.remember_front;
      ImageView front = rootView.findViewById(id);
      if (front == null) {
        break missingId;
      }

      return new EducationTopGeniusRemenberItemBinding((DoubleSidedCard) rootView, card, front);
    }
    // remember_front is the only id that can reach here, so the message always ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
