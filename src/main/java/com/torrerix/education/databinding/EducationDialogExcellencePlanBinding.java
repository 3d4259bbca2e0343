/*
 * Wraps the views of the education_dialog_excellence_plan layout, which holds a RecyclerView, a
 * LinearLayout, several text and image views, and a RoundConstraintLayout under a ConstraintLayout
 * root. The inflate overloads inflate the layout and delegate to bind. bind finds twelve children
 * by id in a fixed order and builds the binding, or throws NullPointerException naming the first
 * absent one. All fields are final and set once in the private constructor.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogExcellencePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView backgroundText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView certainText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final LinearLayout weekLayout;

  /**
   * Short parameter names map to longer fields: bg to backgroundText, back to backImage, title to
   * titleText, up to upImage and week to weekLayout.
   */
  private EducationDialogExcellencePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView bg, @NonNull TextView cancel,
      @NonNull TextView certain, @NonNull TextView date, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RoundConstraintLayout layout, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull ImageView up, @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.backImage = back;
    this.backgroundText = bg;
    this.cancelText = cancel;
    this.certainText = certain;
    this.dateText = date;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout = layout;
    this.recycler = recycler;
    this.titleText = title;
    this.upImage = up;
    this.weekLayout = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params shape the inflated root, and
    // addView then runs only when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_excellence_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExcellencePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order here decides which id a failure reports; for example, if back, bg and cancel
    // resolve but certain does not, id is R.id.certain and the nine later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.certain;
      TextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // recycler is only located here; no adapter or layout manager is set, so callers must supply
      // them before it shows anything.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; findViewById
      // above also searches the root itself, so a match can come from the root.
      return new EducationDialogExcellencePlanBinding((ConstraintLayout) rootView, back, bg, cancel,
          certain, date, iv1, iv2, layout, recycler, title, up, week);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the full
    // package, type and entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
