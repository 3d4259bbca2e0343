/*
 * Binds an add-guests list item laid out in a ConstraintLayout, exposing a CheckBox, a
 * RoundTextView container and three TextViews for name, number and relation. Callers either
 * inflate through one of the overloads or hand an already inflated view to bind. Both paths end in
 * bind, which looks up the five children by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemTableAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView relation;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and it always
   * receives children that bind has already checked for null.
   */
  private EducationItemTableAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox box, @NonNull RoundTextView container, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView relation) {
    this.rootView = rootView;
    this.checkBox = box;
    this.container = container;
    this.name = name;
    this.number = number;
    this.relation = relation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_table_add_guests, parent, false);
    // The view was inflated with attachToParent false, so adding it here is its only attachment. A
    // null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTableAddGuestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id box feeds the checkBox field. Lookups stop at the first null, so a layout
      // lacking both box and name reports only box.
      id = R.id.box;
      CheckBox box = (CheckBox) rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = (TextView) rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      return new EducationItemTableAddGuestsBinding((ConstraintLayout) rootView, box, container,
          name, number, relation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
            .concat(missingId));
  }
}
