/*
 * Binds the idiom-search screen: a ConstraintLayout root with six children. They are a back
 * ImageView, a RecyclerView, an EditText, a TextView next to it, and the views held in nullIv and
 * nullTv. The inflate overloads create the view tree from the layout and pass its root to bind.
 * bind looks up each child by its underscore-style resource id, such as idiom_searchBt, in a fixed
 * order. It constructs the binding only when all six are present, and otherwise throws an
 * exception naming the first id that was missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * A generated binding for layout/education_activity_search_idiom.xml
 */
public final class EducationActivitySearchIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idiomBack;

  @NonNull
  public final RecyclerView idiomRecycler;

  @NonNull
  public final EditText idiomSearch;

  @NonNull
  public final TextView idiomSearchBt;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  /**
   * Private; bind passes all six children to it, each already checked for null.
   */
  private EducationActivitySearchIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idiomBack, @NonNull RecyclerView idiomRecycler,
      @NonNull EditText idiomSearch, @NonNull TextView idiomSearchBt, @NonNull ImageView nullIv,
      @NonNull TextView nullTv) {
    this.rootView = rootView;
    this.idiomBack = idiomBack;
    this.idiomRecycler = idiomRecycler;
    this.idiomSearch = idiomSearch;
    this.idiomSearchBt = idiomSearchBt;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the caller must place the returned root in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's own root, which bind casts and
    // searches. The later addView attaches it when requested.
    View root = inflater.inflate(R.layout.education_activity_search_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share this labeled block. The first null one breaks out with id still holding
    // its resource id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.idiom_back;
      ImageView idiomBack = (ImageView) rootView.findViewById(id);
      if (idiomBack == null) {
        break missingId;
      }

      id = R.id.idiom_recycler;
      RecyclerView idiomRecycler = (RecyclerView) rootView.findViewById(id);
      if (idiomRecycler == null) {
        break missingId;
      }

      id = R.id.idiom_search;
      // The view under idiom_search must be an EditText or a subclass of it. A view of any other
      // type fails this cast with ClassCastException.
      EditText idiomSearch = (EditText) rootView.findViewById(id);
      if (idiomSearch == null) {
        break missingId;
      }

      // The resource id idiom_searchBt mixes an underscore with camel case, and the field becomes
      // idiomSearchBt.
      id = R.id.idiom_searchBt;
      TextView idiomSearchBt = (TextView) rootView.findViewById(id);
      if (idiomSearchBt == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = (ImageView) rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = (TextView) rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      // All six children are resolved at this point. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new EducationActivitySearchIdiomBinding((ConstraintLayout) rootView, idiomBack,
          idiomRecycler, idiomSearch, idiomSearchBt, nullIv, nullTv);
    }
    // Reached only by a break. For example, a missing null_tv gives a message ending in the full
    // resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
