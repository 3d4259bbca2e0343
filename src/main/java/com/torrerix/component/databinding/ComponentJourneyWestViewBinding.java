/*
 * Gives typed access to the root and eleven child views of the component_journey_west_view layout,
 * so callers need no findViewById calls of their own. Both inflate overloads inflate that layout
 * and pass the inflated root to bind. bind looks up every child by id in a fixed order and calls
 * the private constructor only when all of them are found. Every public field is therefore final,
 * set once and never null. getRoot returns the ConstraintLayout root.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class ComponentJourneyWestViewBinding implements ViewBinding {
  /**
   * The layout's own root view: the object given to bind, cast to ConstraintLayout. getRoot hands
   * it out so callers can place it in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView docImg1;

  @NonNull
  public final ImageView docImg2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView queContainer;

  @NonNull
  public final TextView queNumber;

  @NonNull
  public final ImageView queNumberImg;

  @NonNull
  public final TextView queText;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView trueNumber;

  private ComponentJourneyWestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView westContainer, @NonNull ImageView westDocImg1,
      @NonNull ImageView westDocImg2, @NonNull ProgressBar westProgressBar,
      @NonNull RoundTextView westQueContainer, @NonNull TextView westQueNumber,
      @NonNull ImageView westQueNumberImg, @NonNull TextView westQueText,
      @NonNull TextView westQuestion, @NonNull RecyclerView westRecycler,
      @NonNull RoundTextView westTrueNumber) {
    this.rootLayout = rootView;
    this.container = westContainer;
    this.docImg1 = westDocImg1;
    this.docImg2 = westDocImg2;
    this.progressBar = westProgressBar;
    this.queContainer = westQueContainer;
    this.queNumber = westQueNumber;
    this.queNumberImg = westQueNumberImg;
    this.queText = westQueText;
    this.question = westQuestion;
    this.recycler = westRecycler;
    this.trueNumber = westTrueNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentJourneyWestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, so the root's layout_
    // attributes from the XML are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentJourneyWestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attach stays
    // false because inflating with attach true would return the parent rather than the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.component_journey_west_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentJourneyWestViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. The
      // order also decides which view is reported: if both west_container and west_recycler are
      // absent, west_container is named.
      id = R.id.west_container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        // break leaves the labeled block. It skips every later lookup and the constructor call,
        // and execution resumes at the resource-name lookup below.
        break missingId;
      }

      id = R.id.west_docImg1;
      ImageView docImg1 = rootView.findViewById(id);
      if (docImg1 == null) {
        break missingId;
      }

      id = R.id.west_docImg2;
      ImageView docImg2 = rootView.findViewById(id);
      if (docImg2 == null) {
        break missingId;
      }

      id = R.id.west_progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.west_que_container;
      RoundTextView queContainer = rootView.findViewById(id);
      if (queContainer == null) {
        break missingId;
      }

      id = R.id.west_que_number;
      TextView queNumber = rootView.findViewById(id);
      if (queNumber == null) {
        break missingId;
      }

      id = R.id.west_que_number_img;
      ImageView queNumberImg = rootView.findViewById(id);
      if (queNumberImg == null) {
        break missingId;
      }

      id = R.id.west_que_text;
      TextView queText = rootView.findViewById(id);
      if (queText == null) {
        break missingId;
      }

      id = R.id.west_question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.west_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.west_true_number;
      RoundTextView trueNumber = rootView.findViewById(id);
      if (trueNumber == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ComponentJourneyWestViewBinding((ConstraintLayout) rootView, container, docImg1,
          docImg2, progressBar, queContainer, queNumber, queNumberImg, queText, question, recycler,
          trueNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringCodec.decode with the resource name of the failed
    // id appended, in the package:type/entry form from getResourceName.
    throw new NullPointerException(StringCodec.decode("")
            .concat(missingId));
  }
}
