/*
 * Binds the ink-bind box layout, whose ConstraintLayout root holds thirteen child views of mixed
 * types. Among them are a RoundTextView and a nested ConstraintLayout, and each is stored in a
 * typed final field. bind looks them up one by one under the root in the order shown. It throws
 * NullPointerException naming the first one missing, so a returned binding always has all thirteen
 * set. inflate only creates the view tree and hands its root to bind.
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

import unnamed.StringCodec;

public final class EducationInkBindBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idiom;

  @NonNull
  public final ImageView inkBindBack;

  /**
   * Typed as RoundTextView. The view found under ink_bind_container1 must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView inkBindContainer1;

  @NonNull
  public final TextView inkBindContainer2;

  @NonNull
  public final TextView inkBindExe;

  /**
   * A ConstraintLayout nested inside the root, found by id like the leaf views. Its own children
   * are not exposed by this binding.
   */
  @NonNull
  public final ConstraintLayout inkBindFfff;

  @NonNull
  public final ImageView inkBindImg;

  @NonNull
  public final TextView inkBindOut;

  @NonNull
  public final ImageView inkBindRnd;

  @NonNull
  public final TextView inkBindTip;

  @NonNull
  public final TextView inkBindTitle;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  private EducationInkBindBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idiom, @NonNull ImageView inkBindBack,
      @NonNull RoundTextView inkBindContainer1, @NonNull TextView inkBindContainer2,
      @NonNull TextView inkBindExe, @NonNull ConstraintLayout inkBindFfff,
      @NonNull ImageView inkBindImg, @NonNull TextView inkBindOut, @NonNull ImageView inkBindRnd,
      @NonNull TextView inkBindTip, @NonNull TextView inkBindTitle, @NonNull TextView textView65,
      @NonNull TextView textView66) {
    this.rootView = rootView;
    this.idiom = idiom;
    this.inkBindBack = inkBindBack;
    this.inkBindContainer1 = inkBindContainer1;
    this.inkBindContainer2 = inkBindContainer2;
    this.inkBindExe = inkBindExe;
    this.inkBindFfff = inkBindFfff;
    this.inkBindImg = inkBindImg;
    this.inkBindOut = inkBindOut;
    this.inkBindRnd = inkBindRnd;
    this.inkBindTip = inkBindTip;
    this.inkBindTitle = inkBindTitle;
    this.textView65 = textView65;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkBindBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkBindBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated box root rather than parent, which bind then
    // casts. Attaching happens only below, when attachToParent is true.
    View root = inflater.inflate(R.layout.education_ink_bind_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkBindBoxViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in field order: idiom, the ink_bind_* views, then textView65 and
    // textView66. A break at any step skips the rest, so if, say, ink_bind_exe and textView66 are
    // both absent, only ink_bind_exe is reported.
    missingId: {
      id = R.id.idiom;
      TextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      id = R.id.ink_bind_back;
      ImageView inkBindBack = rootView.findViewById(id);
      if (inkBindBack == null) {
        break missingId;
      }

      id = R.id.ink_bind_container1;
      // findViewById infers its return type from the variable, so a view of the wrong class under
      // this id fails here with ClassCastException, not with the null check.
      RoundTextView inkBindContainer1 = rootView.findViewById(id);
      if (inkBindContainer1 == null) {
        break missingId;
      }

      id = R.id.ink_bind_container2;
      TextView inkBindContainer2 = rootView.findViewById(id);
      if (inkBindContainer2 == null) {
        break missingId;
      }

      id = R.id.ink_bind_exe;
      TextView inkBindExe = rootView.findViewById(id);
      if (inkBindExe == null) {
        break missingId;
      }

      id = R.id.ink_bind_ffff;
      ConstraintLayout inkBindFfff = rootView.findViewById(id);
      if (inkBindFfff == null) {
        break missingId;
      }

      id = R.id.ink_bind_img;
      ImageView inkBindImg = rootView.findViewById(id);
      if (inkBindImg == null) {
        break missingId;
      }

      id = R.id.ink_bind_out;
      TextView inkBindOut = rootView.findViewById(id);
      if (inkBindOut == null) {
        break missingId;
      }

      id = R.id.ink_bind_rnd;
      ImageView inkBindRnd = rootView.findViewById(id);
      if (inkBindRnd == null) {
        break missingId;
      }

      id = R.id.ink_bind_tip;
      TextView inkBindTip = rootView.findViewById(id);
      if (inkBindTip == null) {
        break missingId;
      }

      id = R.id.ink_bind_title;
      TextView inkBindTitle = rootView.findViewById(id);
      if (inkBindTitle == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Reordering either side would swap views between same-typed fields without any compile
      // error.
      return new EducationInkBindBoxViewBinding((ConstraintLayout) rootView, idiom, inkBindBack,
          inkBindContainer1, inkBindContainer2, inkBindExe, inkBindFfff, inkBindImg, inkBindOut,
          inkBindRnd, inkBindTip, inkBindTitle, textView65, textView66);
    }
    // Reached only through a break. The message is a StringCodec.encode prefix followed by the
    // missing view's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
