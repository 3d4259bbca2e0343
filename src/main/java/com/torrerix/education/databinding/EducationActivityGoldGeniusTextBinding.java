/*
 * Binds the eight named views of the education_activity_gold_genius_text layout, plus its
 * ConstraintLayout root, into final fields whose references never change. inflate creates the root
 * detached, adds it to a parent when asked, and calls bind. bind checks each ID in declaration
 * order and throws with the resource name of the first one it cannot find, so an instance exists
 * only when every view is present.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RoundTextView roundTextView5;

  @NonNull
  public final TextView story;

  @NonNull
  public final TextView words;

  @NonNull
  public final TextView zi;

  /**
   * Called only from bind. finish, next and roundTextView5 share a type, as do story, words and
   * zi, so the argument order in bind must match this list.
   */
  private EducationActivityGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView finish, @NonNull ImageView img1,
      @NonNull RoundTextView next, @NonNull RoundTextView roundTextView5, @NonNull TextView story,
      @NonNull TextView words, @NonNull TextView zi) {
    this.rootView = rootView;
    this.back = back;
    this.finish = finish;
    this.img1 = img1;
    this.next = next;
    this.roundTextView5 = roundTextView5;
    this.story = story;
    this.words = words;
    this.zi = zi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects.
    // Attachment happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with that view's ID in id.
    int id;
    // Example: if only story is missing, back through roundTextView5 are found, the story lookup
    // breaks out, and words and zi are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      id = R.id.story;
      TextView story = rootView.findViewById(id);
      if (story == null) {
        break missingId;
      }

      id = R.id.words;
      TextView words = rootView.findViewById(id);
      if (words == null) {
        break missingId;
      }

      id = R.id.zi;
      TextView zi = rootView.findViewById(id);
      if (zi == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or this cast throws ClassCastException.
      return new EducationActivityGoldGeniusTextBinding((ConstraintLayout) rootView, back, finish,
          img1, next, roundTextView5, story, words, zi);
    }
    // Converts the failing ID to its package:type/entry name. The NullPointerException message is
    // the result of StringCodec.encode with this name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
