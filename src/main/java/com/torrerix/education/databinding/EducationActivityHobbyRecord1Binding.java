package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * A view binding class for the layout: {@code R.layout.education_activity_hobby_record1}.
 */
public final class EducationActivityHobbyRecord1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView bound to {@code R.id.Empty}.
   */
  @NonNull
  public final ImageView emptyView;

  /**
   * The add button.
   */
  @NonNull
  public final RoundTextView addButton;

  /**
   * The ImageView used as a back button for navigating to the previous screen.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * The RecyclerView of the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private EducationActivityHobbyRecord1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Empty, @NonNull RoundTextView add, @NonNull ImageView back,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyView = Empty;
    this.addButton = add;
    this.backButton = back;
    this.recyclerView = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The method that performs the actual binding of the views from the inflated layout.
   *
   * @param rootView The root view of the layout that this binding is associated with.
   * @return An instance of {@code EducationActivityHobbyRecord1Binding} bound to the given {@code rootView}.
   * @throws NullPointerException If any of the views are missing from the layout.
   */
  @NonNull
  public static EducationActivityHobbyRecord1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Empty;
      ImageView Empty = rootView.findViewById(id);
      if (Empty == null) {
        break missingId;
      }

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

      return new EducationActivityHobbyRecord1Binding((ConstraintLayout) rootView, Empty, add, back,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }

  /**
   * Inflates the views for the layout {@code R.layout.education_activity_hobby_record1}.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return An instance of {@code EducationActivityHobbyRecord1Binding}.
   */
  @NonNull
  public static EducationActivityHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views for the layout {@code R.layout.education_activity_hobby_record1} into a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The parent view that will hold the inflated views.
   * @param attachToParent Whether the inflated views should be added to the parent view.
   * @return An instance of {@code EducationActivityHobbyRecord1Binding}.
   */
  @NonNull
  public static EducationActivityHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_hobby_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
