/*
 * Binds the education_view_idiom_store layout to its EditText, RecyclerView and RoundTextView
 * children. inflate creates the layout detached, optionally adds it to a parent, and passes it to
 * bind. bind finds the three children by their underscore-named ids and builds the binding, or
 * throws naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * Field names are camel case while the ids looked up in bind are idiom_et, idiom_recycler and
 * idiom_search. Renaming an id in the layout means changing the matching lookup.
 */
public final class EducationViewIdiomStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText idiomEt;

  @NonNull
  public final RecyclerView idiomRecycler;

  @NonNull
  public final RoundTextView idiomSearch;

  private EducationViewIdiomStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText idiomEt, @NonNull RecyclerView idiomRecycler,
      @NonNull RoundTextView idiomSearch) {
    this.root = rootView;
    this.idiomEt = idiomEt;
    this.idiomRecycler = idiomRecycler;
    this.idiomSearch = idiomSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewIdiomStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true with a null parent,
    // addView below throws.
    View root = inflater.inflate(R.layout.education_view_idiom_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomStoreBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one leaves the block and is reported below.
    int id;
    // With idiom_recycler absent, idiomEt is found, id becomes R.id.idiom_recycler, and the break
    // skips the idiom_search lookup.
    missingId: {
      id = R.id.idiom_et;
      EditText idiomEt = rootView.findViewById(id);
      if (idiomEt == null) {
        break missingId;
      }

      id = R.id.idiom_recycler;
      RecyclerView idiomRecycler = rootView.findViewById(id);
      if (idiomRecycler == null) {
        break missingId;
      }

      id = R.id.idiom_search;
      RoundTextView idiomSearch = rootView.findViewById(id);
      if (idiomSearch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new EducationViewIdiomStoreBinding((ConstraintLayout) rootView, idiomEt, idiomRecycler,
          idiomSearch);
    }
    // Reached only by a break, so the name is that of the first missing child and ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
