/*
 * Binds the views of the education_bo_cai_edit_activity layout to typed fields for an activity
 * screen. inflate creates the view tree and passes the root to bind. Code holding an already
 * inflated root, such as one set as content, can call bind directly. bind resolves six child views
 * in order and returns a binding only when all six exist, throwing on the first one that is
 * missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationBoCaiEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView select;

  private EducationBoCaiEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull RoundTextView confirm, @NonNull TextView edit,
      @NonNull LinearLayout linear, @NonNull RecyclerView recycler, @NonNull ImageView select) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.confirm = confirm;
    this.edit = edit;
    this.linear = linear;
    this.recycler = recycler;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params; the
    // explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.education_bo_cai_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break carries the missing view's id
    // to the error path.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.confirm;
      // findViewById is generic, so if the view with this id is not a RoundTextView the assignment
      // throws ClassCastException rather than returning null.
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails at this cast.
      return new EducationBoCaiEditActivityBinding((ConstraintLayout) rootView, bottom, confirm,
          edit, linear, recycler, select);
    }
    // The exception message ends with the resource name of the first missing id, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
