/*
 * Binds the journey_west_que_item layout, whose root is a single TextView. The root and its one
 * field are therefore the same view, and bind does no child lookup at all.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCodec;

public final class JourneyWestQueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private JourneyWestQueItemBinding(@NonNull TextView rootView, @NonNull TextView westItemText) {
    this.rootView = rootView;
    this.itemText = westItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_west_que_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyWestQueItemBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and be stored, since casting null succeeds
    // in Java.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(""));
    }

    // Throws ClassCastException unless the given view is a TextView. After that, itemText and
    // getRoot return the same object.
    TextView westItemText = (TextView) rootView;

    return new JourneyWestQueItemBinding((TextView) rootView, westItemText);
  }
}
