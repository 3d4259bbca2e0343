/*
 * Binds the poem-list screen: a ConstraintLayout root holding a back ImageView, a RecyclerView for
 * the list, and a title TextView. The inflate overloads build the view tree from the layout and
 * pass its root to bind. bind finds the three children by id in a fixed order before constructing
 * the binding. The first id that cannot be found ends the lookups and is reported by name in a
 * thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * A generated binding for layout/education_activity_poems_list.xml
 */
public final class EducationActivityPoemsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPoems;

  @NonNull
  public final TextView tvTitle;

  private EducationActivityPoemsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvPoems, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvPoems = rvPoems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPoemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind requires.
    // When attaching is requested, the addView below handles it.
    View root = inflater.inflate(R.layout.education_activity_poems_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemsListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to the unresolved view's id, so the exception can
    // name it.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvPoems;
      RecyclerView rvPoems = (RecyclerView) rootView.findViewById(id);
      if (rvPoems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three found views go straight into the private constructor, and the root is cast to
      // ConstraintLayout.
      return new EducationActivityPoemsListBinding((ConstraintLayout) rootView, ivBack, rvPoems,
          tvTitle);
    }
    // For example, a layout without the list view reports the entry rvPoems in its full
    // "package:id/entry" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
