/*
 * Binds the red-bag package layout: inflate builds the view tree and hands its root to bind, which
 * looks up seven named children in a fixed order and passes them with the ConstraintLayout root to
 * the private constructor. The first id not found ends the lookups and is named in a
 * NullPointerException message, so callers receive either a complete binding or an exception.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewJixiangRedbagPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView selection;

  @NonNull
  public final RoundTextView hot;

  @NonNull
  public final RoundTextView popular;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private EducationViewJixiangRedbagPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView selection, @NonNull RoundTextView hot, @NonNull RoundTextView popular,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.selection = selection;
    this.hot = hot;
    this.popular = popular;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind received, which is the view inflate created when the binding
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static EducationViewJixiangRedbagPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewJixiangRedbagPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root; parent, when given, only
    // informs its layout params.
    View root = inflater.inflate(R.layout.education_view_jixiang_redbag_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewJixiangRedbagPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant is named Selection with a capital S while the field is selection; lookups
      // use the resource id, not the field name.
      id = R.id.Selection;
      RoundTextView selection = rootView.findViewById(id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.hot;
      RoundTextView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.popular;
      RoundTextView popular = rootView.findViewById(id);
      if (popular == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared local type, so a view of another
      // class under text1 or text2 fails with a ClassCastException rather than the missing-id
      // exception.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires a ConstraintLayout.
      return new EducationViewJixiangRedbagPackageBinding((ConstraintLayout) rootView, selection,
          hot, popular, recycler1, recycler2, text1, text2);
    }
    // Runs only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
