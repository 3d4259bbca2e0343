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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * A view binding class for the layout: {@code R.layout.education_activity_happy_play_edit}.
 */
public final class EducationActivityHappyPlayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The add button.
   */
  @NonNull
  public final RoundTextView addButton;

  /**
   * The back button for returning to the previous screen.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * The RecyclerView of the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The TextView displaying the screen title.
   */
  @NonNull
  public final TextView titleView;

  private EducationActivityHappyPlayEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = add;
    this.backButton = back;
    this.recyclerView = recycler;
    this.titleView = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the views of an inflated layout to a new instance.
   *
   * @param rootView The root view of the inflated layout.
   * @return The bound {@code EducationActivityHappyPlayEditBinding} instance.
   * @throws NullPointerException If any of the required view references are not found in the provided layout.
   */
  @NonNull
  public static EducationActivityHappyPlayEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      return new EducationActivityHappyPlayEditBinding((ConstraintLayout) rootView, add, back,
          recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }

  /**
   * Inflates a new {@code EducationActivityHappyPlayEditBinding} instance from the provided layout inflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The newly created {@code EducationActivityHappyPlayEditBinding} instance.
   */
  @NonNull
  public static EducationActivityHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new {@code EducationActivityHappyPlayEditBinding} instance from the provided layout inflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view group to which the inflated layout will be attached.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The newly created {@code EducationActivityHappyPlayEditBinding} instance.
   */
  @NonNull
  public static EducationActivityHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_happy_play_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
