/*
 * Binds the education_view_music_theory layout: a RoundTextView, a TextView and five included
 * views, each wrapped in its own EducationItemMusicKnowledegeBinding. inflate builds the hierarchy
 * detached, optionally adds it to a parent and calls bind. bind finds each child by id in order.
 * For each included view it first checks that the view exists and then passes it to
 * EducationItemMusicKnowledegeBinding.bind, so the nested bindings are created one at a time as
 * the lookups proceed. The first missing id leads to a NullPointerException naming it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewMusicTheoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final TextView title;

  /**
   * The included views are exposed only through these nested bindings, not as plain View fields.
   */
  @NonNull
  public final EducationItemMusicKnowledegeBinding ver11;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver2;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver3;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver4;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver5;

  private EducationViewMusicTheoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container1, @NonNull TextView title,
      @NonNull EducationItemMusicKnowledegeBinding ver11,
      @NonNull EducationItemMusicKnowledegeBinding ver2,
      @NonNull EducationItemMusicKnowledegeBinding ver3,
      @NonNull EducationItemMusicKnowledegeBinding ver4,
      @NonNull EducationItemMusicKnowledegeBinding ver5) {
    this.root = rootView;
    this.container1 = container1;
    this.title = title;
    this.ver11 = ver11;
    this.ver2 = ver2;
    this.ver3 = ver3;
    this.ver4 = ver4;
    this.ver5 = ver5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and bound; a given parent only
    // supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.education_view_music_theory, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id naming the missing view. Included views are checked the
    // same way before any nested binding is made for them.
    missingId: {
      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ver11;
      // The included view is fetched as a plain View and handed to the nested binding only after
      // the null check, so the nested bind is never called with null.
      View ver11 = rootView.findViewById(id);
      if (ver11 == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves the method before ver2 through ver5 are
      // looked up.
      EducationItemMusicKnowledegeBinding binding_ver11 = EducationItemMusicKnowledegeBinding.bind(ver11);

      id = R.id.ver2;
      View ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver2 = EducationItemMusicKnowledegeBinding.bind(ver2);

      id = R.id.ver3;
      View ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver3 = EducationItemMusicKnowledegeBinding.bind(ver3);

      id = R.id.ver4;
      View ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver4 = EducationItemMusicKnowledegeBinding.bind(ver4);

      id = R.id.ver5;
      View ver5 = rootView.findViewById(id);
      if (ver5 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver5 = EducationItemMusicKnowledegeBinding.bind(ver5);

      // Reached only after all seven lookups and five nested binds succeed; the cast fails if the
      // layout root is not a ConstraintLayout.
      return new EducationViewMusicTheoryBinding((ConstraintLayout) rootView, container1, title,
          binding_ver11, binding_ver2, binding_ver3, binding_ver4, binding_ver5);
    }
    // Only ids from the direct lookups above are reported here; a failure inside a nested bind
    // does not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
