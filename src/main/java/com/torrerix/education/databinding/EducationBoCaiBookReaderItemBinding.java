/*
 * Binds the views of the education_bo_cai_book_reader_item layout to typed fields. inflate builds
 * the tree and delegates to bind. bind treats the root itself as the background and then resolves
 * three child views. It returns a binding only when all three are present and throws otherwise.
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
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationBoCaiBookReaderItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final TextView itemWrongDate;

  @NonNull
  public final ImageView itemWrongIcon;

  @NonNull
  public final TextView itemWrongTitle;

  private EducationBoCaiBookReaderItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull TextView itemWrongDate,
      @NonNull ImageView itemWrongIcon, @NonNull TextView itemWrongTitle) {
    this.rootView = rootView;
    this.background = background;
    this.itemWrongDate = itemWrongDate;
    this.itemWrongIcon = itemWrongIcon;
    this.itemWrongTitle = itemWrongTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_bo_cai_book_reader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiBookReaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a RoundConstraintLayout fails with
      // ClassCastException before any lookup runs.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      // Each id is stored before its lookup so the error path below can report exactly which view
      // was missing.
      id = R.id.itemWrong_date;
      TextView itemWrongDate = rootView.findViewById(id);
      if (itemWrongDate == null) {
        break missingId;
      }

      id = R.id.itemWrong_iv;
      ImageView itemWrongIcon = rootView.findViewById(id);
      if (itemWrongIcon == null) {
        break missingId;
      }

      id = R.id.itemWrong_title;
      TextView itemWrongTitle = rootView.findViewById(id);
      if (itemWrongTitle == null) {
        break missingId;
      }

      return new EducationBoCaiBookReaderItemBinding((RoundConstraintLayout) rootView, background,
          itemWrongDate, itemWrongIcon, itemWrongTitle);
    }
    // Only reachable through a break; the message ends with the resource name of the last id
    // tried, for example the itemWrong_iv entry if the icon was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
