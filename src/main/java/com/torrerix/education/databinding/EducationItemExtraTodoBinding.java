/*
 * Binds the education_item_extra_todo layout. The ConstraintLayout root holds a
 * RoundConstraintLayout container, four TextViews for title, date, place and description, and a
 * RoundCircleView named remove. bind looks them up in the order container, dateText,
 * descriptionText, placeText, remove, titleText, which is alphabetical by id. Each constructor
 * argument is checked non-null before construction, which matches the @NonNull annotations on the
 * public fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemExtraTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: callers read the views directly but cannot point the fields at other views.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final RoundCircleView remove;

  @NonNull
  public final TextView titleText;

  private EducationItemExtraTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView dateText,
      @NonNull TextView descriptionText, @NonNull TextView placeText,
      @NonNull RoundCircleView remove, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.placeText = placeText;
    this.remove = remove;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemExtraTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExtraTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for inflation but attachToRoot is false, so the root's layout attributes
    // are read against the parent without adding it; the addView below then adds it once.
    View root = inflater.inflate(R.layout.education_item_extra_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExtraTodoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The ids in this layout are camelCase, so each field name matches its id exactly, unlike the
    // snake_case ids bound in the other files here.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.placeText;
      TextView placeText = rootView.findViewById(id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.remove;
      RoundCircleView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Six lookups have passed by this point, so none of these arguments is null.
      return new EducationItemExtraTodoBinding((ConstraintLayout) rootView, container, dateText,
          descriptionText, placeText, remove, titleText);
    }
    // Example: if every view but titleText is found, id here is R.id.titleText, the last one
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
