/*
 * Binds the check-in date screen's layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up nine views by id under that
 * root and passes them, with the root cast to ConstraintLayout, to the private constructor. The
 * object then only holds these final references, and getRoot returns the root for the caller to
 * show or attach.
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

public final class EducationActivityCheckInDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView daka;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView last;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView up;

  @NonNull
  public final LinearLayout week;

  private EducationActivityCheckInDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container, @NonNull RoundTextView daka,
      @NonNull TextView date, @NonNull ImageView last, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull ImageView up, @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.daka = daka;
    this.date = date;
    this.last = last;
    this.recycler = recycler;
    this.title = title;
    this.up = up;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and adds the
    // root itself afterwards. parent is still passed so the root's layout params are generated
    // from it. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.education_activity_check_in_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCheckInDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before calling findViewById, so when a view is missing the break
    // leaves id holding that view's id. Lookups run in field order: if back, container and daka
    // are found but date is not, the block exits with id equal to R.id.date and the later views
    // are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.daka;
      RoundTextView daka = rootView.findViewById(id);
      if (daka == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new EducationActivityCheckInDateBinding((ConstraintLayout) rootView, back, container,
          daka, date, last, recycler, title, up, week);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and the thrown
    // message ends with that name. A layout that lacks one of these views therefore fails here, at
    // bind time, rather than later in a caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
