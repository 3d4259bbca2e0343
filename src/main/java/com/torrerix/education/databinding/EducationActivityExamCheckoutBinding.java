/*
 * Wraps the inflated education_activity_exam_checkout layout and exposes its child views as typed,
 * final fields. Both inflate methods end in bind, and bind can also be called on a view tree the
 * caller already holds. bind looks up seventeen ids under the root in a fixed order and builds an
 * instance only when every one is found, so a returned binding never holds a null view. If an id
 * is missing, bind throws NullPointerException, and the message ends with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityExamCheckoutBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so a layout with any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RoundTextView close;

  /**
   * This field is bound from the id fen, not from an id named fenText, so search for R.id.fen when
   * matching it to the layout.
   */
  @NonNull
  public final TextView fenText;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RecyclerView questions;

  @NonNull
  public final RoundTextView retry;

  @NonNull
  public final RoundCircleView roundCircleView6;

  @NonNull
  public final RoundCircleView roundCircleView7;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this private constructor, and bind passes only views it has null-checked, so
   * every field is non-null for the life of the binding.
   */
  private EducationActivityExamCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull RoundTextView close, @NonNull TextView fen,
      @NonNull CircleProgressView progress, @NonNull RecyclerView questions,
      @NonNull RoundTextView retry, @NonNull RoundCircleView roundCircleView6,
      @NonNull RoundCircleView roundCircleView7, @NonNull TextView score,
      @NonNull TextView textView65, @NonNull TextView textView82, @NonNull TextView textView83,
      @NonNull TextView textView84, @NonNull TextView textView85, @NonNull TextView title,
      @NonNull LinearLayout topBar, @NonNull View view9) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.close = close;
    this.fenText = fen;
    this.progress = progress;
    this.questions = questions;
    this.retry = retry;
    this.roundCircleView6 = roundCircleView6;
    this.roundCircleView7 = roundCircleView7;
    this.score = score;
    this.textView65 = textView65;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.title = title;
    this.topBar = topBar;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching happens in the
    // next step because inflating with attach set to true would return the parent rather than this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.education_activity_exam_checkout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityExamCheckoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A break from this labeled block skips the return and reaches the throw with id still holding
    // the id looked up last, which is the missing one.
    missingId: {
      id = R.id.backNav;
      // A view of the wrong class under a matching id throws ClassCastException here instead of
      // reaching the missing-id path.
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.close;
      RoundTextView close = (RoundTextView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fen;
      TextView fenText = (TextView) rootView.findViewById(id);
      if (fenText == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = (CircleProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questions;
      RecyclerView questions = (RecyclerView) rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retry = (RoundTextView) rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.roundCircleView6;
      RoundCircleView roundCircleView6 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView6 == null) {
        break missingId;
      }

      id = R.id.roundCircleView7;
      RoundCircleView roundCircleView7 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView7 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = (TextView) rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = (TextView) rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = (TextView) rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = (TextView) rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = (TextView) rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = (LinearLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view9;
      // No cast is applied, so any view class with this id is accepted.
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // Several neighbouring parameters share the type TextView, so a swapped argument would still
      // compile; the order must match the constructor.
      return new EducationActivityExamCheckoutBinding((ConstraintLayout) rootView, backNav, close,
          fenText, progress, questions, retry, roundCircleView6, roundCircleView7, score,
          textView65, textView82, textView83, textView84, textView85, title, topBar, view9);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view in lookup order; for example, if both retry and
    // score are absent, it names retry, because that check runs first.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
