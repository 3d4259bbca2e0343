/*
 * Wraps the music knowledge item layout: a button, a point image, a title and a vertical
 * LinearLayout, held under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves all four children by id in the order btn, point, title, ver. Only a fully resolved tree
 * yields a binding. Otherwise the first missing id is reported by resource name in a
 * NullPointerException, and no partial binding is ever returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemMusicKnowledegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout verticalLayout;

  private EducationItemMusicKnowledegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView button, @NonNull ImageView point, @NonNull TextView title,
      @NonNull LinearLayout verticalLayout) {
    this.rootView = rootView;
    this.button = button;
    this.point = point;
    this.title = title;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, since with true the parent would come
    // back instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.education_item_music_knowledege, parent, false);
    // attachToParent set to true assumes parent is non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order decides the report: with both point and title missing, point fails first and is
    // the only one named.
    missingId: {
      id = R.id.btn;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ver id fills the verticalLayout field, which must be a LinearLayout in the layout or
      // the assignment throws ClassCastException.
      id = R.id.ver;
      LinearLayout verticalLayout = rootView.findViewById(id);
      if (verticalLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws here.
      return new EducationItemMusicKnowledegeBinding((ConstraintLayout) rootView, button, point,
          title, verticalLayout);
    }
    // id still holds the id whose lookup returned null, and its qualified name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
