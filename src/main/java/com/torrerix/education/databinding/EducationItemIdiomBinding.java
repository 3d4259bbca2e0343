/*
 * Wraps the education_item_idiom layout, whose root is a RoundConstraintLayout, and exposes three
 * TextViews from it. inflate inflates detached, attaches only on request, and passes the root to
 * bind. bind resolves the three children in order and throws on the first one absent, so a
 * constructed binding never holds a null field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemIdiomBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView itemIdiomExplain;

  @NonNull
  public final TextView itemIdiomTitle;

  @NonNull
  public final TextView itemIdiomTv;

  private EducationItemIdiomBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView itemIdiomExplain, @NonNull TextView itemIdiomTitle,
      @NonNull TextView itemIdiomTv) {
    this.rootView = rootView;
    this.itemIdiomExplain = itemIdiomExplain;
    this.itemIdiomTitle = itemIdiomTitle;
    this.itemIdiomTv = itemIdiomTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_idiom, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Layout IDs use underscores, such as itemIdiom_explain, while fields are camelCase;
      // renaming an ID in the layout also changes the R.id constant used here.
      id = R.id.itemIdiom_explain;
      TextView itemIdiomExplain = rootView.findViewById(id);
      if (itemIdiomExplain == null) {
        break missingId;
      }

      id = R.id.itemIdiom_title;
      TextView itemIdiomTitle = rootView.findViewById(id);
      if (itemIdiomTitle == null) {
        break missingId;
      }

      id = R.id.itemIdiom_tv;
      TextView itemIdiomTv = rootView.findViewById(id);
      if (itemIdiomTv == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than through the missing-view message.
      return new EducationItemIdiomBinding((RoundConstraintLayout) rootView, itemIdiomExplain,
          itemIdiomTitle, itemIdiomTv);
    }
    // The message ends with the resource name of the first missing view, for example one ending in
    // id/itemIdiom_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
