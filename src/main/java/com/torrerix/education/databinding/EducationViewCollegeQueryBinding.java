/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout: an edit
 * box, image views, two Spinners, a RecyclerView, text views, rounded containers and six fields
 * typed only as View. Both inflate overloads build the tree from the layout resource and pass it
 * to bind, which looks up all 22 children by id in a fixed order. It throws naming the first one
 * not found, and otherwise passes them all to the private constructor, so an instance always has
 * every field non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewCollegeQueryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundEditText edSearch;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTypeSelect;

  @NonNull
  public final RoundConstraintLayout provinceSelectContainer;

  /**
   * Only the reference is held; this class sets no adapter or layout manager, so callers supply
   * those before it can show items.
   */
  @NonNull
  public final RecyclerView schoolRv;

  @NonNull
  public final RoundConstraintLayout searchContainer;

  @NonNull
  public final TextView tvLogo;

  /**
   * Typed as Spinner, like tvType, though other tv-prefixed fields are TextViews; a view of
   * another type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final Spinner tvProvince;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolProvince;

  @NonNull
  public final TextView tvSchoolType;

  /**
   * Typed as RoundTextView rather than plain TextView, so bind requires that class under this id.
   */
  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final Spinner tvType;

  @NonNull
  public final RoundConstraintLayout typeSelectContainer;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  /**
   * Private, so bind is the only path to an instance; the six trailing View parameters and the
   * runs of TextView parameters accept each other's arguments, so their order must match the call
   * in bind exactly.
   */
  private EducationViewCollegeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText edSearch, @NonNull ImageView ivAllSelect, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTypeSelect, @NonNull RoundConstraintLayout provinceSelectContainer,
      @NonNull RecyclerView schoolRv, @NonNull RoundConstraintLayout searchContainer,
      @NonNull TextView tvLogo, @NonNull Spinner tvProvince, @NonNull TextView tvRank,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolProvince,
      @NonNull TextView tvSchoolType, @NonNull RoundTextView tvSearch, @NonNull Spinner tvType,
      @NonNull RoundConstraintLayout typeSelectContainer, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4, @NonNull View v5, @NonNull View v6) {
    this.root = rootView;
    this.edSearch = edSearch;
    this.ivAllSelect = ivAllSelect;
    this.ivSearch = ivSearch;
    this.ivTypeSelect = ivTypeSelect;
    this.provinceSelectContainer = provinceSelectContainer;
    this.schoolRv = schoolRv;
    this.searchContainer = searchContainer;
    this.tvLogo = tvLogo;
    this.tvProvince = tvProvince;
    this.tvRank = tvRank;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolProvince = tvSchoolProvince;
    this.tvSchoolType = tvSchoolType;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
    this.typeSelectContainer = typeSelectContainer;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.education_view_college_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or subclass; otherwise the cast at the end throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static EducationViewCollegeQueryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // Example: if tvRank is absent, the nine lookups from edSearch through tvProvince succeed, id
    // becomes R.id.tvRank, the break leaves it there, and that name goes into the exception.
    missingId: {
      id = R.id.edSearch;
      RoundEditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivAllSelect;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTypeSelect;
      ImageView ivTypeSelect = rootView.findViewById(id);
      if (ivTypeSelect == null) {
        break missingId;
      }

      id = R.id.provinceSelectContainer;
      RoundConstraintLayout provinceSelectContainer = rootView.findViewById(id);
      if (provinceSelectContainer == null) {
        break missingId;
      }

      id = R.id.schoolRv;
      RecyclerView schoolRv = rootView.findViewById(id);
      if (schoolRv == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RoundConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      Spinner tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSchoolProvince;
      TextView tvSchoolProvince = rootView.findViewById(id);
      if (tvSchoolProvince == null) {
        break missingId;
      }

      id = R.id.tvSchoolType;
      TextView tvSchoolType = rootView.findViewById(id);
      if (tvSchoolType == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvType;
      Spinner tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.typeSelectContainer;
      RoundConstraintLayout typeSelectContainer = rootView.findViewById(id);
      if (typeSelectContainer == null) {
        break missingId;
      }

      id = R.id.v1;
      // This and the five lookups after it are declared as View, so any view class passes here,
      // unlike the typed lookups above.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null; argument order mirrors the
      // constructor's parameter list.
      return new EducationViewCollegeQueryBinding((ConstraintLayout) rootView, edSearch, ivAllSelect,
          ivSearch, ivTypeSelect, provinceSelectContainer, schoolRv, searchContainer, tvLogo,
          tvProvince, tvRank, tvSchoolName, tvSchoolProvince, tvSchoolType, tvSearch, tvType,
          typeSelectContainer, v1, v2, v3, v4, v5, v6);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a message ending in the missing view's resource name.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
