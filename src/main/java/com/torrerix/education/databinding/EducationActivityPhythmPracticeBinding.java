/*
 * Binds the views of the education_activity_phythm_practice layout into one holder. inflate turns
 * the layout into a view tree and hands it to bind, which finds eleven views by id in a fixed
 * order and stores them with the root in final fields. The constructor is private, so bind is the
 * only way to build an instance. If any id is missing, bind throws instead of returning a partly
 * filled holder.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityPhythmPracticeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, readable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView click;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RoundCircleView listen;

  @NonNull
  public final TextView listenText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView speed;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final RoundCircleView stroke1;

  @NonNull
  public final TextView title;

  private EducationActivityPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView click, @NonNull RoundTextView container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundCircleView listen,
      @NonNull TextView listenText, @NonNull RecyclerView recycler, @NonNull TextView speed,
      @NonNull RoundTextView start, @NonNull RoundCircleView stroke1, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.click = click;
    this.container1 = container1;
    this.container2 = container2;
    this.listen = listen;
    this.listenText = listenText;
    this.recycler = recycler;
    this.speed = speed;
    this.start = start;
    this.stroke1 = stroke1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // parent without adding the view. The addView below then attaches it exactly once, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_phythm_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a view is missing the break carries that id
    // out of the block. Lookups stop at the first miss: if both speed and title are absent, only
    // speed is reported.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants. Each result is assigned to its
      // declared type, so a view of another class under this id fails with a ClassCastException.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.click;
      RoundTextView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.listen;
      RoundCircleView listen = rootView.findViewById(id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.listen_text;
      TextView listenText = rootView.findViewById(id);
      if (listenText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stroke1;
      RoundCircleView stroke1 = rootView.findViewById(id);
      if (stroke1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, and it is checked only
      // after all eleven lookups succeed.
      return new EducationActivityPhythmPracticeBinding((ConstraintLayout) rootView, back, click,
          container1, container2, listen, listenText, recycler, speed, start, stroke1, title);
    }
    // getResourceName turns the int into its package:type/entry name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
