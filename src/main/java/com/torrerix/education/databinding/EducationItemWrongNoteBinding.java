/*
 * Gives typed access to the wrong-note item layout: a RoundFrameLayout root, a rounded container,
 * content and date texts, a delete image and a rounded difficulty label. Both inflate overloads
 * create the layout and pass its root to bind, and bind can also be called directly on a view that
 * is already inflated. bind looks each child up by id and builds the binding only when all five
 * are found. Otherwise it throws, naming the first id that was not found.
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
import com.torrerix.component.view.RoundFrameLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemWrongNoteBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundTextView difficulty;

  private EducationItemWrongNoteBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView delete, @NonNull RoundTextView difficulty) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.date = date;
    this.delete = delete;
    this.difficulty = difficulty;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens below
    // and only on request, which means attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.education_item_wrong_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNoteBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.difficulty;
      RoundTextView difficulty = rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      // If the view handed to bind is not a RoundFrameLayout, this cast throws a
      // ClassCastException.
      return new EducationItemWrongNoteBinding((RoundFrameLayout) rootView, container, content,
          date, delete, difficulty);
    }
    // A break is the only way to get here, so id is the first lookup that returned null; its
    // package-qualified resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
