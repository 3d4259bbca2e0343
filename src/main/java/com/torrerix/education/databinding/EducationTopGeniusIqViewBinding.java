/*
 * Binds the views of the education_top_genius_iq_view layout to typed final fields, so callers
 * reach each child without their own lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind finds fourteen child views by id in a fixed order, then passes them, with
 * the root cast to ConstraintLayout, to the private constructor. A missing child stops binding
 * with a NullPointerException that carries that id's resource name, so no instance is built with
 * an unset field.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationTopGeniusIqViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the child views below are all found inside
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back1;

  @NonNull
  public final TextView back2;

  @NonNull
  public final TextView bottomContainer;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView containerTop;

  /**
   * Bound from id top_genius_fuck; like every field here, its name drops the top_genius_ prefix of
   * its id.
   */
  @NonNull
  public final TextView fuck;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RoundTextView next1;

  @NonNull
  public final RoundTextView next2;

  @NonNull
  public final HorizontalProgressView process;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Only reached from bind after every lookup succeeded, so each argument is non-null; parameter
   * names keep the top_genius prefix of the ids while the fields drop it.
   */
  private EducationTopGeniusIqViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusBack1, @NonNull TextView topGeniusBack2,
      @NonNull TextView topGeniusBottomContainer, @NonNull ImageView topGeniusContainer,
      @NonNull ImageView topGeniusContainerTop, @NonNull TextView topGeniusFuck,
      @NonNull ImageView topGeniusImg1, @NonNull ImageView topGeniusImg2,
      @NonNull RoundTextView topGeniusNext1, @NonNull RoundTextView topGeniusNext2,
      @NonNull HorizontalProgressView topGeniusProcess, @NonNull TextView topGeniusQuestion,
      @NonNull RecyclerView topGeniusRecycler, @NonNull TextView topGeniusTitle) {
    this.rootView = rootView;
    this.back1 = topGeniusBack1;
    this.back2 = topGeniusBack2;
    this.bottomContainer = topGeniusBottomContainer;
    this.container = topGeniusContainer;
    this.containerTop = topGeniusContainerTop;
    this.fuck = topGeniusFuck;
    this.img1 = topGeniusImg1;
    this.img2 = topGeniusImg2;
    this.next1 = topGeniusNext1;
    this.next2 = topGeniusNext2;
    this.process = topGeniusProcess;
    this.question = topGeniusQuestion;
    this.recycler = topGeniusRecycler;
    this.title = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the inflater
    // returns the layout root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.education_top_genius_iq_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that failed; for example,
    // if top_genius_fuck is absent, the five lookups before it succeed and id holds
    // R.id.top_genius_fuck when the block is left.
    missingId: {
      id = R.id.top_genius_back1;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view of another type under this id throws ClassCastException at the assignment.
      TextView back1 = rootView.findViewById(id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.top_genius_back2;
      TextView back2 = rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.top_genius_bottom_container;
      TextView bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_genius_container_top;
      ImageView containerTop = rootView.findViewById(id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.top_genius_fuck;
      TextView fuck = rootView.findViewById(id);
      if (fuck == null) {
        break missingId;
      }

      id = R.id.top_genius_img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.top_genius_img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.top_genius_next1;
      RoundTextView next1 = rootView.findViewById(id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.top_genius_next2;
      RoundTextView next2 = rootView.findViewById(id);
      if (next2 == null) {
        break missingId;
      }

      id = R.id.top_genius_process;
      HorizontalProgressView process = rootView.findViewById(id);
      if (process == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.top_genius_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; a layout root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new EducationTopGeniusIqViewBinding((ConstraintLayout) rootView, back1, back2,
          bottomContainer, container, containerTop, fuck, img1, img2, next1, next2, process,
          question, recycler, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCodec.encode result with the resource name appended.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
