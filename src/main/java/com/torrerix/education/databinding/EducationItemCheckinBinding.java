/*
 * Holds the five child views of the education_item_checkin layout, among them a SlideLayout, a
 * checkbox, an EditText and a cancel ImageView, under a ConstraintLayout root. inflate builds the
 * layout with an optional parent for layout params, optionally attaches it, and passes the root to
 * bind. bind resolves the five ids one after another and builds the holder only if all are found.
 * A missing id ends the lookups and raises a NullPointerException that names it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final SlideLayout checkInSlideLayout;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final EditText edit;

  /**
   * Takes the views in the same order bind resolves them; callers outside this class cannot
   * construct a holder with null views.
   */
  private EducationItemCheckinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull AppCompatCheckBox checkBox, @NonNull SlideLayout checkInSlideLayout,
      @NonNull RoundTextView container, @NonNull EditText edit) {
    this.root = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.checkInSlideLayout = checkInSlideLayout;
    this.container = container;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_checkin, parent, false);
    // parent must be non-null when attachToParent is true; a null parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCheckinBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The resource id is check_in_SlideLayout while the field is checkInSlideLayout, so a search
      // by field name alone will not find this id in the layout.
      id = R.id.check_in_SlideLayout;
      SlideLayout checkInSlideLayout = rootView.findViewById(id);
      if (checkInSlideLayout == null) {
        break missingId;
      }

      id = R.id.container;
      // The view with id container must be a RoundTextView; findViewById's generic return is cast
      // to the declared type, so a different widget class at this id throws ClassCastException.
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself must be a ConstraintLayout
      // or this cast fails.
      return new EducationItemCheckinBinding((ConstraintLayout) rootView, cancel, checkBox,
          checkInSlideLayout, container, edit);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
                          .concat(missingId));
  }
}
