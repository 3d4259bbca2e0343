/*
 * Inflates the plan fragment layout and looks up its background image, plan list, empty view, add
 * button and sort button, keeping them as final fields for callers. inflate always creates the
 * view unattached and adds it to the parent only when asked, and bind does all the lookups. If any
 * view is missing, bind throws instead of returning a partial binding.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCodec;

public final class ComponentFragmentPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnSort;

  private ComponentFragmentPlanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground,
      @NonNull RecyclerView rvPlan,
      @NonNull LinearLayout layoutEmpty,
      @NonNull TextView btnAdd,
      @NonNull TextView btnSort) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.rvPlan = rvPlan;
    this.layoutEmpty = layoutEmpty;
    this.btnAdd = btnAdd;
    this.btnSort = btnSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false in this form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards still returns the layout's own root.
    // Inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.component_fragment_plan, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentPlanBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. When
    // several views are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.plan_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.plan_recycler;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.plan_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.plan_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.plan_sort;
      TextView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new ComponentFragmentPlanBinding((FrameLayout) rootView, ivBackground, rvPlan, layoutEmpty, btnAdd, btnSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns a package:type/entry name, so a missing sort button gives a message
    // ending in id/plan_sort.
    throw new NullPointerException(StringCodec.decode("")
            .concat(missingId));
  }
}
