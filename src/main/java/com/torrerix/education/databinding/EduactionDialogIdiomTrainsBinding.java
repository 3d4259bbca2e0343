/*
 * Holds typed references to the views of the eduaction_dialog_idiom_trains layout, so callers
 * reach them without their own lookups. inflate and inflateAndAttach build the view tree from that
 * layout and pass its root to bind. bind resolves six child ids one by one and either returns a
 * binding holding all of them or throws, naming the first id it could not find. Every reference is
 * final and set once in the private constructor, so an instance always points at the views it was
 * bound to.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EduactionDialogIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundTextView backBg;

  @NonNull
  public final RoundTextView continues;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView title;

  private EduactionDialogIdiomTrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundTextView backBg,
      @NonNull RoundTextView continues, @NonNull ImageView iv,
      @NonNull RoundConstraintLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backBg = backBg;
    this.continues = continues;
    // The view with id iv is stored in the field named image, so the id name and the field name
    // differ here.
    this.image = iv;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduactionDialogIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static EduactionDialogIdiomTrainsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent, while attaching is left to the explicit addView below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.eduaction_dialog_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduactionDialogIdiomTrainsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the id of the view that was not
    // found. For example, if back and back_bg resolved but continues did not, it holds
    // R.id.continues.
    int id;
    missingId: {
      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_bg;
      RoundTextView backBg = rootView.findViewById(id);
      if (backBg == null) {
        break missingId;
      }

      id = R.id.continues;
      RoundTextView continues = rootView.findViewById(id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EduactionDialogIdiomTrainsBinding((ConstraintLayout) rootView, back, backBg,
          continues, image, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCodec.encode("").concat(missingId)));
  }
}
