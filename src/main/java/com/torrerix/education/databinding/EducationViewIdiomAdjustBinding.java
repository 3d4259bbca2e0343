/*
 * Gives typed access to the sixteen child views of the education_view_idiom_adjust layout. Either
 * inflate overload inflates the layout and sends the root to bind; bind may also be used on an
 * already inflated root. bind finds every view by id and builds the binding through the private
 * constructor. If any one of the views is absent, bind stops at the first gap and throws instead
 * of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewIdiomAdjustBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot is the only accessor for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final ImageView fourthBg;

  /**
   * Its name follows the layout id linearLayout12, since bind looks it up by that id.
   */
  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView thirdBg;

  @NonNull
  public final RoundTextView tvError;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind once all sixteen views were found. Adding a view to the layout means
   * updating this parameter list, the field list and the lookups in bind together.
   */
  private EducationViewIdiomAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull TextView first, @NonNull ImageView firstBg,
      @NonNull TextView fourth, @NonNull ImageView fourthBg, @NonNull LinearLayout linearLayout12,
      @NonNull TextView second, @NonNull ImageView secondBg, @NonNull TextView third,
      @NonNull ImageView thirdBg, @NonNull RoundTextView tvError, @NonNull TextView tvExplain,
      @NonNull RoundTextView tvRight, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.first = first;
    this.firstBg = firstBg;
    this.fourth = fourth;
    this.fourthBg = fourthBg;
    this.linearLayout12 = linearLayout12;
    this.second = second;
    this.secondBg = secondBg;
    this.third = third;
    this.thirdBg = thirdBg;
    this.tvError = tvError;
    this.tvExplain = tvExplain;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root given to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout params are not derived from
   * any container.
   */
  @NonNull
  public static EducationViewIdiomAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. attachToRoot is always
    // false, so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.education_view_idiom_adjust, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, and only when attachToParent is true; a null parent is
      // acceptable only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen ids in the constructor's parameter order. A root that is not a
   * ConstraintLayout passes the lookups but fails at the cast in the final return.
   */
  @NonNull
  public static EducationViewIdiomAdjustBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the code after the block can report exactly
    // which view was missing.
    int id;
    // Leaves the block at the first view that is missing.
    missingId: {
      // Example: if backNav is found but first is not, the break leaves id equal to R.id.first and
      // no later view is looked up.
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBg = rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBg = rootView.findViewById(id);
      if (fourthBg == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBg = rootView.findViewById(id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBg = rootView.findViewById(id);
      if (thirdBg == null) {
        break missingId;
      }

      id = R.id.tvError;
      RoundTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvRight;
      RoundTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null.
      return new EducationViewIdiomAdjustBinding((ConstraintLayout) rootView, backNav, first,
          firstBg, fourth, fourthBg, linearLayout12, second, secondBg, third, thirdBg, tvError,
          tvExplain, tvRight, tvTip, tvTip2, tvTitle);
    }
    // Turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the output of StringCodec.encode with the missing view's resource name.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
