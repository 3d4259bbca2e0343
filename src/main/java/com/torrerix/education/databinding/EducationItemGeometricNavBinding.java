/*
 * Binds the education_item_geometric_nav layout: a LinearLayout root with an ImageView icon and a
 * TextView title. Unlike the other bindings here, box is not looked up by id. bind takes the root
 * view itself for it, so box and getRoot return the same object. Only the icon and title lookups
 * can make bind fail.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemGeometricNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, set from the cast at the start of bind.
   */
  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private EducationItemGeometricNavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout box, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemGeometricNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGeometricNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_geometric_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGeometricNavBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, before the missing-view path can run.
      LinearLayout box = (LinearLayout) rootView;
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both of the first two arguments are one
      // view.
      return new EducationItemGeometricNavBinding((LinearLayout) rootView, box, icon, title);
    }
    // id here is R.id.icon or R.id.title; box is never the reported id, because it is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
