/*
 * View binding for the title-collect layout, with no bindable variables. inflate builds the
 * layout, and bind pulls its five child views by id into final fields, throwing as soon as one is
 * absent. bind casts the root, so it must be a ConstraintLayout.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationFragmentTitleColltectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerDetail;

  private EducationFragmentTitleColltectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView nullIv, @NonNull TextView nullTv,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerDetail) {
    this.rootView = rootView;
    this.group = group;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.recycler = recycler;
    this.recyclerDetail = recyclerDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent's layout params apply
    // while the add happens explicitly below; passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.education_fragment_title_colltect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first view that was not found. The lookups run in this order: group, null_iv,
    // null_tv, recycler, recycler_detail.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = rootView.findViewById(id);
      if (recyclerDetail == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws if the root is not a
      // ConstraintLayout.
      return new EducationFragmentTitleColltectBinding((ConstraintLayout) rootView, group, nullIv,
          nullTv, recycler, recyclerDetail);
    }
    // The thrown message ends with the resource name of that missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
