/*
 * Binds the gold-genius-math layout: one ImageView and fourteen RoundTextView cells numbered 1 to
 * 14, each found by id and kept in a final field. inflate leads to bind, which looks ids up in a
 * fixed order and builds the binding only once every view is present; otherwise it throws a
 * NullPointerException whose message ends with the resource name of the first id that was missing.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewGoldGeniusMathBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Bound from R.id.img; each numberN field below is bound from R.id.numN.
 */
@NonNull
public final ImageView image;

@NonNull
public final RoundTextView number1;

@NonNull
public final RoundTextView number10;

@NonNull
public final RoundTextView number11;

@NonNull
public final RoundTextView number12;

@NonNull
public final RoundTextView number13;

@NonNull
public final RoundTextView number14;

@NonNull
public final RoundTextView number2;

@NonNull
public final RoundTextView number3;

@NonNull
public final RoundTextView number4;

@NonNull
public final RoundTextView number5;

@NonNull
public final RoundTextView number6;

@NonNull
public final RoundTextView number7;

@NonNull
public final RoundTextView number8;

@NonNull
public final RoundTextView number9;

/**
 * Parameters are positional and all fourteen number cells share one type, so the order 1, 10 to
 * 14, 2 to 9 here must match the call in bind; a mismatch compiles but puts cells in the wrong
 * fields.
 */
private EducationViewGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView img, @NonNull RoundTextView num1, @NonNull RoundTextView num10,
    @NonNull RoundTextView num11, @NonNull RoundTextView num12,
    @NonNull RoundTextView num13, @NonNull RoundTextView num14,
    @NonNull RoundTextView num2, @NonNull RoundTextView num3,
    @NonNull RoundTextView num4, @NonNull RoundTextView num5,
    @NonNull RoundTextView num6, @NonNull RoundTextView num7,
    @NonNull RoundTextView num8, @NonNull RoundTextView num9) {
  this.rootView = rootView;
  this.image = img;
  this.number1 = num1;
  this.number10 = num10;
  this.number11 = num11;
  this.number12 = num12;
  this.number13 = num13;
  this.number14 = num14;
  this.number2 = num2;
  this.number3 = num3;
  this.number4 = num4;
  this.number5 = num5;
  this.number6 = num6;
  this.number7 = num7;
  this.number8 = num8;
  this.number9 = num9;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches; with attachToParent true the root is added by addView, so bind
  // always starts from the layout root.
  View root = inflater.inflate(R.layout.education_view_gold_genius_math, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EducationViewGoldGeniusMathBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first view that is not found.
  int id;
  missingId: {
    // Lookups follow img, num1, num10 to num14, num2 to num9, the order the id names sort in as
    // strings; if num2 and num12 were both missing, num12 is checked first and is the one
    // reported.
    id = R.id.img;
    ImageView image = rootView.findViewById(id);
    if (image == null) {
      break missingId;
    }

    // Every cell must be a RoundTextView; a plain TextView under one of these ids would not match
    // the declared type.
    id = R.id.num1;
    RoundTextView number1 = rootView.findViewById(id);
    if (number1 == null) {
      break missingId;
    }

    id = R.id.num10;
    RoundTextView number10 = rootView.findViewById(id);
    if (number10 == null) {
      break missingId;
    }

    id = R.id.num11;
    RoundTextView number11 = rootView.findViewById(id);
    if (number11 == null) {
      break missingId;
    }

    id = R.id.num12;
    RoundTextView number12 = rootView.findViewById(id);
    if (number12 == null) {
      break missingId;
    }

    id = R.id.num13;
    RoundTextView number13 = rootView.findViewById(id);
    if (number13 == null) {
      break missingId;
    }

    id = R.id.num14;
    RoundTextView number14 = rootView.findViewById(id);
    if (number14 == null) {
      break missingId;
    }

    id = R.id.num2;
    RoundTextView number2 = rootView.findViewById(id);
    if (number2 == null) {
      break missingId;
    }

    id = R.id.num3;
    RoundTextView number3 = rootView.findViewById(id);
    if (number3 == null) {
      break missingId;
    }

    id = R.id.num4;
    RoundTextView number4 = rootView.findViewById(id);
    if (number4 == null) {
      break missingId;
    }

    id = R.id.num5;
    RoundTextView number5 = rootView.findViewById(id);
    if (number5 == null) {
      break missingId;
    }

    id = R.id.num6;
    RoundTextView number6 = rootView.findViewById(id);
    if (number6 == null) {
      break missingId;
    }

    id = R.id.num7;
    RoundTextView number7 = rootView.findViewById(id);
    if (number7 == null) {
      break missingId;
    }

    id = R.id.num8;
    RoundTextView number8 = rootView.findViewById(id);
    if (number8 == null) {
      break missingId;
    }

    id = R.id.num9;
    RoundTextView number9 = rootView.findViewById(id);
    if (number9 == null) {
      break missingId;
    }

    // The argument list repeats the constructor's order; rootView must be a ConstraintLayout or
    // the cast throws ClassCastException.
    return new EducationViewGoldGeniusMathBinding((ConstraintLayout) rootView, image, number1,
        number10, number11, number12, number13, number14, number2, number3, number4, number5,
        number6, number7, number8, number9);
  }
  // Reached only through a break, so id is the first resource id whose lookup returned null;
  // getResourceName turns it into its package:type/entry name, such as one ending in num12.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException(StringCodec.encode("").concat(missingId));
}
}
