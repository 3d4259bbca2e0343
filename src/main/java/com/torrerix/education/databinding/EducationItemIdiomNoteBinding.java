/*
 * Binds the education_item_idiom_note layout, whose RoundConstraintLayout root holds four included
 * idiom sub-layouts, a LinearLayout, a mask ImageView and a RoundImageView. inflate creates the
 * tree and passes it to bind. bind finds each view by id in a fixed order, wraps every included
 * view in its own EducationIncludeIdiomBinding, and throws on the first id it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemIdiomNoteBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * There are four nested bindings, one for each included layout; their child views are reached
   * through these objects, not through fields here.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiom1;

  @NonNull
  public final EducationIncludeIdiomBinding idiom2;

  @NonNull
  public final EducationIncludeIdiomBinding idiom3;

  @NonNull
  public final EducationIncludeIdiomBinding idiom4;

  @NonNull
  public final LinearLayout idiomLayout;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final RoundImageView select;

  private EducationItemIdiomNoteBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull EducationIncludeIdiomBinding idiom1, @NonNull EducationIncludeIdiomBinding idiom2,
      @NonNull EducationIncludeIdiomBinding idiom3, @NonNull EducationIncludeIdiomBinding idiom4,
      @NonNull LinearLayout idiomLayout, @NonNull ImageView ivMask,
      @NonNull RoundImageView select) {
    this.rootView = rootView;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomLayout = idiomLayout;
    this.ivMask = ivMask;
    this.select = select;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is attached by the explicit addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_idiom_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomNoteBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw after this block. id still holds the failing id, so
    // the message names the first missing view in lookup order.
    missingId: {
      id = R.id.idiom_1;
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as each include is found. A view missing inside idiom_1
      // therefore throws from EducationIncludeIdiomBinding before idiom_2 and the later ids are
      // checked.
      EducationIncludeIdiomBinding binding_idiom1 = EducationIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom2 = EducationIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom3 = EducationIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom4 = EducationIncludeIdiomBinding.bind(idiom4);

      // The field idiomLayout is filled from R.id.idiom_layout1, and select below is filled from
      // R.id.ivSelect. Renaming either id in the layout must be matched here.
      id = R.id.idiom_layout1;
      LinearLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      RoundImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RoundConstraintLayout fails here
      // with ClassCastException even after every id was found.
      return new EducationItemIdiomNoteBinding((RoundConstraintLayout) rootView, binding_idiom1,
          binding_idiom2, binding_idiom3, binding_idiom4, idiomLayout, ivMask, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
