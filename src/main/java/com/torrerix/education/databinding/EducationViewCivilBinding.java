/*
 * Holds typed references to the children of one layout whose root is a RoundConstraintLayout, so
 * callers reach each child through a final field instead of repeated lookups. Either inflate
 * overload builds the view tree from the layout resource and passes it to bind. bind finds every
 * required child by id, throws naming the first one absent, and otherwise hands all references to
 * the private constructor, so every instance has non-null fields for the root and all 27 children.
 * Twenty-four children form three parallel sets of eight (unsuffixed, Number, Politics), each with
 * a bottom background, a card image and correct, incorrect and unFinish text pairs; civilLayout,
 * rightLayout and rightLayoutBo stand alone.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewCivilBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, and the cast
   * at the end of bind is what fixes its type.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final ConstraintLayout bottomBgNumber;

  @NonNull
  public final ConstraintLayout bottomBgPolitics;

  @NonNull
  public final RoundImageView cardIv;

  @NonNull
  public final RoundImageView cardIvNumber;

  @NonNull
  public final RoundImageView cardIvPolitics;

  /**
   * Shares the root's type but is found by its own id, so it is a separate object from the root
   * unless that id sits on the root view itself, since findViewById also checks the view it is
   * called on.
   */
  @NonNull
  public final RoundConstraintLayout civilLayout;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView correctNumber;

  @NonNull
  public final TextView correctPolitics;

  @NonNull
  public final TextView correctTv;

  @NonNull
  public final TextView correctTvNumber;

  @NonNull
  public final TextView correctTvPolitics;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final TextView incorrectNumber;

  @NonNull
  public final TextView incorrectPolitics;

  @NonNull
  public final TextView incorrectTv;

  @NonNull
  public final TextView incorrectTvNumber;

  @NonNull
  public final TextView incorrectTvPolitics;

  /**
   * This and rightLayoutBo are separate lookups with no Number or Politics counterpart, unlike the
   * suffixed fields around them.
   */
  @NonNull
  public final RoundConstraintLayout rightLayout;

  @NonNull
  public final RoundConstraintLayout rightLayoutBo;

  @NonNull
  public final TextView unFinish;

  @NonNull
  public final TextView unFinishNumber;

  @NonNull
  public final TextView unFinishPolitics;

  @NonNull
  public final TextView unFinishTv;

  @NonNull
  public final TextView unFinishTvNumber;

  @NonNull
  public final TextView unFinishTvPolitics;

  /**
   * Private, so bind is the only path to an instance; it stores its arguments unchecked and relies
   * on bind having rejected every null. Many neighbouring parameters share a type, so a swapped
   * argument in bind would still compile and silently bind the wrong view.
   */
  private EducationViewCivilBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBg, @NonNull ConstraintLayout bottomBgNumber,
      @NonNull ConstraintLayout bottomBgPolitics, @NonNull RoundImageView cardIv,
      @NonNull RoundImageView cardIvNumber, @NonNull RoundImageView cardIvPolitics,
      @NonNull RoundConstraintLayout civilLayout, @NonNull TextView correct,
      @NonNull TextView correctNumber, @NonNull TextView correctPolitics,
      @NonNull TextView correctTv, @NonNull TextView correctTvNumber,
      @NonNull TextView correctTvPolitics, @NonNull TextView incorrect,
      @NonNull TextView incorrectNumber, @NonNull TextView incorrectPolitics,
      @NonNull TextView incorrectTv, @NonNull TextView incorrectTvNumber,
      @NonNull TextView incorrectTvPolitics, @NonNull RoundConstraintLayout rightLayout,
      @NonNull RoundConstraintLayout rightLayoutBo, @NonNull TextView unFinish,
      @NonNull TextView unFinishNumber, @NonNull TextView unFinishPolitics,
      @NonNull TextView unFinishTv, @NonNull TextView unFinishTvNumber,
      @NonNull TextView unFinishTvPolitics) {
    this.root = rootView;
    this.bottomBg = bottomBg;
    this.bottomBgNumber = bottomBgNumber;
    this.bottomBgPolitics = bottomBgPolitics;
    this.cardIv = cardIv;
    this.cardIvNumber = cardIvNumber;
    this.cardIvPolitics = cardIvPolitics;
    this.civilLayout = civilLayout;
    this.correct = correct;
    this.correctNumber = correctNumber;
    this.correctPolitics = correctPolitics;
    this.correctTv = correctTv;
    this.correctTvNumber = correctTvNumber;
    this.correctTvPolitics = correctTvPolitics;
    this.incorrect = incorrect;
    this.incorrectNumber = incorrectNumber;
    this.incorrectPolitics = incorrectPolitics;
    this.incorrectTv = incorrectTv;
    this.incorrectTvNumber = incorrectTvNumber;
    this.incorrectTvPolitics = incorrectTvPolitics;
    this.rightLayout = rightLayout;
    this.rightLayoutBo = rightLayoutBo;
    this.unFinish = unFinish;
    this.unFinishNumber = unFinishNumber;
    this.unFinishPolitics = unFinishPolitics;
    this.unFinishTv = unFinishTv;
    this.unFinishTvNumber = unFinishTvNumber;
    this.unFinishTvPolitics = unFinishTvPolitics;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RoundConstraintLayout API without a
   * cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static EducationViewCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static EducationViewCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params and inflate returns the
    // layout's own root; with true it would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.education_view_civil, parent, false);
    if (attachToParent) {
      // Attaching here gives the same hierarchy the inflater would build, while root still points
      // at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere too; rootView must itself be a RoundConstraintLayout,
   * otherwise the cast at the end throws ClassCastException, and only after all lookups succeed.
   */
  @NonNull
  public static EducationViewCivilBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // Example: if correct_tv is absent, the ten lookups from bottom_bg through correct_politics
    // succeed, id is set to R.id.correct_tv, the null check breaks out with that value, and no
    // later id is checked.
    missingId: {
      id = R.id.bottom_bg;
      // findViewById searches rootView and its descendants; if an id appears more than once, only
      // the first match found is bound. The generic result is cast on assignment, so a view of the
      // wrong type throws ClassCastException rather than leaving the block.
      ConstraintLayout bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottom_bg_number;
      ConstraintLayout bottomBgNumber = rootView.findViewById(id);
      if (bottomBgNumber == null) {
        break missingId;
      }

      id = R.id.bottom_bg_politics;
      ConstraintLayout bottomBgPolitics = rootView.findViewById(id);
      if (bottomBgPolitics == null) {
        break missingId;
      }

      id = R.id.card_iv;
      RoundImageView cardIv = rootView.findViewById(id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.card_iv_number;
      RoundImageView cardIvNumber = rootView.findViewById(id);
      if (cardIvNumber == null) {
        break missingId;
      }

      id = R.id.card_iv_politics;
      RoundImageView cardIvPolitics = rootView.findViewById(id);
      if (cardIvPolitics == null) {
        break missingId;
      }

      id = R.id.civil_layout;
      RoundConstraintLayout civilLayout = rootView.findViewById(id);
      if (civilLayout == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correct_number;
      TextView correctNumber = rootView.findViewById(id);
      if (correctNumber == null) {
        break missingId;
      }

      id = R.id.correct_politics;
      TextView correctPolitics = rootView.findViewById(id);
      if (correctPolitics == null) {
        break missingId;
      }

      id = R.id.correct_tv;
      TextView correctTv = rootView.findViewById(id);
      if (correctTv == null) {
        break missingId;
      }

      id = R.id.correct_tv_number;
      TextView correctTvNumber = rootView.findViewById(id);
      if (correctTvNumber == null) {
        break missingId;
      }

      id = R.id.correct_tv_politics;
      TextView correctTvPolitics = rootView.findViewById(id);
      if (correctTvPolitics == null) {
        break missingId;
      }

      id = R.id.incorrect;
      TextView incorrect = rootView.findViewById(id);
      if (incorrect == null) {
        break missingId;
      }

      id = R.id.incorrect_number;
      TextView incorrectNumber = rootView.findViewById(id);
      if (incorrectNumber == null) {
        break missingId;
      }

      id = R.id.incorrect_politics;
      TextView incorrectPolitics = rootView.findViewById(id);
      if (incorrectPolitics == null) {
        break missingId;
      }

      id = R.id.incorrect_tv;
      TextView incorrectTv = rootView.findViewById(id);
      if (incorrectTv == null) {
        break missingId;
      }

      id = R.id.incorrect_tv_number;
      TextView incorrectTvNumber = rootView.findViewById(id);
      if (incorrectTvNumber == null) {
        break missingId;
      }

      id = R.id.incorrect_tv_politics;
      TextView incorrectTvPolitics = rootView.findViewById(id);
      if (incorrectTvPolitics == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RoundConstraintLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_layout_bo;
      RoundConstraintLayout rightLayoutBo = rootView.findViewById(id);
      if (rightLayoutBo == null) {
        break missingId;
      }

      id = R.id.unFinish;
      TextView unFinish = rootView.findViewById(id);
      if (unFinish == null) {
        break missingId;
      }

      id = R.id.unFinish_number;
      TextView unFinishNumber = rootView.findViewById(id);
      if (unFinishNumber == null) {
        break missingId;
      }

      id = R.id.unFinish_politics;
      TextView unFinishPolitics = rootView.findViewById(id);
      if (unFinishPolitics == null) {
        break missingId;
      }

      id = R.id.unFinish_tv;
      TextView unFinishTv = rootView.findViewById(id);
      if (unFinishTv == null) {
        break missingId;
      }

      id = R.id.unFinish_tv_number;
      TextView unFinishTvNumber = rootView.findViewById(id);
      if (unFinishTvNumber == null) {
        break missingId;
      }

      id = R.id.unFinish_tv_politics;
      TextView unFinishTvPolitics = rootView.findViewById(id);
      if (unFinishTvPolitics == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the argument order must stay in step
      // with the constructor's parameters.
      return new EducationViewCivilBinding((RoundConstraintLayout) rootView, bottomBg,
          bottomBgNumber, bottomBgPolitics, cardIv, cardIvNumber, cardIvPolitics, civilLayout,
          correct, correctNumber, correctPolitics, correctTv, correctTvNumber, correctTvPolitics,
          incorrect, incorrectNumber, incorrectPolitics, incorrectTv, incorrectTvNumber,
          incorrectTvPolitics, rightLayout, rightLayoutBo, unFinish, unFinishNumber,
          unFinishPolitics, unFinishTv, unFinishTvNumber, unFinishTvPolitics);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields the
    // package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, and the type is NullPointerException, so callers
    // catching the failure must catch that type.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
