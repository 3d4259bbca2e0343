/*
 * Binds the education_view_learning_report layout. inflate builds the view hierarchy without
 * attaching it, adds it to a parent if asked, and passes the root to bind. bind looks up ten child
 * views by id and stores them in final fields. It checks the children in a fixed order and stops
 * at the first one findViewById cannot find, throwing a NullPointerException whose message ends
 * with that id's resource name. A returned binding therefore holds a non-null view in every field,
 * and the root must be a ConstraintLayout or the cast in bind fails.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.CustomLineChartView;

import unnamed.StringCodec;

public final class EducationViewLearningReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView asd;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final TextView correctNumber;

  @NonNull
  public final CustomLineChartView lineChart;

  @NonNull
  public final TextView mistakes;

  @NonNull
  public final CircleProgressView progressbar;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView weight;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * no argument reaches here as null.
   */
  private EducationViewLearningReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd, @NonNull RoundTextView container1, @NonNull RoundTextView container2,
      @NonNull TextView correctNumber, @NonNull CustomLineChartView lineChart,
      @NonNull TextView mistakes, @NonNull CircleProgressView progressbar, @NonNull TextView size,
      @NonNull TextView text, @NonNull TextView weight) {
    this.root = rootView;
    this.asd = asd;
    this.container1 = container1;
    this.container2 = container2;
    this.correctNumber = correctNumber;
    this.lineChart = lineChart;
    this.mistakes = mistakes;
    this.progressbar = progressbar;
    this.size = size;
    this.text = text;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; with a non-null parent, the root still receives layout parameters from it.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.education_view_learning_report, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewLearningReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view id that
    // was missing, so the code after the block can name it. The order of the lookups decides which
    // id is reported when several are absent.
    missingId: {
      id = R.id.asd;
      TextView asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.correct_number;
      TextView correctNumber = rootView.findViewById(id);
      if (correctNumber == null) {
        break missingId;
      }

      id = R.id.lineChart;
      CustomLineChartView lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mistakes;
      TextView mistakes = rootView.findViewById(id);
      if (mistakes == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircleProgressView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new EducationViewLearningReportBinding((ConstraintLayout) rootView, asd, container1,
          container2, correctNumber, lineChart, mistakes, progressbar, size, text, weight);
    }
    // Reached only when a lookup failed. getResourceName turns the numeric id into a name of the
    // form package:id/entry, ending in id/asd if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
