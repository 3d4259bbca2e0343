/*
 * Gives typed access to the wrong-note icon layout, a ConstraintLayout root holding a circular
 * border view and an image. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up border and then icon by id and fails with the first id it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemWrongNoteIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border;

  @NonNull
  public final ImageView icon;

  private EducationItemWrongNoteIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.border = border;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNoteIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNoteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout parameters, and addView attaches the root
    // afterwards, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.education_item_wrong_note_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNoteIconBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.border;
      // findViewById searches rootView and all its descendants, so border may sit at any depth in
      // the layout.
      RoundCircleView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new EducationItemWrongNoteIconBinding((ConstraintLayout) rootView, border, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
