/*
 * Wraps the education_item_spring_cloud_exercises layout, whose root is a RoundConstraintLayout,
 * holding typed references to three TextViews, an ImageView and a RoundTextView. inflate builds
 * the view tree and passes it to bind. bind looks up count, img_title, iv, start and title in that
 * order and constructs the binding only once all five are found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemSpringCloudExercisesBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView title;

  private EducationItemSpringCloudExercisesBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView count, @NonNull TextView imgTitle, @NonNull ImageView iv,
      @NonNull RoundTextView start, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.imgTitle = imgTitle;
    this.iv = iv;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only fixes the root's layout params; passing false keeps the
    // returned view the item root for bind, and addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.education_item_spring_cloud_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemSpringCloudExercisesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.start;
      // start is typed as RoundTextView, so a view with this id of another class fails the
      // assignment with ClassCastException.
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundConstraintLayout; any other root type
      // throws ClassCastException.
      return new EducationItemSpringCloudExercisesBinding((RoundConstraintLayout) rootView, count,
          imgTitle, iv, start, title);
    }
    // Lookups run in field order, so if both iv and title are missing only iv is named, in a form
    // like package:id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
