/*
 * Binds the education_activity_step_music_sheets layout and exposes seventeen child views: four
 * recyclers, day labels, an empty-state image and text, a tip, a title, an inner ConstraintLayout
 * and three plain View references. inflate produces the tree and passes its root to bind, which
 * looks up all seventeen ids one after another and only then calls the private constructor.
 * Several public field names differ from their layout ids. container2 becomes innerContainer,
 * recycler1 to recycler3 become recyclerTwo to recyclerFour, and view1 to view3 become firstView
 * to thirdView.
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

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityStepMusicSheetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterday;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView container;

  /**
   * Comes from R.id.container2 and is distinct from the container ImageView above.
   */
  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the view with id recycler1, so the numbering is shifted by one: recyclerThree is
   * recycler2 and recyclerFour is recycler3.
   */
  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView today;

  /**
   * Typed only as View, so any widget class under id view1 is accepted; the same holds for
   * secondView and thirdView with view2 and view3.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final TextView yesterday;

  /**
   * The parameters keep the layout id names (container2, recycler1 to recycler3, view1 to view3),
   * and the body assigns them to the renamed fields. The argument order here must match the call
   * in bind.
   */
  private EducationActivityStepMusicSheetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterday, @NonNull ImageView back, @NonNull ImageView container,
      @NonNull ConstraintLayout container2, @NonNull ImageView empty,
      @NonNull TextView emptyText, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull RecyclerView recycler3, @NonNull TextView tip, @NonNull TextView title,
      @NonNull TextView today, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.afterday = afterday;
    this.back = back;
    this.container = container;
    this.innerContainer = container2;
    this.empty = empty;
    this.emptyText = emptyText;
    this.recycler = recycler;
    this.recyclerTwo = recycler1;
    this.recyclerThree = recycler2;
    this.recyclerFour = recycler3;
    this.tip = tip;
    this.title = title;
    this.today = today;
    this.firstView = view1;
    this.secondView = view2;
    this.thirdView = view3;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStepMusicSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepMusicSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the result is its own root and not parent. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.education_activity_step_music_sheets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepMusicSheetsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one
    int id;
    // Seventeen lookups run in declaration order, and the first null breaks out with id set to
    // that view's identifier. For example, if afterday and back exist but container is missing,
    // the error names R.id.container and container2 onward are not searched.
    missingId: {
      id = R.id.afterday;
      TextView afterday = (TextView) rootView.findViewById(id);
      if (afterday == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = (ImageView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      // Must be a ConstraintLayout; any other layout class under container2 throws
      // ClassCastException.
      ConstraintLayout innerContainer = (ConstraintLayout) rootView.findViewById(id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = (ImageView) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recyclerTwo = (RecyclerView) rootView.findViewById(id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recyclerThree = (RecyclerView) rootView.findViewById(id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recyclerFour = (RecyclerView) rootView.findViewById(id);
      if (recyclerFour == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = (TextView) rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.view1;
      // The three plain views are not cast, so only their absence can fail here.
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.view3;
      View thirdView = rootView.findViewById(id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.yesterday;
      TextView yesterday = (TextView) rootView.findViewById(id);
      if (yesterday == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. Swapping two arguments of the
      // same type, such as the RecyclerViews, would compile but bind the wrong views.
      return new EducationActivityStepMusicSheetsBinding((ConstraintLayout) rootView, afterday, back,
          container, innerContainer, empty, emptyText, recycler, recyclerTwo, recyclerThree,
          recyclerFour, tip, title, today, firstView, secondView, thirdView, yesterday);
    }
    // Only the break path gets here; the id's resource name is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("")
        .concat(missingId));
  }
}
