/*
 * Connects the views of the education_activity_gold_top_timer layout to typed public fields, so
 * callers do not have to look them up. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up eight child views by id in a fixed order and
 * stops at the first one it cannot find. A binding is created only after every lookup succeeds, so
 * its view fields are never null; otherwise bind throws and names the missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityGoldTopTimerBinding implements ViewBinding {
  /**
   * The root of the inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView backView;

  @NonNull
  public final RoundEditText remarkEdit;

  @NonNull
  public final RoundTextView dateEdit;

  @NonNull
  public final RoundEditText nameEdit;

  @NonNull
  public final RoundTextView point1;

  @NonNull
  public final RoundTextView point2;

  @NonNull
  public final RoundTextView point3;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Private, so that instances come only from bind once all eight lookups have returned a view.
   */
  private EducationActivityGoldTopTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView backView, @NonNull RoundEditText remarkEdit,
      @NonNull RoundTextView dateEdit, @NonNull RoundEditText nameEdit,
      @NonNull RoundTextView point1, @NonNull RoundTextView point2,
      @NonNull RoundTextView point3, @NonNull RoundTextView yesButton) {
    this.rootLayout = rootView;
    this.backView = backView;
    this.remarkEdit = remarkEdit;
    this.dateEdit = dateEdit;
    this.nameEdit = nameEdit;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent only supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.education_activity_gold_top_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that after a break it still holds the id of the view that
    // was not found.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the error
    // path, so only the first absent view in lookup order is reported; if both point2 and yes were
    // missing, point2's id would be named.
    missingId: {
      id = R.id.back;
      RoundTextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.beizhu;
      RoundEditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.date_edit;
      RoundTextView dateEdit = rootView.findViewById(id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      RoundEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.point1;
      RoundTextView point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundTextView point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundTextView point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, so bind
      // expects a root of that type.
      return new EducationActivityGoldTopTimerBinding((ConstraintLayout) rootView, backView,
          remarkEdit, dateEdit, nameEdit, point1, point2, point3, yesButton);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name to the StringCodec result, so the message identifies the absent
    // view.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
