/*
 * Binds the education_view_idiom_line layout, a ConstraintLayout holding a LineView and two
 * RecyclerViews, to typed fields. Both inflate overloads lead into bind, which looks up the three
 * children in order and builds the binding only when all are present; otherwise it throws with the
 * missing id's name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.torrerix.education.view.LineView;

import unnamed.StringCodec;

public final class EducationViewIdiomLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LineView line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  /**
   * recycler and recycler2 share a type, so swapping their arguments would compile but bind each
   * field to the other list.
   */
  private EducationViewIdiomLineBinding(@NonNull ConstraintLayout rootView, @NonNull LineView line,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2) {
    this.root = rootView;
    this.line = line;
    this.recycler = recycler;
    this.recycler2 = recycler2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewIdiomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then attached by hand, so the result is the layout root
    // and not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_idiom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast in the constructor call to succeed.
   */
  @NonNull
  public static EducationViewIdiomLineBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.line;
      LineView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // If only recycler2 is missing, line and recycler were found and id now holds
      // R.id.recycler2, which the message below reports.
      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      return new EducationViewIdiomLineBinding((ConstraintLayout) rootView, line, recycler,
          recycler2);
    }
    // getResourceName turns the failing id into a readable name, and the exception message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
