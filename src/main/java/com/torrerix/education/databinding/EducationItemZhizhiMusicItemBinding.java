/*
 * Wraps the education_item_zhizhi_music_item layout, exposing its root ConstraintLayout plus two
 * image views and two text views as final fields. Callers either inflate through one of the
 * overloads or call bind on a view they already hold. bind checks the four ids in a fixed order
 * and builds the holder only when all of them resolve.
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

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemZhizhiMusicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView exp;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EducationItemZhizhiMusicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btn, @NonNull TextView exp, @NonNull ImageView img,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btn = btn;
    this.exp = exp;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply while
    // keeping the returned view equal to the layout's own root.
    View root = inflater.inflate(R.layout.education_item_zhizhi_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiMusicItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    // The labeled block acts as a single exit. Every failed lookup breaks to the shared error path
    // below, and only a full success returns from inside.
    missingId: {
      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.exp;
      TextView exp = rootView.findViewById(id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reaching this line means all four lookups found views. A root of any class other than
      // ConstraintLayout fails the cast here.
      return new EducationItemZhizhiMusicItemBinding((ConstraintLayout) rootView, btn, exp, img,
          name);
    }
    // If btn is present but exp is missing, for example, id is left at R.id.exp, so the message
    // names exp and not a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
