/*
 * Binds the count-top-genius layout to fifteen typed view references: title, timer and tip texts,
 * three rounded number views, an answer field, question and answer panels, a bottom button, three
 * image views and two more text views. inflate creates the tree from the layout resource and
 * passes the root to bind, which resolves every id in a fixed order and throws on the first
 * missing one. Most fields are named differently from their ids, so anyone matching code to the
 * layout should follow the id used in bind.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityCountTopGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fuckfuck;

  @NonNull
  public final TextView textView57;

  /**
   * answerPanel is found under R.id.top_genius_ans and questionPanel under
   * R.id.top_genius_question; both must be LinearLayouts or subclasses.
   */
  @NonNull
  public final LinearLayout answerPanel;

  @NonNull
  public final RoundTextView bottomButton;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView doc;

  /**
   * answerEdit comes from R.id.top_genius_edit and must be the project's RoundEditText, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundEditText answerEdit;

  @NonNull
  public final ImageView exeIcon;

  /**
   * number1 to number3 map to top_genius_number1 to top_genius_number3 and are bound in that
   * order.
   */
  @NonNull
  public final RoundTextView number1;

  @NonNull
  public final RoundTextView number2;

  @NonNull
  public final RoundTextView number3;

  @NonNull
  public final LinearLayout questionPanel;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private EducationActivityCountTopGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fuckfuck, @NonNull TextView textView57,
      @NonNull LinearLayout answerPanel, @NonNull RoundTextView bottomButton,
      @NonNull ImageView container, @NonNull ImageView doc, @NonNull RoundEditText answerEdit,
      @NonNull ImageView exeIcon, @NonNull RoundTextView number1, @NonNull RoundTextView number2,
      @NonNull RoundTextView number3, @NonNull LinearLayout questionPanel, @NonNull TextView timerText,
      @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.fuckfuck = fuckfuck;
    this.textView57 = textView57;
    this.answerPanel = answerPanel;
    this.bottomButton = bottomButton;
    this.container = container;
    this.doc = doc;
    this.answerEdit = answerEdit;
    this.exeIcon = exeIcon;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.questionPanel = questionPanel;
    this.timerText = timerText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is added to it below so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.education_activity_count_top_genius, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow the order below, starting with the two ids without the top_genius_ prefix. If
    // top_genius_edit is missing, id holds R.id.top_genius_edit and the eight later lookups never
    // run.
    missingId: {
      id = R.id.fuckfuck;
      TextView fuckfuck = rootView.findViewById(id);
      if (fuckfuck == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.top_genius_ans;
      LinearLayout answerPanel = rootView.findViewById(id);
      if (answerPanel == null) {
        break missingId;
      }

      id = R.id.top_genius_btm;
      RoundTextView bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_genius_doc;
      ImageView doc = rootView.findViewById(id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.top_genius_edit;
      RoundEditText answerEdit = rootView.findViewById(id);
      if (answerEdit == null) {
        break missingId;
      }

      id = R.id.top_genius_exe;
      ImageView exeIcon = rootView.findViewById(id);
      if (exeIcon == null) {
        break missingId;
      }

      id = R.id.top_genius_number1;
      RoundTextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.top_genius_number2;
      RoundTextView number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.top_genius_number3;
      RoundTextView number3 = rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      LinearLayout questionPanel = rootView.findViewById(id);
      if (questionPanel == null) {
        break missingId;
      }

      id = R.id.top_genius_timer;
      TextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.top_genius_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new EducationActivityCountTopGeniusBinding((ConstraintLayout) rootView, fuckfuck,
          textView57, answerPanel, bottomButton, container, doc, answerEdit, exeIcon, number1,
          number2, number3, questionPanel, timerText, tipText, titleText);
    }
    // The missing id becomes its package:type/entry name and is appended to the decoded prefix for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
