/*
 * Binds the education_activity_ai_idiom_end layout, collecting nine child views of its
 * ConstraintLayout root into public final fields. bind looks them up by id in order, from aaa to
 * title, and either builds the binding or throws naming the first id not found. The inflate
 * methods produce the tree from the layout and then call bind. Three fields have names that differ
 * from their ids, so code that searches by id must use the id names aaa, text and text1.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityAiIdiomEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id aaa.
   */
  @NonNull
  public final TextView topLabel;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final TextView container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView index;

  @NonNull
  public final RoundTextView next;

  /**
   * Bound to id text, while textSecondary below is bound to id text1. Swapping these two ids in
   * the layout would swap which field each view lands in.
   */
  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView title;

  /**
   * The parameters are named after the ids aaa, text and text1, while the fields they fill are
   * named topLabel, textPrimary and textSecondary. The argument order must match the call in bind.
   */
  private EducationActivityAiIdiomEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aaa, @NonNull RoundTextView back, @NonNull TextView container,
      @NonNull ImageView img, @NonNull TextView index, @NonNull RoundTextView next,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.topLabel = aaa;
    this.back = back;
    this.container = container;
    this.img = img;
    this.index = index;
    this.next = next;
    this.textPrimary = text;
    this.textSecondary = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_ai_idiom_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. aaa is checked first,
      // so a layout lacking both aaa and title reports aaa.
      id = R.id.aaa;
      TextView topLabel = rootView.findViewById(id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textPrimary = rootView.findViewById(id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView textSecondary = rootView.findViewById(id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationActivityAiIdiomEndBinding((ConstraintLayout) rootView, topLabel, back,
          container, img, index, next, textPrimary, textSecondary, title);
    }
    // Only reached when a lookup broke out of the labelled block; a successful bind returns before
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCodec.encode("").concat(missingId)));
  }
}
