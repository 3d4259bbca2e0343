/*
 * Binds the layout common_sdk_step_fragment_step to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up 39 child views by id and hands
 * them, in a fixed order, to the private constructor. A binding exists only when every lookup
 * succeeds; otherwise the first missing id stops the search and a NullPointerException naming that
 * id's resource is thrown. Callers use getRoot for the whole tree and the public final fields for
 * single views, which keep the same references for the binding's life.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.AudioRedPackRechargeView;
import com.torrerix.page_step.view.FloatingImageView;
import com.torrerix.page_step.view.RedPackRechargeView;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCodec;

/**
 * Instances come only from bind, because the constructor is private, so every object of this class
 * has passed the full set of view lookups.
 */
public final class CommonSdkStepFragmentStepBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind throws instead of
   * constructing when any lookup returns null.
   */
  @NonNull
  public final TextView addTips;

  @NonNull
  public final AudioRedPackRechargeView audioRedPack;

  @NonNull
  public final TextView countPermission;

  @NonNull
  public final ImageView crashIcon;

  @NonNull
  public final ConstraintLayout crashLayout;

  @NonNull
  public final TextView crashOut;

  @NonNull
  public final TextView deviceId;

  /**
   * The three floating icons are separate lookups of the same view type, so each must exist under
   * its own id for bind to succeed.
   */
  @NonNull
  public final FloatingImageView floatIcon1;

  @NonNull
  public final FloatingImageView floatIcon2;

  @NonNull
  public final FloatingImageView floatIcon3;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final RoundTextView getCrash;

  @NonNull
  public final ImageView middleMan;

  @NonNull
  public final ImageView middleRedBag;

  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final RoundConstraintLayout moneyLayout;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final RoundConstraintLayout newLayout;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final RoundTextView payoutsButton;

  @NonNull
  public final ImageView payoutsIcon;

  @NonNull
  public final RoundConstraintLayout payoutsLayout;

  @NonNull
  public final TextView payoutsTitle;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView redPackIcon;

  @NonNull
  public final RedPackRechargeView redPackRecharge;

  @NonNull
  public final RoundTextView rewardMoney;

  @NonNull
  public final ImageView signIn;

  @NonNull
  public final ImageView signInIcon;

  @NonNull
  public final RoundConstraintLayout signInLayout;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final ImageView startGuess;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final RoundTextView takeMoney;

  /**
   * The parameter order must match the argument list at the end of bind; many parameters share a
   * type, so swapping two of them would still compile but would store the wrong view in a field.
   */
  private CommonSdkStepFragmentStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTips,
      @NonNull AudioRedPackRechargeView audioRedPack, @NonNull TextView countPermission,
      @NonNull ImageView crashIcon, @NonNull ConstraintLayout crashLayout,
      @NonNull TextView crashOut, @NonNull TextView deviceId, @NonNull FloatingImageView floatIcon1,
      @NonNull FloatingImageView floatIcon2, @NonNull FloatingImageView floatIcon3,
      @NonNull RedPacketFlyView flyView, @NonNull RoundTextView getCrash,
      @NonNull ImageView middleMan, @NonNull ImageView middleRedBag, @NonNull TextView moneyCount,
      @NonNull RoundConstraintLayout moneyLayout, @NonNull ImageView newIcon,
      @NonNull RoundConstraintLayout newLayout, @NonNull TextView newTitle,
      @NonNull RoundTextView payoutsButton, @NonNull ImageView payoutsIcon,
      @NonNull RoundConstraintLayout payoutsLayout, @NonNull TextView payoutsTitle,
      @NonNull ImageView permissionIcon, @NonNull HorizontalProgressView progress,
      @NonNull TextView progressTv, @NonNull ImageView redPackIcon,
      @NonNull RedPackRechargeView redPackRecharge, @NonNull RoundTextView rewardMoney,
      @NonNull ImageView signIn, @NonNull ImageView signInIcon,
      @NonNull RoundConstraintLayout signInLayout, @NonNull TextView signInTv,
      @NonNull ImageView startGuess, @NonNull TextView statement, @NonNull TextView stepCount,
      @NonNull TextView stepText, @NonNull TextView stepTv, @NonNull RoundTextView takeMoney) {
    this.rootView = rootView;
    this.addTips = addTips;
    this.audioRedPack = audioRedPack;
    this.countPermission = countPermission;
    this.crashIcon = crashIcon;
    this.crashLayout = crashLayout;
    this.crashOut = crashOut;
    this.deviceId = deviceId;
    this.floatIcon1 = floatIcon1;
    this.floatIcon2 = floatIcon2;
    this.floatIcon3 = floatIcon3;
    this.flyView = flyView;
    this.getCrash = getCrash;
    this.middleMan = middleMan;
    this.middleRedBag = middleRedBag;
    this.moneyCount = moneyCount;
    this.moneyLayout = moneyLayout;
    this.newIcon = newIcon;
    this.newLayout = newLayout;
    this.newTitle = newTitle;
    this.payoutsButton = payoutsButton;
    this.payoutsIcon = payoutsIcon;
    this.payoutsLayout = payoutsLayout;
    this.payoutsTitle = payoutsTitle;
    this.permissionIcon = permissionIcon;
    this.progress = progress;
    this.progressTv = progressTv;
    this.redPackIcon = redPackIcon;
    this.redPackRecharge = redPackRecharge;
    this.rewardMoney = rewardMoney;
    this.signIn = signIn;
    this.signInIcon = signInIcon;
    this.signInLayout = signInLayout;
    this.signInTv = signInTv;
    this.startGuess = startGuess;
    this.statement = statement;
    this.stepCount = stepCount;
    this.stepText = stepText;
    this.stepTv = stepTv;
    this.takeMoney = takeMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top view of the inflated layout, the one a caller adds to a hierarchy or returns
    // as its content.
    return rootView;
  }

  @NonNull
  public static CommonSdkStepFragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is created detached and its layout parameters
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepFragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated root itself
    // rather than the parent; attaching is done by hand below, which lets bind always receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.common_sdk_step_fragment_step, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a view is missing the exception is thrown with root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepFragmentStepBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the failing id;
      // for example, if add_tips is found but audio_redPack is not, the block is left with id
      // equal to R.id.audio_redPack.
      id = R.id.add_tips;
      TextView addTips = (TextView) rootView.findViewById(id);
      if (addTips == null) {
        break missingId;
      }

      id = R.id.audio_redPack;
      // A view under this id that is not an AudioRedPackRechargeView stops bind with
      // ClassCastException rather than the missing-view error.
      AudioRedPackRechargeView audioRedPack = (AudioRedPackRechargeView) rootView.findViewById(id);
      if (audioRedPack == null) {
        break missingId;
      }

      id = R.id.count_permission;
      TextView countPermission = (TextView) rootView.findViewById(id);
      if (countPermission == null) {
        break missingId;
      }

      id = R.id.crash_icon;
      ImageView crashIcon = (ImageView) rootView.findViewById(id);
      if (crashIcon == null) {
        break missingId;
      }

      id = R.id.crash_layout;
      // This container is looked up as a plain ConstraintLayout, unlike the RoundConstraintLayout
      // containers further down.
      ConstraintLayout crashLayout = (ConstraintLayout) rootView.findViewById(id);
      if (crashLayout == null) {
        break missingId;
      }

      id = R.id.crash_out;
      TextView crashOut = (TextView) rootView.findViewById(id);
      if (crashOut == null) {
        break missingId;
      }

      id = R.id.device_id;
      TextView deviceId = (TextView) rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.float_icon1;
      FloatingImageView floatIcon1 = (FloatingImageView) rootView.findViewById(id);
      if (floatIcon1 == null) {
        break missingId;
      }

      id = R.id.float_icon2;
      FloatingImageView floatIcon2 = (FloatingImageView) rootView.findViewById(id);
      if (floatIcon2 == null) {
        break missingId;
      }

      id = R.id.float_icon3;
      FloatingImageView floatIcon3 = (FloatingImageView) rootView.findViewById(id);
      if (floatIcon3 == null) {
        break missingId;
      }

      id = R.id.flyView;
      RedPacketFlyView flyView = (RedPacketFlyView) rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.get_crash;
      RoundTextView getCrash = (RoundTextView) rootView.findViewById(id);
      if (getCrash == null) {
        break missingId;
      }

      id = R.id.middle_man;
      ImageView middleMan = (ImageView) rootView.findViewById(id);
      if (middleMan == null) {
        break missingId;
      }

      id = R.id.middle_redBag;
      ImageView middleRedBag = (ImageView) rootView.findViewById(id);
      if (middleRedBag == null) {
        break missingId;
      }

      id = R.id.money_count;
      TextView moneyCount = (TextView) rootView.findViewById(id);
      if (moneyCount == null) {
        break missingId;
      }

      id = R.id.money_layout;
      RoundConstraintLayout moneyLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.new_icon;
      ImageView newIcon = (ImageView) rootView.findViewById(id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.new_layout;
      RoundConstraintLayout newLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.new_title;
      TextView newTitle = (TextView) rootView.findViewById(id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.payouts_button;
      RoundTextView payoutsButton = (RoundTextView) rootView.findViewById(id);
      if (payoutsButton == null) {
        break missingId;
      }

      id = R.id.payouts_icon;
      ImageView payoutsIcon = (ImageView) rootView.findViewById(id);
      if (payoutsIcon == null) {
        break missingId;
      }

      id = R.id.payouts_layout;
      RoundConstraintLayout payoutsLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (payoutsLayout == null) {
        break missingId;
      }

      id = R.id.payouts_title;
      TextView payoutsTitle = (TextView) rootView.findViewById(id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      ImageView permissionIcon = (ImageView) rootView.findViewById(id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      // Only a HorizontalProgressView is accepted under this id; any other view type fails the
      // cast.
      HorizontalProgressView progress = (HorizontalProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.redPack_icon;
      ImageView redPackIcon = (ImageView) rootView.findViewById(id);
      if (redPackIcon == null) {
        break missingId;
      }

      id = R.id.redPack_recharge;
      RedPackRechargeView redPackRecharge = (RedPackRechargeView) rootView.findViewById(id);
      if (redPackRecharge == null) {
        break missingId;
      }

      id = R.id.reward_money;
      RoundTextView rewardMoney = (RoundTextView) rootView.findViewById(id);
      if (rewardMoney == null) {
        break missingId;
      }

      id = R.id.sign_in;
      ImageView signIn = (ImageView) rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signIn_icon;
      ImageView signInIcon = (ImageView) rootView.findViewById(id);
      if (signInIcon == null) {
        break missingId;
      }

      id = R.id.signIn_layout;
      RoundConstraintLayout signInLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.signIn_tv;
      TextView signInTv = (TextView) rootView.findViewById(id);
      if (signInTv == null) {
        break missingId;
      }

      id = R.id.start_guess;
      ImageView startGuess = (ImageView) rootView.findViewById(id);
      if (startGuess == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = (TextView) rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = (TextView) rootView.findViewById(id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = (TextView) rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = (TextView) rootView.findViewById(id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.take_money;
      // This is the last of the 39 lookups; reaching the constructor call means all of them
      // returned a non-null view.
      RoundTextView takeMoney = (RoundTextView) rootView.findViewById(id);
      if (takeMoney == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all child lookups, so a root of
      // another type throws ClassCastException even when every child exists.
      return new CommonSdkStepFragmentStepBinding((ConstraintLayout) rootView, addTips, audioRedPack,
          countPermission, crashIcon, crashLayout, crashOut, deviceId, floatIcon1, floatIcon2,
          floatIcon3, flyView, getCrash, middleMan, middleRedBag, moneyCount, moneyLayout, newIcon,
          newLayout, newTitle, payoutsButton, payoutsIcon, payoutsLayout, payoutsTitle,
          permissionIcon, progress, progressTv, redPackIcon, redPackRecharge, rewardMoney, signIn,
          signInIcon, signInLayout, signInTv, startGuess, statement, stepCount, stepText, stepTv,
          takeMoney);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCodec.encode followed by the resource name; throwing here
    // means bind never returns null, which keeps its NonNull contract.
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
