/*
 * Binds the seated-event guests item layout and gives callers final references to its eight child
 * views, among them a SlideLayout, edit and delete controls, and several text views. Views come
 * either from inflate, which always ends in bind, or from calling bind on a root inflated
 * elsewhere. bind checks every child before constructing anything, so a returned binding never
 * holds a null field.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemGuestsSeatedEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final TextView fact;

  @NonNull
  public final TextView size;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView theme;

  private EducationItemGuestsSeatedEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView date, @NonNull ImageView delete,
      @NonNull RoundTextView edit, @NonNull TextView fact, @NonNull TextView size,
      @NonNull SlideLayout slideLayout, @NonNull TextView theme) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.delete = delete;
    this.edit = edit;
    this.fact = fact;
    this.size = size;
    this.slideLayout = slideLayout;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when there is no container. The view is inflated without a parent and left
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it. Passing false
    // keeps the inflater from attaching the view and makes it return the item root.
    View root = inflater.inflate(R.layout.education_item_guests_seated_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that, on a break, the exception below can name the
    // exact missing view. Lookups run in the same order as the fields are declared.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fact;
      TextView fact = rootView.findViewById(id);
      if (fact == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, matching the type that
      // getRoot returns.
      return new EducationItemGuestsSeatedEventBinding((ConstraintLayout) rootView, container, date,
          delete, edit, fact, size, slideLayout, theme);
    }
    // The message is the decoded prefix followed by the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
