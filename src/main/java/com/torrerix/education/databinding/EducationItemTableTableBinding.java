/*
 * Gives typed access to the views of a table item whose ConstraintLayout root holds a
 * RoundLinearLayout container, an edit RoundTextView and a LinearLayout for people. It also holds
 * size and table-number TextViews, four numbered TextViews and two plain Views. The short inflate
 * overload delegates with no parent; the long one inflates detached, optionally attaches, then
 * calls bind. bind runs eleven lookups in a fixed order, and each writes its id into a shared
 * local before searching so the error path knows which view failed.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemTableTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final LinearLayout peopleContainer;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tableNumber;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameter order matches the order in which bind looks the views up, and each argument is
   * stored unchanged in its matching field.
   */
  private EducationItemTableTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull RoundTextView edit,
      @NonNull LinearLayout llPeopleContainer, @NonNull TextView size,
      @NonNull TextView tableNumber, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
    this.peopleContainer = llPeopleContainer;
    this.size = size;
    this.tableNumber = tableNumber;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTableTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTableTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the root's layout params be resolved
    // against the parent without adding the root yet.
    View root = inflater.inflate(R.layout.education_item_table_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTableTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      RoundLinearLayout container = (RoundLinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = (RoundTextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The id llPeopleContainer is stored in the peopleContainer field.
      id = R.id.llPeopleContainer;
      LinearLayout llPeopleContainer = (LinearLayout) rootView.findViewById(id);
      if (llPeopleContainer == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      TextView tableNumber = (TextView) rootView.findViewById(id);
      if (tableNumber == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // view1 and view2 are typed as View, so any widget class under these ids is accepted without
      // a cast.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new EducationItemTableTableBinding((ConstraintLayout) rootView, container, edit,
          llPeopleContainer, size, tableNumber, text1, text2, text3, text4, view1, view2);
    }
    // Example: if text3 is absent, id still equals R.id.text3 because the lookups for text4, view1
    // and view2 never ran, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
            .concat(missingId));
  }
}
