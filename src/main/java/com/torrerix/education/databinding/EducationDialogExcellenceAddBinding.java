/*
 * Wraps the views of the education_dialog_excellence_add layout, a form with buttons, a spinner
 * area, four tv entries and a work text input, as typed final fields. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves sixteen child ids in order and
 * passes them to the private constructor, or throws if one is absent. The root is a plain
 * ConstraintLayout, while layout and spinnerLayout are RoundConstraintLayout children inside it.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationDialogExcellenceAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView cancelBackground;

  @NonNull
  public final RoundTextView certainButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView selectType;

  @NonNull
  public final RoundTextView spinnerBackground;

  @NonNull
  public final RoundConstraintLayout spinnerLayout;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final RoundTextView tv3;

  @NonNull
  public final RoundTextView tv4;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final RoundEditText workEditText;

  @NonNull
  public final TextView workText;

  /**
   * Parameter names follow the ids, not the fields: cancel_bg becomes cancelBackground, spinner_bg
   * becomes spinnerBackground, type_tv becomes typeText, work_et becomes workEditText, and work_tv
   * becomes workText. arrow, close and certain become arrowImage, closeImage and certainButton.
   */
  private EducationDialogExcellenceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RoundTextView cancel,
      @NonNull RoundTextView cancelBg, @NonNull RoundTextView certain,
      @NonNull ImageView close, @NonNull RoundConstraintLayout layout,
      @NonNull RoundTextView selectType, @NonNull RoundTextView spinnerBg,
      @NonNull RoundConstraintLayout spinnerLayout, @NonNull RoundTextView tv1,
      @NonNull RoundTextView tv2, @NonNull RoundTextView tv3, @NonNull RoundTextView tv4,
      @NonNull TextView typeTv, @NonNull RoundEditText workEt, @NonNull TextView workTv) {
    this.rootView = rootView;
    this.arrowImage = arrow;
    this.cancelButton = cancel;
    this.cancelBackground = cancelBg;
    this.certainButton = certain;
    this.closeImage = close;
    this.layout = layout;
    this.selectType = selectType;
    this.spinnerBackground = spinnerBg;
    this.spinnerLayout = spinnerLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.typeText = typeTv;
    this.workEditText = workEt;
    this.workText = workTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers get the root's real type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout params still apply, and it is added
    // afterwards only on request; passing attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.education_dialog_excellence_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the failed view. For
    // example, if arrow through tv3 are all found but tv4 is not, id is R.id.tv4, and type_tv,
    // work_et and work_tv are never looked up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      RoundTextView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      // close is typed ImageView here; a view under that id with an incompatible class would fail
      // the assignment with ClassCastException rather than break.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.select_type;
      RoundTextView selectType = rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.spinner_bg;
      RoundTextView spinnerBg = rootView.findViewById(id);
      if (spinnerBg == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RoundConstraintLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.work_et;
      RoundEditText workEt = rootView.findViewById(id);
      if (workEt == null) {
        break missingId;
      }

      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(id);
      if (workTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share the RoundTextView type and a swap would still compile.
      return new EducationDialogExcellenceAddBinding((ConstraintLayout) rootView, arrow, cancel,
          cancelBg, certain, close, layout, selectType, spinnerBg, spinnerLayout, tv1, tv2, tv3, tv4,
          typeTv, workEt, workTv);
    }
    // The resource name of the failed id is appended to the decoded prefix, so the exception names
    // the first missing view in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
