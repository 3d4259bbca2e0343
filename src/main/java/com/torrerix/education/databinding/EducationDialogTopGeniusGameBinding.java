/*
 * Gives typed access to the seven child views of the education_dialog_top_genius_game layout and
 * its ConstraintLayout root. Callers inflate through either inflate overload, both of which end in
 * bind, or call bind on an existing tree. bind looks the children up in the order they are
 * declared, and only a complete set reaches the private constructor. All references are final, so
 * the binding stays tied to the tree it was built from for its lifetime.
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

public final class EducationDialogTopGeniusGameBinding implements ViewBinding {
  /**
   * Root of the bound tree; private, and reachable only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fuck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topGeniusDialogBack;

  @NonNull
  public final RoundTextView topGeniusDialogContainer;

  @NonNull
  public final ImageView topGeniusDialogImg;

  @NonNull
  public final RoundTextView topGeniusDialogRestart;

  @NonNull
  public final TextView topGeniusDialogTime;

  private EducationDialogTopGeniusGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fuck, @NonNull TextView title, @NonNull TextView topGeniusDialogBack,
      @NonNull RoundTextView topGeniusDialogContainer, @NonNull ImageView topGeniusDialogImg,
      @NonNull RoundTextView topGeniusDialogRestart, @NonNull TextView topGeniusDialogTime) {
    this.rootView = rootView;
    this.fuck = fuck;
    this.title = title;
    this.topGeniusDialogBack = topGeniusDialogBack;
    this.topGeniusDialogContainer = topGeniusDialogContainer;
    this.topGeniusDialogImg = topGeniusDialogImg;
    this.topGeniusDialogRestart = topGeniusDialogRestart;
    this.topGeniusDialogTime = topGeniusDialogTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from adding the root. The branch below
    // adds it instead, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_dialog_top_genius_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fuck;
      TextView fuck = rootView.findViewById(id);
      if (fuck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Ids in this layout are snake_case, such as top_genius_dialog_back, while the fields are
      // camelCase. The lookup depends only on the id constant.
      id = R.id.top_genius_dialog_back;
      TextView topGeniusDialogBack = rootView.findViewById(id);
      if (topGeniusDialogBack == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_container;
      RoundTextView topGeniusDialogContainer = rootView.findViewById(id);
      if (topGeniusDialogContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_img;
      ImageView topGeniusDialogImg = rootView.findViewById(id);
      if (topGeniusDialogImg == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_restart;
      RoundTextView topGeniusDialogRestart = rootView.findViewById(id);
      if (topGeniusDialogRestart == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_time;
      TextView topGeniusDialogTime = rootView.findViewById(id);
      if (topGeniusDialogTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A layout whose root is not a
      // ConstraintLayout throws a ClassCastException at this cast.
      return new EducationDialogTopGeniusGameBinding((ConstraintLayout) rootView, fuck, title,
          topGeniusDialogBack, topGeniusDialogContainer, topGeniusDialogImg,
          topGeniusDialogRestart, topGeniusDialogTime);
    }
    // id names the first lookup that returned null. For example, if title and
    // top_genius_dialog_time are both absent, only title is reported, because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
