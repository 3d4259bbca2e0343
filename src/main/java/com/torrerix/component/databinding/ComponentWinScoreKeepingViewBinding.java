/*
 * Binds the 24 child views of the component_win_score_keeping_view layout, whose root is a
 * LinearLayout, into final public fields. The views fall into two parallel sets of nine with
 * matching types, one per group, plus six views outside either set. inflate builds the layout and
 * passes the root to bind. bind looks the views up by id in declaration order: all of set 1, then
 * all of set 2, then the six. It either constructs the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. Callers then work with the fields
 * and getRoot directly.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class ComponentWinScoreKeepingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout, so the layout's top element
   * must be a LinearLayout rather than the ConstraintLayout used by the sibling bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Start of the first set of nine views. The set has one RoundEditText, two ImageViews each
   * paired with a TextView, two RoundTextViews, and two more TextViews. Each field in this set has
   * a group2 counterpart of the same type and suffix.
   */
  @NonNull
  public final RoundEditText winScoreKeepingGroup1;

  @NonNull
  public final ImageView winScoreKeepingGroup1FootballPoint;

  @NonNull
  public final TextView winScoreKeepingGroup1FootballPointText;

  /**
   * Minus and plus in each set are the custom RoundTextView type, not plain TextView, so code that
   * styles them can rely on that subclass.
   */
  @NonNull
  public final RoundTextView winScoreKeepingGroup1Minus;

  @NonNull
  public final ImageView winScoreKeepingGroup1Mistakes;

  @NonNull
  public final TextView winScoreKeepingGroup1MistakesText;

  @NonNull
  public final TextView winScoreKeepingGroup1OneScoreText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup1Plus;

  @NonNull
  public final TextView winScoreKeepingGroup1TenScoreText;

  /**
   * Start of the second set, declared and looked up in the same suffix order as the first. Keeping
   * the two orders aligned makes a missing view in either set easy to match with its twin.
   */
  @NonNull
  public final RoundEditText winScoreKeepingGroup2;

  @NonNull
  public final ImageView winScoreKeepingGroup2FootballPoint;

  @NonNull
  public final TextView winScoreKeepingGroup2FootballPointText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup2Minus;

  @NonNull
  public final ImageView winScoreKeepingGroup2Mistakes;

  @NonNull
  public final TextView winScoreKeepingGroup2MistakesText;

  @NonNull
  public final TextView winScoreKeepingGroup2OneScoreText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup2Plus;

  @NonNull
  public final TextView winScoreKeepingGroup2TenScoreText;

  /**
   * The remaining six views are outside both sets: two ImageViews, one RoundTextView and three
   * TextViews.
   */
  @NonNull
  public final ImageView winScoreKeepingScore;

  @NonNull
  public final RoundTextView winScoreKeepingStart;

  @NonNull
  public final ImageView winScoreKeepingTimer;

  @NonNull
  public final TextView winScoreKeepingTimerText;

  @NonNull
  public final TextView winScoreKeepingTitle;

  @NonNull
  public final TextView winScoreKeepingVs;

  /**
   * Takes the root plus all 24 views in exactly the order bind passes them. Many neighbouring
   * parameters share a type, so swapping two arguments of the same type would still compile but
   * store the wrong view in a field.
   */
  private ComponentWinScoreKeepingViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditText winScoreKeepingGroup1,
      @NonNull ImageView winScoreKeepingGroup1FootballPoint,
      @NonNull TextView winScoreKeepingGroup1FootballPointText,
      @NonNull RoundTextView winScoreKeepingGroup1Minus,
      @NonNull ImageView winScoreKeepingGroup1Mistakes,
      @NonNull TextView winScoreKeepingGroup1MistakesText,
      @NonNull TextView winScoreKeepingGroup1OneScoreText,
      @NonNull RoundTextView winScoreKeepingGroup1Plus,
      @NonNull TextView winScoreKeepingGroup1TenScoreText,
      @NonNull RoundEditText winScoreKeepingGroup2,
      @NonNull ImageView winScoreKeepingGroup2FootballPoint,
      @NonNull TextView winScoreKeepingGroup2FootballPointText,
      @NonNull RoundTextView winScoreKeepingGroup2Minus,
      @NonNull ImageView winScoreKeepingGroup2Mistakes,
      @NonNull TextView winScoreKeepingGroup2MistakesText,
      @NonNull TextView winScoreKeepingGroup2OneScoreText,
      @NonNull RoundTextView winScoreKeepingGroup2Plus,
      @NonNull TextView winScoreKeepingGroup2TenScoreText,
      @NonNull ImageView winScoreKeepingScore, @NonNull RoundTextView winScoreKeepingStart,
      @NonNull ImageView winScoreKeepingTimer, @NonNull TextView winScoreKeepingTimerText,
      @NonNull TextView winScoreKeepingTitle, @NonNull TextView winScoreKeepingVs) {
    this.rootView = rootView;
    this.winScoreKeepingGroup1 = winScoreKeepingGroup1;
    this.winScoreKeepingGroup1FootballPoint = winScoreKeepingGroup1FootballPoint;
    this.winScoreKeepingGroup1FootballPointText = winScoreKeepingGroup1FootballPointText;
    this.winScoreKeepingGroup1Minus = winScoreKeepingGroup1Minus;
    this.winScoreKeepingGroup1Mistakes = winScoreKeepingGroup1Mistakes;
    this.winScoreKeepingGroup1MistakesText = winScoreKeepingGroup1MistakesText;
    this.winScoreKeepingGroup1OneScoreText = winScoreKeepingGroup1OneScoreText;
    this.winScoreKeepingGroup1Plus = winScoreKeepingGroup1Plus;
    this.winScoreKeepingGroup1TenScoreText = winScoreKeepingGroup1TenScoreText;
    this.winScoreKeepingGroup2 = winScoreKeepingGroup2;
    this.winScoreKeepingGroup2FootballPoint = winScoreKeepingGroup2FootballPoint;
    this.winScoreKeepingGroup2FootballPointText = winScoreKeepingGroup2FootballPointText;
    this.winScoreKeepingGroup2Minus = winScoreKeepingGroup2Minus;
    this.winScoreKeepingGroup2Mistakes = winScoreKeepingGroup2Mistakes;
    this.winScoreKeepingGroup2MistakesText = winScoreKeepingGroup2MistakesText;
    this.winScoreKeepingGroup2OneScoreText = winScoreKeepingGroup2OneScoreText;
    this.winScoreKeepingGroup2Plus = winScoreKeepingGroup2Plus;
    this.winScoreKeepingGroup2TenScoreText = winScoreKeepingGroup2TenScoreText;
    this.winScoreKeepingScore = winScoreKeepingScore;
    this.winScoreKeepingStart = winScoreKeepingStart;
    this.winScoreKeepingTimer = winScoreKeepingTimer;
    this.winScoreKeepingTimerText = winScoreKeepingTimerText;
    this.winScoreKeepingTitle = winScoreKeepingTitle;
    this.winScoreKeepingVs = winScoreKeepingVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWinScoreKeepingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached; the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWinScoreKeepingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the LinearLayout root that bind casts. When
    // parent is given, it only contributes layout params.
    View root = inflater.inflate(R.layout.component_win_score_keeping_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWinScoreKeepingViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // First of 24 lookups. If this view and any later one are both missing, only
      // win_score_keeping_group1 appears in the exception.
      id = R.id.win_score_keeping_group1;
      RoundEditText winScoreKeepingGroup1 = rootView.findViewById(id);
      if (winScoreKeepingGroup1 == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_football_point;
      ImageView winScoreKeepingGroup1FootballPoint = rootView.findViewById(id);
      if (winScoreKeepingGroup1FootballPoint == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_football_point_text;
      TextView winScoreKeepingGroup1FootballPointText = rootView.findViewById(id);
      if (winScoreKeepingGroup1FootballPointText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_minus;
      RoundTextView winScoreKeepingGroup1Minus = rootView.findViewById(id);
      if (winScoreKeepingGroup1Minus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_mistakes;
      ImageView winScoreKeepingGroup1Mistakes = rootView.findViewById(id);
      if (winScoreKeepingGroup1Mistakes == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_mistakes_text;
      TextView winScoreKeepingGroup1MistakesText = rootView.findViewById(id);
      if (winScoreKeepingGroup1MistakesText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_one_score_text;
      TextView winScoreKeepingGroup1OneScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup1OneScoreText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_plus;
      RoundTextView winScoreKeepingGroup1Plus = rootView.findViewById(id);
      if (winScoreKeepingGroup1Plus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_ten_score_text;
      TextView winScoreKeepingGroup1TenScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup1TenScoreText == null) {
        break missingId;
      }

      // Set 2 lookups begin only after all nine set 1 views were found. A gap in both sets is
      // therefore reported for set 1.
      id = R.id.win_score_keeping_group2;
      RoundEditText winScoreKeepingGroup2 = rootView.findViewById(id);
      if (winScoreKeepingGroup2 == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_football_point;
      ImageView winScoreKeepingGroup2FootballPoint = rootView.findViewById(id);
      if (winScoreKeepingGroup2FootballPoint == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_football_point_text;
      TextView winScoreKeepingGroup2FootballPointText = rootView.findViewById(id);
      if (winScoreKeepingGroup2FootballPointText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_minus;
      RoundTextView winScoreKeepingGroup2Minus = rootView.findViewById(id);
      if (winScoreKeepingGroup2Minus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_mistakes;
      ImageView winScoreKeepingGroup2Mistakes = rootView.findViewById(id);
      if (winScoreKeepingGroup2Mistakes == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_mistakes_text;
      TextView winScoreKeepingGroup2MistakesText = rootView.findViewById(id);
      if (winScoreKeepingGroup2MistakesText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_one_score_text;
      TextView winScoreKeepingGroup2OneScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup2OneScoreText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_plus;
      RoundTextView winScoreKeepingGroup2Plus = rootView.findViewById(id);
      if (winScoreKeepingGroup2Plus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_ten_score_text;
      TextView winScoreKeepingGroup2TenScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup2TenScoreText == null) {
        break missingId;
      }

      // The six views outside the sets are checked last. A missing win_score_keeping_vs is
      // reported only when every other view was present.
      id = R.id.win_score_keeping_score;
      ImageView winScoreKeepingScore = rootView.findViewById(id);
      if (winScoreKeepingScore == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_start;
      RoundTextView winScoreKeepingStart = rootView.findViewById(id);
      if (winScoreKeepingStart == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_timer;
      ImageView winScoreKeepingTimer = rootView.findViewById(id);
      if (winScoreKeepingTimer == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_timer_text;
      TextView winScoreKeepingTimerText = rootView.findViewById(id);
      if (winScoreKeepingTimerText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_title;
      TextView winScoreKeepingTitle = rootView.findViewById(id);
      if (winScoreKeepingTitle == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_vs;
      TextView winScoreKeepingVs = rootView.findViewById(id);
      if (winScoreKeepingVs == null) {
        break missingId;
      }

      // Reached only once all 24 lookups returned non-null. The argument order here must match the
      // constructor's parameter order one for one.
      return new ComponentWinScoreKeepingViewBinding((LinearLayout) rootView, winScoreKeepingGroup1,
          winScoreKeepingGroup1FootballPoint, winScoreKeepingGroup1FootballPointText,
          winScoreKeepingGroup1Minus, winScoreKeepingGroup1Mistakes,
          winScoreKeepingGroup1MistakesText, winScoreKeepingGroup1OneScoreText,
          winScoreKeepingGroup1Plus, winScoreKeepingGroup1TenScoreText, winScoreKeepingGroup2,
          winScoreKeepingGroup2FootballPoint, winScoreKeepingGroup2FootballPointText,
          winScoreKeepingGroup2Minus, winScoreKeepingGroup2Mistakes,
          winScoreKeepingGroup2MistakesText, winScoreKeepingGroup2OneScoreText,
          winScoreKeepingGroup2Plus, winScoreKeepingGroup2TenScoreText, winScoreKeepingScore,
          winScoreKeepingStart, winScoreKeepingTimer, winScoreKeepingTimerText, winScoreKeepingTitle,
          winScoreKeepingVs);
    }
    // getResourceName expands the id held at the break into its full name, for example one ending
    // in id/win_score_keeping_timer_text. That name is appended to the decoded prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
