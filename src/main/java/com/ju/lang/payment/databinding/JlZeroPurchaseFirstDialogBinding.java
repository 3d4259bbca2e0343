/*
 * Binds the first zero-purchase dialog layout to typed references for sixteen child views,
 * including the Round* views from the component library. inflate creates the tree from
 * R.layout.jl_zero_purchase_first_dialog and optionally adds it to a parent before calling bind.
 * bind checks each child in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with that view's resource name. A returned binding therefore holds a found
 * view in every field, and getRoot gives back the root it was built from.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class JlZeroPurchaseFirstDialogBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; it is whatever View was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout dialogLayout;

  @NonNull
  public final TextView fen1Text;

  @NonNull
  public final TextView fen2Text;

  @NonNull
  public final RoundTextView hourText;

  @NonNull
  public final RoundImageView iv1Image;

  @NonNull
  public final RoundImageView iv2Image;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final ImageView light2Image;

  @NonNull
  public final RoundTextView minuteText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RoundTextView secondText;

  @NonNull
  public final ImageView star1Image;

  @NonNull
  public final ImageView star2Image;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final ImageView topImage2;

  /**
   * Parameters arrive in bind's lookup order and are stored unchanged; field names add Text or
   * Image to the id, so fen1 becomes fen1Text and top_iv2 becomes topImage2.
   */
  private JlZeroPurchaseFirstDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout dialogLayout, @NonNull TextView fen1, @NonNull TextView fen2,
      @NonNull RoundTextView hour, @NonNull RoundImageView iv1, @NonNull RoundImageView iv2,
      @NonNull ImageView light, @NonNull ImageView light2, @NonNull RoundTextView minute,
      @NonNull TextView region, @NonNull TextView reward, @NonNull RoundTextView second,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull TextView statement,
      @NonNull ImageView topIv2) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.fen1Text = fen1;
    this.fen2Text = fen2;
    this.hourText = hour;
    this.iv1Image = iv1;
    this.iv2Image = iv2;
    this.lightImage = light;
    this.light2Image = light2;
    this.minuteText = minute;
    this.regionText = region;
    this.rewardText = reward;
    this.secondText = second;
    this.star1Image = star1;
    this.star2Image = star2;
    this.statementText = statement;
    this.topImage2 = topIv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.jl_zero_purchase_first_dialog, parent, false);
    // Adding the view only after inflation keeps the return value the same for both attach modes;
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // The lookups run from dialog_layout to top_iv2. If fen2 is absent, bind breaks there and
    // never checks hour or any later id, so only the first missing view is ever reported.
    missingId: {
      id = R.id.dialog_layout;
      RoundConstraintLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.fen1;
      TextView fen1 = rootView.findViewById(id);
      if (fen1 == null) {
        break missingId;
      }

      id = R.id.fen2;
      TextView fen2 = rootView.findViewById(id);
      if (fen2 == null) {
        break missingId;
      }

      id = R.id.hour;
      RoundTextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_1;
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      RoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.light2;
      ImageView light2 = rootView.findViewById(id);
      if (light2 == null) {
        break missingId;
      }

      id = R.id.minute;
      RoundTextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.second;
      RoundTextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.top_iv2;
      ImageView topIv2 = rootView.findViewById(id);
      if (topIv2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException rather than the missing-view error.
      return new JlZeroPurchaseFirstDialogBinding((ConstraintLayout) rootView, dialogLayout, fen1,
          fen2, hour, iv1, iv2, light, light2, minute, region, reward, second, star1, star2,
          statement, topIv2);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
