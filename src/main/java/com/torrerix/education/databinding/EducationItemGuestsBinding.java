/*
 * Gives typed access to the views of a guests list item, including a check box, a container and a
 * SlideLayout. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * each child in a fixed order and constructs the binding only when every one is present. The first
 * missing child stops the search and produces a NullPointerException carrying that child's
 * resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class EducationItemGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView relation;

  @NonNull
  public final SlideLayout slideLayout;

  private EducationItemGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView cancel, @NonNull RoundTextView container,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView relation,
      @NonNull SlideLayout slideLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cancel = cancel;
    this.container = container;
    this.name = name;
    this.number = number;
    this.relation = relation;
    this.slideLayout = slideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated item root, not the parent, because attachToRoot was false in the
    // inflate call.
    return bind(root);
  }

  @NonNull
  public static EducationItemGuestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The field is named cancel while the layout id is cancle. The id reference here must match
      // the layout exactly, so change both together.
      id = R.id.cancle;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      // findViewById is generic, so its result is cast to SlideLayout on assignment. A view of
      // another type under this id throws ClassCastException.
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      return new EducationItemGuestsBinding((ConstraintLayout) rootView, checkBox, cancel,
          container, name, number, relation, slideLayout);
    }
    // id holds whichever lookup failed. For example, if box and cancle are found but container is
    // not, the message names the container id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
