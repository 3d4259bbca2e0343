/*
 * Binds the civil question screen's layout to typed references for twenty-one views. These include
 * text and image views, two ConstraintLayout Groups, a nested ConstraintLayout and a RecyclerView.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds
 * each view by id in a fixed order and stops at the first one that is absent, reporting its
 * resource name. Only when every view is found does it call the private constructor, which stores
 * the references for callers to read directly.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityCivilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final TextView analysisTv;

  @NonNull
  public final ImageView back;

  /**
   * Declared as a plain View, so the lookup accepts whatever view type the layout uses for this
   * id.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView falseIv;

  @NonNull
  public final TextView falseTv;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this
   * Group's visibility shows or hides them together.
   */
  @NonNull
  public final Group finishGroup;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final Group group;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView restart;

  @NonNull
  public final RoundTextView singleSelect;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trueIv;

  @NonNull
  public final TextView trueTv;

  private EducationActivityCivilBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysis, @NonNull TextView analysisTv, @NonNull ImageView back,
      @NonNull View border, @NonNull ImageView falseIv, @NonNull TextView falseTv,
      @NonNull Group finishGroup, @NonNull ImageView finishIv, @NonNull TextView finishTv,
      @NonNull Group group, @NonNull ConstraintLayout layout, @NonNull TextView question,
      @NonNull TextView questionNumber, @NonNull RecyclerView recycler,
      @NonNull RoundTextView restart, @NonNull RoundTextView singleSelect,
      @NonNull ImageView sortIv, @NonNull RoundTextView submit, @NonNull TextView title,
      @NonNull ImageView trueIv, @NonNull TextView trueTv) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.analysisTv = analysisTv;
    this.back = back;
    this.border = border;
    this.falseIv = falseIv;
    this.falseTv = falseTv;
    this.finishGroup = finishGroup;
    this.finishIv = finishIv;
    this.finishTv = finishTv;
    this.group = group;
    this.layout = layout;
    this.question = question;
    this.questionNumber = questionNumber;
    this.recycler = recycler;
    this.restart = restart;
    this.singleSelect = singleSelect;
    this.sortIv = sortIv;
    this.submit = submit;
    this.title = title;
    this.trueIv = trueIv;
    this.trueTv = trueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the addView below does the attaching. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_activity_civil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCivilBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id first and then searches for that view, so after a break id still names the
    // view that was not found. A view later in the order is never looked up once an earlier one is
    // missing.
    missingId: {
      id = R.id.analysis;
      TextView analysis = rootView.findViewById(id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.analysis_tv;
      TextView analysisTv = rootView.findViewById(id);
      if (analysisTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // findViewById returns the first match in the subtree of rootView, rootView itself included,
      // so an id reused deeper in the layout would not be reached here.
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.false_iv;
      ImageView falseIv = rootView.findViewById(id);
      if (falseIv == null) {
        break missingId;
      }

      id = R.id.false_tv;
      TextView falseTv = rootView.findViewById(id);
      if (falseTv == null) {
        break missingId;
      }

      // A Group is a helper and not a drawn view, but it still needs its own id in the layout for
      // this lookup to succeed.
      id = R.id.finish_group;
      Group finishGroup = rootView.findViewById(id);
      if (finishGroup == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIv = rootView.findViewById(id);
      if (finishIv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The nested layout is found by id like any other view; its children, such as the ones
      // looked up next, are searched from rootView and not from layout.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      // The RecyclerView is only located here, and any adapter or layout manager is left for the
      // caller to set.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.restart;
      RoundTextView restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.single_select;
      RoundTextView singleSelect = rootView.findViewById(id);
      if (singleSelect == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = rootView.findViewById(id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.true_iv;
      ImageView trueIv = rootView.findViewById(id);
      if (trueIv == null) {
        break missingId;
      }

      id = R.id.true_tv;
      TextView trueTv = rootView.findViewById(id);
      if (trueTv == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new EducationActivityCivilBinding((ConstraintLayout) rootView, analysis, analysisTv,
          back, border, falseIv, falseTv, finishGroup, finishIv, finishTv, group, layout, question,
          questionNumber, recycler, restart, singleSelect, sortIv, submit, title, trueIv, trueTv);
    }
    // Turns the id left by the break into its full package:type/entry resource name. The exception
    // message ends with that name, for example the true_tv entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
