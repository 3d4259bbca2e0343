/*
 * Holds the views of the education_item_checkin_date layout: a RoundTextView container, two
 * TextViews named date and edit, and an ImageView img, under a ConstraintLayout root. inflate
 * creates the view tree and routes it through bind. bind can also wrap a root inflated elsewhere.
 * bind finds the children in the order container, date, edit, img; the first one absent ends the
 * search with a NullPointerException naming its id.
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

import unnamed.StringCodec;

public final class EducationItemCheckinDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView img;

  /**
   * Every field is set once here and is final, so after bind the holder keeps the same view
   * references for the lifetime of the layout.
   */
  private EducationItemCheckinDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView date, @NonNull TextView edit,
      @NonNull ImageView img) {
    this.root = rootView;
    this.container = container;
    this.date = date;
    this.edit = edit;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemCheckinDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCheckinDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than parent; the
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.education_item_checkin_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCheckinDateBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      // findViewById looks at the root and all its descendants, so these ids may be nested
      // anywhere under the root.
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      // Here edit is a plain TextView, not an EditText; the view at this id must be a TextView or
      // a subclass.
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all four children were found.
      return new EducationItemCheckinDateBinding((ConstraintLayout) rootView, container, date, edit,
          img);
    }
    // For example, if container, date and edit resolve but img does not, id is R.id.img and the
    // message ends with img's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
                          .concat(missingId));
  }
}
