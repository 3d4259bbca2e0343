/*
 * Binds the eight views of the education_activity_phythm_practice_end layout into one holder.
 * Either inflate overload builds the tree and passes it to bind, which looks the views up by id in
 * declaration order. It constructs the holder only once every view is found; otherwise it throws
 * with the missing view's resource name.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityPhythmPracticeEndBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView again;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RoundCircleView finish;

  @NonNull
  public final TextView finishText;

  /**
   * img is typed as a TextView, so the view with id img in the layout must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView img;

  @NonNull
  public final TextView text;

  private EducationActivityPhythmPracticeEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView again, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundCircleView finish,
      @NonNull TextView finishText, @NonNull TextView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.again = again;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.finish = finish;
    this.finishText = finishText;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is known, so the root's layout_* attributes cannot be
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below, so it happens once and
    // only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.education_activity_phythm_practice_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before the check, so breaking out of this block leaves id
    // on the view that was absent. For example, with again and back found but container1 missing,
    // the thrown message names container1.
    missingId: {
      id = R.id.again;
      RoundTextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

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
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundCircleView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.img;
      TextView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then requires the root element to
      // be a ConstraintLayout.
      return new EducationActivityPhythmPracticeEndBinding((ConstraintLayout) rootView, again, back,
          container1, container2, finish, finishText, img, text);
    }
    // The resource name, not the raw int, ends the exception message, so the failure points at a
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
