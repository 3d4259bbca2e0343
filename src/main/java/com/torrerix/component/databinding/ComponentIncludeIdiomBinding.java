/*
 * Wraps the idiom card layout. inflate builds it unattached and adds it to a parent only when
 * asked. bind finds two image views and two text views by id and returns them together with the
 * ConstraintLayout root. If any lookup fails, bind throws NullPointerException naming that
 * resource.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

/** Binding of component_include_idiom: one idiom character card. */
public final class ComponentIncludeIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvChar;

  private ComponentIncludeIdiomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivFrame, @NonNull TextView text, @NonNull TextView tvChar) {
    this.rootView = rootView;
    this.image = image;
    this.ivFrame = ivFrame;
    this.text = text;
    this.tvChar = tvChar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_include_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentIncludeIdiomBinding bind(@NonNull View rootView) {
    // The checks run in the order image, iv_frame, text, tv_char, and id always holds the last id
    // tried. The message therefore names the first view found missing.
    int id = R.id.image;
    ImageView image = rootView.findViewById(id);
    if (image != null) {
      id = R.id.iv_frame;
      ImageView ivFrame = rootView.findViewById(id);
      if (ivFrame != null) {
        id = R.id.text;
        TextView text = rootView.findViewById(id);
        if (text != null) {
          id = R.id.tv_char;
          TextView tvChar = rootView.findViewById(id);
          if (tvChar != null) {
            // The root is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with ClassCastException.
            return new ComponentIncludeIdiomBinding((ConstraintLayout) rootView, image, ivFrame, text,
                tvChar);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns a package:type/entry name, so a missing tv_char gives a message
    // ending in id/tv_char.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
