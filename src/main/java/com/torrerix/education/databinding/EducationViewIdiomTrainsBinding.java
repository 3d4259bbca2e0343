/*
 * Binds the idiom-trains layout into typed fields: inflate creates the view tree and passes its
 * root to bind, which looks up each expected child by id and stops at the first one missing. Five
 * child slots are included layouts, so bind wraps each found view in its own head or carriage
 * binding before calling the private constructor. A missing id raises a NullPointerException
 * carrying that id's resource name, so a binding object exists only when every lookup succeeded.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * Holds the root and child views of one inflated layout; every field is final and set once in the
 * constructor, so the references stay fixed for the binding's life.
 */
public final class EducationViewIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage0;

  /**
   * Sub-binding for the included head layout, found under id no1, which sits between the no0 and
   * no2 carriage ids.
   */
  @NonNull
  public final EducationIncludeIdiomTrainsHeadBinding head;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage2;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage3;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage4;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final LinearLayout trainsLayout;

  @NonNull
  public final RoundTextView wrong;

  private EducationViewIdiomTrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickArea, @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage0,
      @NonNull EducationIncludeIdiomTrainsHeadBinding head,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage2,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage3,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage4, @NonNull RecyclerView recycler,
      @NonNull HorizontalScrollView scrollLayout, @NonNull LinearLayout trainsLayout,
      @NonNull RoundTextView wrong) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.carriage0 = carriage0;
    this.head = head;
    this.carriage2 = carriage2;
    this.carriage3 = carriage3;
    this.carriage4 = carriage4;
    this.recycler = recycler;
    this.scrollLayout = scrollLayout;
    this.trainsLayout = trainsLayout;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no parent layout params and the
   * caller must place it in a hierarchy.
   */
  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.education_view_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; because id is set
    // before every lookup, it always holds the id that failed.
    missingId: {
      id = R.id.click;
      View clickArea = rootView.findViewById(id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.no0;
      View carriage0 = rootView.findViewById(id);
      if (carriage0 == null) {
        break missingId;
      }
      // The included layout's own bind checks its inner views and can throw in turn, before the
      // remaining outer ids are checked.
      EducationIncludeIdiomTrainsCarriageBinding binding_carriage0 = EducationIncludeIdiomTrainsCarriageBinding.bind(carriage0);

      id = R.id.no1;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsHeadBinding binding_head = EducationIncludeIdiomTrainsHeadBinding.bind(head);

      id = R.id.no2;
      View carriage2 = rootView.findViewById(id);
      if (carriage2 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_carriage2 = EducationIncludeIdiomTrainsCarriageBinding.bind(carriage2);

      id = R.id.no3;
      View carriage3 = rootView.findViewById(id);
      if (carriage3 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_carriage3 = EducationIncludeIdiomTrainsCarriageBinding.bind(carriage3);

      id = R.id.no4;
      View carriage4 = rootView.findViewById(id);
      if (carriage4 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_carriage4 = EducationIncludeIdiomTrainsCarriageBinding.bind(carriage4);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.trains_layout;
      LinearLayout trainsLayout = rootView.findViewById(id);
      if (trainsLayout == null) {
        break missingId;
      }

      id = R.id.wrong;
      RoundTextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new EducationViewIdiomTrainsBinding((ConstraintLayout) rootView, clickArea,
          binding_carriage0, binding_head, binding_carriage2, binding_carriage3, binding_carriage4,
          recycler, scrollLayout, trainsLayout, wrong);
    }
    // Turns the failing numeric id into its full resource name, in the package:id/entry form, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCodec.encode result with the resource name appended.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
