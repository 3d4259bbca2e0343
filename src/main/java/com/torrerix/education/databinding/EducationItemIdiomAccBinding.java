/*
 * Wraps the education_item_idiom_acc layout, whose root is a RoundConstraintLayout that is also
 * exposed as idiomAccRoot, along with two TextViews, an ImageView and three RoundTextViews.
 * inflate creates the view detached, attaches it only when asked, and passes it to bind. bind
 * takes the root without any lookup, then resolves six children by ID and throws on the first one
 * absent.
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

public final class EducationItemIdiomAccBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout idiomAccRoot;

  @NonNull
  public final TextView idiomMean;

  @NonNull
  public final TextView idiomTv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundTextView tvLike;

  @NonNull
  public final RoundTextView tvRaw;

  @NonNull
  public final RoundTextView tvUse;

  private EducationItemIdiomAccBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout idiomAccRoot, @NonNull TextView idiomMean,
      @NonNull TextView idiomTv, @NonNull ImageView ivDelete, @NonNull RoundTextView tvLike,
      @NonNull RoundTextView tvRaw, @NonNull RoundTextView tvUse) {
    this.rootView = rootView;
    this.idiomAccRoot = idiomAccRoot;
    this.idiomMean = idiomMean;
    this.idiomTv = idiomTv;
    this.ivDelete = ivDelete;
    this.tvLike = tvLike;
    this.tvRaw = tvRaw;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_idiom_acc, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomAccBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // No lookup is done for this field: it is the root itself, so idiomAccRoot and getRoot
      // return the same object, and this cast fails if the layout root is not a
      // RoundConstraintLayout.
      RoundConstraintLayout idiomAccRoot = (RoundConstraintLayout) rootView;

      // From here on, each missing child stops the block; if, say, tvRaw is absent, the five
      // lookups before it have run and id is R.id.tvRaw at the throw.
      id = R.id.idiomMean;
      TextView idiomMean = rootView.findViewById(id);
      if (idiomMean == null) {
        break missingId;
      }

      id = R.id.idiomTv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvLike;
      RoundTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      RoundTextView tvRaw = rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvUse;
      RoundTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as idiomAccRoot.
      return new EducationItemIdiomAccBinding((RoundConstraintLayout) rootView, idiomAccRoot,
          idiomMean, idiomTv, ivDelete, tvLike, tvRaw, tvUse);
    }
    // The exception message ends with the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
