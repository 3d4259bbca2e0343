/*
 * Binds the education_view_error_notebooks layout to 24 final child-view fields plus its
 * ConstraintLayout root. The children are image views, rounded containers, a RecyclerView, a
 * nested ConstraintLayout, and plain and rounded text views. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks up every child in declaration order and
 * fails fast on the first one that is absent. The private constructor only stores references, so a
 * binding object exists only when every lookup succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewErrorNotebooksBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; every child field below is found by id
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout dateContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown2;

  @NonNull
  public final RoundConstraintLayout recordWayContainer;

  @NonNull
  public final RecyclerView rvNoteBooks;

  @NonNull
  public final RoundLinearLayout selectDateContainer;

  @NonNull
  public final RoundLinearLayout selectWayContainer;

  /**
   * Although toolbar is a ConstraintLayout like the root, it is a separate child found by
   * R.id.toolbar, not the root itself.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final RoundTextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final RoundTextView tvIdiom;

  @NonNull
  public final RoundTextView tvMonthAgo;

  @NonNull
  public final RoundTextView tvNative;

  @NonNull
  public final RoundTextView tvRun;

  @NonNull
  public final RoundTextView tvThreeAgo;

  @NonNull
  public final RoundTextView tvToday;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWayTip;

  @NonNull
  public final RoundTextView tvWeekAgo;

  /**
   * Parameter order must match the argument order in bind's final return. Several parameters share
   * a type (nine are RoundTextView), so a swapped pair would still compile and store views in the
   * wrong fields.
   */
  private EducationViewErrorNotebooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout dateContainer,
      @NonNull ImageView emptyIv, @NonNull ImageView ivDown, @NonNull ImageView ivDown2,
      @NonNull RoundConstraintLayout recordWayContainer, @NonNull RecyclerView rvNoteBooks,
      @NonNull RoundLinearLayout selectDateContainer,
      @NonNull RoundLinearLayout selectWayContainer, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull RoundTextView tvAdd, @NonNull RoundTextView tvAll,
      @NonNull TextView tvDate, @NonNull TextView tvDateTip, @NonNull RoundTextView tvIdiom,
      @NonNull RoundTextView tvMonthAgo, @NonNull RoundTextView tvNative,
      @NonNull RoundTextView tvRun, @NonNull RoundTextView tvThreeAgo,
      @NonNull RoundTextView tvToday, @NonNull TextView tvWay, @NonNull TextView tvWayTip,
      @NonNull RoundTextView tvWeekAgo) {
    this.rootView = rootView;
    this.back = back;
    this.dateContainer = dateContainer;
    this.emptyIv = emptyIv;
    this.ivDown = ivDown;
    this.ivDown2 = ivDown2;
    this.recordWayContainer = recordWayContainer;
    this.rvNoteBooks = rvNoteBooks;
    this.selectDateContainer = selectDateContainer;
    this.selectWayContainer = selectWayContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvIdiom = tvIdiom;
    this.tvMonthAgo = tvMonthAgo;
    this.tvNative = tvNative;
    this.tvRun = tvRun;
    this.tvThreeAgo = tvThreeAgo;
    this.tvToday = tvToday;
    this.tvWay = tvWay;
    this.tvWayTip = tvWayTip;
    this.tvWeekAgo = tvWeekAgo;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is not
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false in the inflater call and done by addView below, so the returned view
    // is always the layout's root, which is what bind expects. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_view_error_notebooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every findViewById, so a break from this labeled block carries the
    // id of the first missing view to the code after it. Children after that one are never
    // searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RoundConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDown2;
      ImageView ivDown2 = rootView.findViewById(id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.recordWayContainer;
      RoundConstraintLayout recordWayContainer = rootView.findViewById(id);
      if (recordWayContainer == null) {
        break missingId;
      }

      id = R.id.rvNoteBooks;
      RecyclerView rvNoteBooks = rootView.findViewById(id);
      if (rvNoteBooks == null) {
        break missingId;
      }

      id = R.id.selectDateContainer;
      RoundLinearLayout selectDateContainer = rootView.findViewById(id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.selectWayContainer;
      RoundLinearLayout selectWayContainer = rootView.findViewById(id);
      if (selectWayContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RoundTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RoundTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTip;
      TextView tvDateTip = rootView.findViewById(id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tvIdiom;
      RoundTextView tvIdiom = rootView.findViewById(id);
      if (tvIdiom == null) {
        break missingId;
      }

      id = R.id.tvMonthAgo;
      RoundTextView tvMonthAgo = rootView.findViewById(id);
      if (tvMonthAgo == null) {
        break missingId;
      }

      id = R.id.tvNative;
      RoundTextView tvNative = rootView.findViewById(id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tvRun;
      RoundTextView tvRun = rootView.findViewById(id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tvThreeAgo;
      RoundTextView tvThreeAgo = rootView.findViewById(id);
      if (tvThreeAgo == null) {
        break missingId;
      }

      id = R.id.tvToday;
      RoundTextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tvWayTip;
      TextView tvWayTip = rootView.findViewById(id);
      if (tvWayTip == null) {
        break missingId;
      }

      id = R.id.tvWeekAgo;
      RoundTextView tvWeekAgo = rootView.findViewById(id);
      if (tvWeekAgo == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views. The cast requires rootView to be
      // a ConstraintLayout and otherwise throws ClassCastException.
      return new EducationViewErrorNotebooksBinding((ConstraintLayout) rootView, back,
          dateContainer, emptyIv, ivDown, ivDown2, recordWayContainer, rvNoteBooks,
          selectDateContainer, selectWayContainer, toolbar, toolbarTitle, tvAdd, tvAll, tvDate,
          tvDateTip, tvIdiom, tvMonthAgo, tvNative, tvRun, tvThreeAgo, tvToday, tvWay, tvWayTip,
          tvWeekAgo);
    }
    // For example, if tvWay is absent, id still equals R.id.tvWay here, and getResourceName yields
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCodec.encode result followed by that name. NullPointerException
    // signals that a required view resolved to null.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
