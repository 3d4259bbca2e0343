/*
 * Binds the component_walk_easily_drink_view layout: a ConstraintLayout root with two
 * RoundTextViews, two TextViews and a RecyclerView, each found under a drink_ id. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks the five children up in a
 * fixed order and builds the binding only if none is missing. Otherwise it throws, naming the
 * missing id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class ComponentWalkEasilyDrinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView changePlan;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView have;

  @NonNull
  public final TextView history;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The constructor's parameter names differ from the field names, but the assignment order maps
   * each one to its field, e.g. drinkChangePlan to changePlan. Only bind calls it, with every view
   * non-null.
   */
  private ComponentWalkEasilyDrinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView drinkChangePlan, @NonNull RoundTextView drinkContainer,
      @NonNull TextView drinkHave, @NonNull TextView drinkHistory,
      @NonNull RecyclerView drinkRecycler) {
    this.rootLayout = rootView;
    this.changePlan = drinkChangePlan;
    this.container = drinkContainer;
    this.have = drinkHave;
    this.history = drinkHistory;
    this.recycler = drinkRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without LayoutParams derived from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. The parent, when given, still
    // supplies LayoutParams. The root is then added by hand only if attachToParent is true.
    View root = inflater.inflate(R.layout.component_walk_easily_drink_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the order changePlan, container, have, history, recycler. With the first
      // three found and history missing, id is R.id.drink_history at the break, and recycler is
      // never looked up.
      id = R.id.drink_changePlan;
      RoundTextView changePlan = rootView.findViewById(id);
      if (changePlan == null) {
        break missingId;
      }

      id = R.id.drink_container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drink_have;
      TextView have = rootView.findViewById(id);
      if (have == null) {
        break missingId;
      }

      id = R.id.drink_history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.drink_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. A root that is not a
      // ConstraintLayout makes the cast throw ClassCastException.
      return new ComponentWalkEasilyDrinkViewBinding((ConstraintLayout) rootView, changePlan,
          container, have, history, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded StringCodec string joined to the resource name of the
    // failed id.
    throw new NullPointerException(StringCodec.decode("")
            .concat(missingId));
  }
}
