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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * A view binding class for the layout: {@code R.layout.education_activity_hobby_record2}.
 */
public final class EducationActivityHobbyRecord2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView used as a back button for navigating back in the UI.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  /**
   * A TextView used to display the date.
   */
  @NonNull
  public final TextView dateText;

  /**
   * A RoundTextView used as an edit button.
   */
  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final ImageView lastImage;

  @NonNull
  public final RoundTextView nameButton;

  /**
   * A CircleProgressView used to display a circular progress indicator.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final TextView weightText;

  private EducationActivityHobbyRecord2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull TextView date, @NonNull RoundTextView edit, @NonNull ImageView last,
      @NonNull RoundTextView name, @NonNull CircleProgressView progress,
      @NonNull RecyclerView recycler, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ImageView up, @NonNull LinearLayout week, @NonNull TextView weight) {
    this.rootView = rootView;
    this.backButton = back;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.dateText = date;
    this.editButton = edit;
    this.lastImage = last;
    this.nameButton = name;
    this.progressView = progress;
    this.recyclerView = recycler;
    this.text1 = text1;
    this.text2 = text2;
    this.upImage = up;
    this.weekLayout = week;
    this.weightText = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the provided root view to this binding class, initializing all views in the layout.
   *
   * @param rootView The root view to bind.
   * @return The fully bound {@code EducationActivityHobbyRecord2Binding} instance.
   * @throws NullPointerException If any required view is missing in the layout.
   */
  @NonNull
  public static EducationActivityHobbyRecord2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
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

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      return new EducationActivityHobbyRecord2Binding((ConstraintLayout) rootView, back, container1,
          container2, container3, date, edit, last, name, progress, recycler, text1, text2, up, week,
          weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }

  /**
   * Inflates the layout XML and returns an instance of {@code EducationActivityHobbyRecord2Binding}.
   * The inflated views will not be attached to any parent view.
   *
   * @param inflater The {@code LayoutInflater} used to inflate the layout.
   * @return A newly created instance of {@code EducationActivityHobbyRecord2Binding}.
   */
  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout XML and returns an instance of {@code EducationActivityHobbyRecord2Binding}.
   * The inflated views may optionally be attached to a parent view.
   *
   * @param inflater The {@code LayoutInflater} used to inflate the layout.
   * @param parent The parent view to attach the inflated views to (if {@code attachToParent} is true).
   * @param attachToParent Whether to attach the inflated views to the parent.
   * @return A newly created instance of {@code EducationActivityHobbyRecord2Binding}.
   */
  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_hobby_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
