/*
 * Binds the education_activity_knowledge_parkour_answer layout, whose root is a
 * RoundConstraintLayout, to a typed holder. Besides plain views it holds four nested
 * EducationItemKnowledgeParkourListBinding objects, named first through fourth. bind builds each
 * of these from the view found under its ID. bind checks the IDs in a fixed order and throws on
 * the first one that is absent. The inflate overloads inflate detached, optionally attach, and
 * then call bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * Mixes direct view references with four child binding objects; the child bindings are not View
 * instances and expose their own fields.
 */
public final class EducationActivityKnowledgeParkourAnswerBinding implements ViewBinding {
  /**
   * Typed RoundConstraintLayout, so getRoot and the cast in bind both require that root class.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  /**
   * Built by EducationItemKnowledgeParkourListBinding.bind from the view with ID first; second,
   * third and fourth are built the same way from their own IDs.
   */
  @NonNull
  public final EducationItemKnowledgeParkourListBinding first;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding fourth;

  @NonNull
  public final RoundImageView img;

  /**
   * The four circle fields come from IDs roundCircleView through roundCircleView4, and roundText4
   * comes from roundTextView4, so field names and resource IDs differ.
   */
  @NonNull
  public final RoundCircleView roundCircle1;

  @NonNull
  public final RoundCircleView roundCircle2;

  @NonNull
  public final RoundCircleView roundCircle3;

  @NonNull
  public final RoundCircleView roundCircle4;

  @NonNull
  public final RoundTextView roundText4;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding second;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding third;

  /**
   * Parameter roundCircleView maps to field roundCircle1, and so on up to roundCircleView4 to
   * roundCircle4. Keep this order when adding arguments, because bind passes them positionally.
   */
  private EducationActivityKnowledgeParkourAnswerBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull EducationItemKnowledgeParkourListBinding first,
      @NonNull EducationItemKnowledgeParkourListBinding fourth, @NonNull RoundImageView img,
      @NonNull RoundCircleView roundCircleView, @NonNull RoundCircleView roundCircleView2,
      @NonNull RoundCircleView roundCircleView3, @NonNull RoundCircleView roundCircleView4,
      @NonNull RoundTextView roundTextView4, @NonNull EducationItemKnowledgeParkourListBinding second,
      @NonNull TextView textView36, @NonNull EducationItemKnowledgeParkourListBinding third) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.first = first;
    this.fourth = fourth;
    this.img = img;
    this.roundCircle1 = roundCircleView;
    this.roundCircle2 = roundCircleView2;
    this.roundCircle3 = roundCircleView3;
    this.roundCircle4 = roundCircleView4;
    this.roundText4 = roundTextView4;
    this.second = second;
    this.textView36 = textView36;
    this.third = third;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the stored RoundConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; attaching, if
    // requested, is done on the next line.
    View root = inflater.inflate(R.layout.education_activity_knowledge_parkour_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id tracks the ID being checked, so a break carries the missing one out of the block.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      // Looked up as a plain View because the nested binding's bind takes the view under this ID.
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null for this ID; the
      // same order holds for fourth, second and third.
      EducationItemKnowledgeParkourListBinding binding_first = EducationItemKnowledgeParkourListBinding.bind(first);

      // The lookup order differs from the field order, and fourth is checked before img. If only
      // fourth were missing, backNav and first would succeed and id would end as R.id.fourth.
      id = R.id.fourth;
      View fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_fourth = EducationItemKnowledgeParkourListBinding.bind(fourth);

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.roundCircleView;
      RoundCircleView roundCircle1 = rootView.findViewById(id);
      if (roundCircle1 == null) {
        break missingId;
      }

      id = R.id.roundCircleView2;
      RoundCircleView roundCircle2 = rootView.findViewById(id);
      if (roundCircle2 == null) {
        break missingId;
      }

      id = R.id.roundCircleView3;
      RoundCircleView roundCircle3 = rootView.findViewById(id);
      if (roundCircle3 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircle4 = rootView.findViewById(id);
      if (roundCircle4 == null) {
        break missingId;
      }

      id = R.id.roundTextView4;
      RoundTextView roundText4 = rootView.findViewById(id);
      if (roundText4 == null) {
        break missingId;
      }

      id = R.id.second;
      View second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_second = EducationItemKnowledgeParkourListBinding.bind(second);

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      View third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_third = EducationItemKnowledgeParkourListBinding.bind(third);

      // Argument order must match the constructor, with the nested bindings in the positions of
      // first, fourth, second and third.
      return new EducationActivityKnowledgeParkourAnswerBinding((RoundConstraintLayout) rootView,
          backNav, binding_first, binding_fourth, img, roundCircle1, roundCircle2, roundCircle3,
          roundCircle4, roundText4, binding_second, textView36, binding_third);
    }
    // Turns the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure names the ID; a view missing inside an included item would surface, if at all,
    // from the nested bind call rather than here.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
