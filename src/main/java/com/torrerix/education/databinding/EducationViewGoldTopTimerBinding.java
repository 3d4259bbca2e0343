/*
 * Binds the education_view_gold_top_timer layout to its ConstraintLayout root plus six typed child
 * views, among them a Banner and a RoundTextView. Both inflate overloads inflate without
 * attaching, add the root to the parent on request, and delegate to bind. bind resolves the
 * children in constructor order and keeps the id being searched in id, so the exception can name
 * it. The instance is built only when all six are found.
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
import com.youth.banner.Banner;

import unnamed.StringCodec;

public final class EducationViewGoldTopTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView round;

  @NonNull
  public final TextView tip;

  private EducationViewGoldTopTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull Banner banner, @NonNull RoundTextView container,
      @NonNull ImageView edit, @NonNull ImageView round, @NonNull TextView tip) {
    this.rootView = rootView;
    this.add = add;
    this.banner = banner;
    this.container = container;
    this.edit = edit;
    this.round = round;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent, so the root is given no layout
    // params from a parent at this point.
    View root = inflater.inflate(R.layout.education_view_gold_top_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id before calling findViewById, so a break leaves id set to the exact
    // lookup that returned null.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.banner;
      // findViewById is generic, so the result is cast to Banner by the assignment, and a view
      // with this id of another type throws ClassCastException here rather than yielding null.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.round;
      ImageView round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new EducationViewGoldTopTimerBinding((ConstraintLayout) rootView, add, banner,
          container, edit, round, tip);
    }
    // Example: if only tip is absent, id still holds R.id.tip, so the message ends with that id's
    // full resource name, of the form package:id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
