/*
 * Holds typed references to the views of the education_view_lean_time_count layout: a
 * RoundConstraintLayout root with a PieChartView, an ImageView, a RecyclerView and a TextView. The
 * inflate methods build the view tree and pass its root to bind. bind looks up each child by id
 * and only then builds the binding, so a layout missing any child makes bind throw rather than
 * return a binding with null fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;
import com.torrerix.education.view.PieChartView;

import unnamed.StringCodec;

public final class EducationViewLeanTimeCountBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RoundConstraintLayout, so a layout
   * with a different root type fails with ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final PieChartView chart;

  @NonNull
  public final ImageView nullLearnImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private EducationViewLeanTimeCountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull PieChartView chart, @NonNull ImageView nullLearnImage,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.root = rootView;
    this.chart = chart;
    this.nullLearnImage = nullLearnImage;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewLeanTimeCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's XML layout params and attaches nothing,
    // so the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLeanTimeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while still returning the layout root, which is the view bind expects. Attaching is then
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_lean_time_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewLeanTimeCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and each failure breaks out with id still set. For example, if
    // chart_view is found but null_learn is not, id holds R.id.null_learn and the error names that
    // view.
    missingId: {
      id = R.id.chart_view;
      PieChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.null_learn;
      ImageView nullLearnImage = rootView.findViewById(id);
      if (nullLearnImage == null) {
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

      return new EducationViewLeanTimeCountBinding((RoundConstraintLayout) rootView, chart,
          nullLearnImage, recycler, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
