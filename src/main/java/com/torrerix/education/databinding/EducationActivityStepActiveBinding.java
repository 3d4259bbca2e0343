/*
 * Binds a layout whose ConstraintLayout root holds five children. These are a RoundTextView from
 * the component package, an ImageView, a NoteFallingView from the education view package, and two
 * TextViews. inflate creates the view tree and passes its root to bind. bind resolves each child
 * by id in a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws
 * with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringCodec;

/**
 * A generated binding for layout/education_activity_step_active.xml
 */
public final class EducationActivityStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img;

  /**
   * The field is named nodeView after its resource id but holds a NoteFallingView instance.
   */
  @NonNull
  public final NoteFallingView nodeView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, after confirming that each of the five children exists.
   */
  private EducationActivityStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img, @NonNull NoteFallingView nodeView,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.nodeView = nodeView;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root. Attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.education_activity_step_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepActiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. A break therefore leaves the id of the first
    // view that was absent.
    missingId: {
      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nodeView;
      // The cast requires the view under nodeView to be a NoteFallingView or a subclass. Any other
      // class throws ClassCastException here.
      NoteFallingView nodeView = (NoteFallingView) rootView.findViewById(id);
      if (nodeView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new EducationActivityStepActiveBinding((ConstraintLayout) rootView, container, img,
          nodeView, text, time);
    }
    // The numeric id is turned back into its full resource name, such as
    // com.torrerix.education:id/time when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
