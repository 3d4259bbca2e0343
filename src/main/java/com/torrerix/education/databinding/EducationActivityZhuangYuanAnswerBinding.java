/*
 * Gives typed access to the views of the education_activity_zhuang_yuan_answer layout: a question
 * in a scroll container, a picture, a list of options, previous and next buttons, a top bar and an
 * empty-state container. inflate creates the layout and passes its root to bind. bind looks up
 * nine child views in a fixed order and throws, naming the first missing id, before any binding
 * exists. All fields are final and non-null, so one binding always refers to the single view tree
 * it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityZhuangYuanAnswerBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the given view to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child with the id of the same name, found anywhere below the root;
   * bind guarantees none is null.
   */
  @NonNull
  public final ImageView backNav;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RoundTextView previous;

  @NonNull
  public final TextView question;

  @NonNull
  public final NestedScrollView questionContainer;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private, so callers must use bind or inflate, which check every view before calling it.
   */
  private EducationActivityZhuangYuanAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull LinearLayout emptyContainer,
      @NonNull RoundTextView next, @NonNull RecyclerView options, @NonNull ImageView pic,
      @NonNull RoundTextView previous, @NonNull TextView question,
      @NonNull NestedScrollView questionContainer, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.emptyContainer = emptyContainer;
    this.next = next;
    this.options = options;
    this.pic = pic;
    this.previous = previous;
    this.question = question;
    this.questionContainer = questionContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityZhuangYuanAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing getRoot() in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityZhuangYuanAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of the parent,
    // which is what bind must receive; parent, if given, still shapes the root's layout params.
    // addView on a null parent would throw, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.education_activity_zhuang_yuan_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityZhuangYuanAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the id being searched for, so a break leaves it naming the
    // view that was missing. With several views missing, the earliest in this order is reported;
    // if both backNav and topBar are absent, the message names backNav.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.previous;
      RoundTextView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      NestedScrollView questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new EducationActivityZhuangYuanAnswerBinding((ConstraintLayout) rootView, backNav,
          emptyContainer, next, options, pic, previous, question, questionContainer, topBar);
    }
    // Maps the failing numeric id to its resource name, e.g. one ending in id/options when the
    // options list is absent, and appends it to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
