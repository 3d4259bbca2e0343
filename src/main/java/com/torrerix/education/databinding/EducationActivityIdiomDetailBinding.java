/*
 * Gives typed access to the views of R.layout.education_activity_idiom_detail, including four
 * included sections that are wrapped in their own EducationIncludeIdiomBinding objects rather than
 * held as raw views. inflate inflates the layout without attaching it first, then passes its root
 * to bind. bind finds each required id in order; for the included sections it turns the found view
 * into a nested binding straight away. If any lookup returns null, it throws, naming that id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityIdiomDetailBinding implements ViewBinding {
  /**
   * The layout's root as passed to bind; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * idiom1 to idiom4 hold bindings, not views; each wraps the view found under idiom_1 to idiom_4
   * and gives access to that section's own children.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiom1;

  @NonNull
  public final EducationIncludeIdiomBinding idiom2;

  @NonNull
  public final EducationIncludeIdiomBinding idiom3;

  @NonNull
  public final EducationIncludeIdiomBinding idiom4;

  @NonNull
  public final ImageView idiomBack;

  @NonNull
  public final TextView idiomExample;

  @NonNull
  public final TextView idiomExampleTv;

  @NonNull
  public final TextView idiomExplain;

  @NonNull
  public final TextView idiomExplainTv;

  @NonNull
  public final TextView idiomFrom;

  @NonNull
  public final TextView idiomFromTv;

  @NonNull
  public final RoundConstraintLayout idiomLayout;

  @NonNull
  public final LinearLayout idiomLayout1;

  @NonNull
  public final TextView idiomTitle;

  /**
   * Private, so every instance is built by bind after all 14 lookups succeed; it only stores the
   * references.
   */
  private EducationActivityIdiomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EducationIncludeIdiomBinding idiom1, @NonNull EducationIncludeIdiomBinding idiom2,
      @NonNull EducationIncludeIdiomBinding idiom3, @NonNull EducationIncludeIdiomBinding idiom4,
      @NonNull ImageView idiomBack, @NonNull TextView idiomExample,
      @NonNull TextView idiomExampleTv, @NonNull TextView idiomExplain,
      @NonNull TextView idiomExplainTv, @NonNull TextView idiomFrom,
      @NonNull TextView idiomFromTv, @NonNull RoundConstraintLayout idiomLayout,
      @NonNull LinearLayout idiomLayout1, @NonNull TextView idiomTitle) {
    this.rootView = rootView;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomBack = idiomBack;
    this.idiomExample = idiomExample;
    this.idiomExampleTv = idiomExampleTv;
    this.idiomExplain = idiomExplain;
    this.idiomExplainTv = idiomExplainTv;
    this.idiomFrom = idiomFrom;
    this.idiomFromTv = idiomFromTv;
    this.idiomLayout = idiomLayout;
    this.idiomLayout1 = idiomLayout1;
    this.idiomTitle = idiomTitle;
  }

  /**
   * Returns the root stored at construction, the view bind was called with.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent LayoutParams are built for the
   * root.
   */
  @NonNull
  public static EducationActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false keeps the returned view as the layout's root, which bind needs, while
   * parent still supplies LayoutParams. Attaching is then done by hand, and a non-null parent is
   * required whenever attachToParent is true.
   */
  @NonNull
  public static EducationActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_idiom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id at any depth, since
   * findViewById searches the whole subtree.
   */
  @NonNull
  public static EducationActivityIdiomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // An include is looked up as a plain View because only the nested bind needs it, and its
      // null check comes first so that a missing include is reported under its own id.
      id = R.id.idiom_1;
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so if idiom_1 is present but
      // idiom_2 is missing, binding_idiom1 has already been created when the break leaves id at
      // R.id.idiom_2.
      EducationIncludeIdiomBinding binding_idiom1 = EducationIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom2 = EducationIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom3 = EducationIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom4 = EducationIncludeIdiomBinding.bind(idiom4);

      id = R.id.idiom_back;
      ImageView idiomBack = rootView.findViewById(id);
      if (idiomBack == null) {
        break missingId;
      }

      id = R.id.idiom_example;
      TextView idiomExample = rootView.findViewById(id);
      if (idiomExample == null) {
        break missingId;
      }

      // Ids here mix underscores and camel case (idiom_exampleTv), while the fields are pure camel
      // case, so a rename in the layout must be matched in this lookup.
      id = R.id.idiom_exampleTv;
      TextView idiomExampleTv = rootView.findViewById(id);
      if (idiomExampleTv == null) {
        break missingId;
      }

      id = R.id.idiom_explain;
      TextView idiomExplain = rootView.findViewById(id);
      if (idiomExplain == null) {
        break missingId;
      }

      id = R.id.idiom_explainTv;
      TextView idiomExplainTv = rootView.findViewById(id);
      if (idiomExplainTv == null) {
        break missingId;
      }

      id = R.id.idiom_from;
      TextView idiomFrom = rootView.findViewById(id);
      if (idiomFrom == null) {
        break missingId;
      }

      id = R.id.idiom_fromTv;
      TextView idiomFromTv = rootView.findViewById(id);
      if (idiomFromTv == null) {
        break missingId;
      }

      id = R.id.idiom_layout;
      RoundConstraintLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.idiom_layout1;
      LinearLayout idiomLayout1 = rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.idiom_title;
      TextView idiomTitle = rootView.findViewById(id);
      if (idiomTitle == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeed. Argument order must match the constructor, where
      // several TextView parameters sit side by side and could be swapped without a compile error.
      return new EducationActivityIdiomDetailBinding((ConstraintLayout) rootView, binding_idiom1,
          binding_idiom2, binding_idiom3, binding_idiom4, idiomBack, idiomExample, idiomExampleTv,
          idiomExplain, idiomExplainTv, idiomFrom, idiomFromTv, idiomLayout, idiomLayout1,
          idiomTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by that name; nothing partial is
    // returned.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
