/*
 * Binds the education_view_xian_feng_exam_teacher layout: inflate creates the view tree and passes
 * it to bind, which looks up a LinearLayout, a RecyclerView and three ImageViews under a
 * ConstraintLayout root. Lookups run in a fixed order, and the binding is built only after all
 * five views are found. The first absent id stops the lookups and is reported by resource name in
 * a NullPointerException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewXianFengExamTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView note;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView wrong;

  private EducationViewXianFengExamTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout historyContainer, @NonNull RecyclerView historyList,
      @NonNull ImageView note, @NonNull ImageView star, @NonNull ImageView wrong) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.historyList = historyList;
    this.note = note;
    this.star = star;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewXianFengExamTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewXianFengExamTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_xian_feng_exam_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewXianFengExamTeacherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If historyContainer is present and list is absent, id still holds list when the block is
    // left, so the exception names list.
    missingId: {
      id = R.id.historyContainer;
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      // The view stored in historyList is found under the id list.
      id = R.id.list;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.note;
      ImageView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.wrong;
      ImageView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new EducationViewXianFengExamTeacherBinding((ConstraintLayout) rootView,
          historyContainer, historyList, note, star, wrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
