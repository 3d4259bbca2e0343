/*
 * Binds the change-plan dialog layout, which has twelve looked-up children. They are
 * RoundTextViews for a button, a container and cup and ml min, number and plus views, plus an
 * ImageView, a title TextView and two LinearLayouts. inflate creates the tree and hands its root
 * to bind. bind fetches every child by id in a fixed order and builds the instance only when all
 * twelve are present; otherwise it throws, naming the first absent id. The finished binding never
 * changes, and callers use the public fields and getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class WalkEasilyDrinkChangePlanDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView changePlanBt;

  @NonNull
  public final RoundTextView changePlanContainer;

  @NonNull
  public final RoundTextView changePlanCupMin;

  @NonNull
  public final RoundTextView changePlanCupNumber;

  @NonNull
  public final RoundTextView changePlanCupPlus;

  @NonNull
  public final ImageView changePlanExist;

  @NonNull
  public final RoundTextView changePlanMlMin;

  @NonNull
  public final RoundTextView changePlanMlNumber;

  @NonNull
  public final RoundTextView changePlanMlPlus;

  @NonNull
  public final TextView changePlanTitle;

  @NonNull
  public final LinearLayout changePlanVer1;

  @NonNull
  public final LinearLayout changePlanVer2;

  /**
   * Takes the views in the same order in which bind resolves them, root first; each argument is
   * stored unchanged in a final field.
   */
  private WalkEasilyDrinkChangePlanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView changePlanBt, @NonNull RoundTextView changePlanContainer,
      @NonNull RoundTextView changePlanCupMin, @NonNull RoundTextView changePlanCupNumber,
      @NonNull RoundTextView changePlanCupPlus, @NonNull ImageView changePlanExist,
      @NonNull RoundTextView changePlanMlMin, @NonNull RoundTextView changePlanMlNumber,
      @NonNull RoundTextView changePlanMlPlus, @NonNull TextView changePlanTitle,
      @NonNull LinearLayout changePlanVer1, @NonNull LinearLayout changePlanVer2) {
    this.rootView = rootView;
    this.changePlanBt = changePlanBt;
    this.changePlanContainer = changePlanContainer;
    this.changePlanCupMin = changePlanCupMin;
    this.changePlanCupNumber = changePlanCupNumber;
    this.changePlanCupPlus = changePlanCupPlus;
    this.changePlanExist = changePlanExist;
    this.changePlanMlMin = changePlanMlMin;
    this.changePlanMlNumber = changePlanMlNumber;
    this.changePlanMlPlus = changePlanMlPlus;
    this.changePlanTitle = changePlanTitle;
    this.changePlanVer1 = changePlanVer1;
    this.changePlanVer2 = changePlanVer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkEasilyDrinkChangePlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkEasilyDrinkChangePlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so that it returns the dialog root rather than parent;
    // any parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.walk_easily_drink_change_plan_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkEasilyDrinkChangePlanDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If changePlan_cup_plus is absent, for
    // example, the block is left after the fifth lookup with id set to R.id.changePlan_cup_plus,
    // and the remaining seven lookups never run.
    missingId: {
      id = R.id.changePlan_bt;
      RoundTextView changePlanBt = (RoundTextView) rootView.findViewById(id);
      if (changePlanBt == null) {
        break missingId;
      }

      id = R.id.changePlan_container;
      RoundTextView changePlanContainer = (RoundTextView) rootView.findViewById(id);
      if (changePlanContainer == null) {
        break missingId;
      }

      id = R.id.changePlan_cup_min;
      RoundTextView changePlanCupMin = (RoundTextView) rootView.findViewById(id);
      if (changePlanCupMin == null) {
        break missingId;
      }

      id = R.id.changePlan_cup_number;
      RoundTextView changePlanCupNumber = (RoundTextView) rootView.findViewById(id);
      if (changePlanCupNumber == null) {
        break missingId;
      }

      id = R.id.changePlan_cup_plus;
      RoundTextView changePlanCupPlus = (RoundTextView) rootView.findViewById(id);
      if (changePlanCupPlus == null) {
        break missingId;
      }

      id = R.id.changePlan_exist;
      // changePlanExist is the one ImageView among the children; a view under this id that is not
      // an ImageView fails the cast with ClassCastException.
      ImageView changePlanExist = (ImageView) rootView.findViewById(id);
      if (changePlanExist == null) {
        break missingId;
      }

      id = R.id.changePlan_ml_min;
      RoundTextView changePlanMlMin = (RoundTextView) rootView.findViewById(id);
      if (changePlanMlMin == null) {
        break missingId;
      }

      id = R.id.changePlan_ml_number;
      RoundTextView changePlanMlNumber = (RoundTextView) rootView.findViewById(id);
      if (changePlanMlNumber == null) {
        break missingId;
      }

      id = R.id.changePlan_ml_plus;
      RoundTextView changePlanMlPlus = (RoundTextView) rootView.findViewById(id);
      if (changePlanMlPlus == null) {
        break missingId;
      }

      id = R.id.changePlan_title;
      TextView changePlanTitle = (TextView) rootView.findViewById(id);
      if (changePlanTitle == null) {
        break missingId;
      }

      id = R.id.changePlan_ver1;
      LinearLayout changePlanVer1 = (LinearLayout) rootView.findViewById(id);
      if (changePlanVer1 == null) {
        break missingId;
      }

      id = R.id.changePlan_ver2;
      LinearLayout changePlanVer2 = (LinearLayout) rootView.findViewById(id);
      if (changePlanVer2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root itself is cast to ConstraintLayout,
      // so a different root class fails here.
      return new WalkEasilyDrinkChangePlanDialogBinding((ConstraintLayout) rootView, changePlanBt,
          changePlanContainer, changePlanCupMin, changePlanCupNumber, changePlanCupPlus,
          changePlanExist, changePlanMlMin, changePlanMlNumber, changePlanMlPlus, changePlanTitle,
          changePlanVer1, changePlanVer2);
    }
    // Converts the missing id into its full resource name so the exception message ends with the
    // entry that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
