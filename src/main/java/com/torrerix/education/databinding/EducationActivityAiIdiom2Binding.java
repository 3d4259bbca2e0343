/*
 * Binds the education_activity_ai_idiom2 layout, exposing nine typed child views of its
 * ConstraintLayout root through public final fields. bind resolves the children by id in the order
 * the fields are declared and stops at the first missing one. inflate and inflateAndAttach only
 * create the view tree and defer to bind, so a binding is created with all nine views or not at
 * all.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityAiIdiom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the id R.id.AI exactly, including its uppercase letters.
   */
  @NonNull
  public final TextView AI;

  @NonNull
  public final RoundTextView back;

  /**
   * Typed as ImageView here, while the End binding's container field is a TextView, so the same id
   * name does not mean the same view type across these layouts.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final RoundTextView continues;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tip;

  private EducationActivityAiIdiom2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AI, @NonNull RoundTextView back, @NonNull ImageView container,
      @NonNull RoundTextView continues, @NonNull EditText edit, @NonNull ImageView img,
      @NonNull TextView player, @NonNull TextView timer, @NonNull TextView tip) {
    this.rootView = rootView;
    this.AI = AI;
    this.back = back;
    this.container = container;
    this.continues = continues;
    this.edit = edit;
    this.img = img;
    this.player = player;
    this.timer = timer;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with attachToParent true and a null parent reaches parent.addView and fails, so
    // callers that pass true must supply a parent.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a child is missing, for instance timer after AI
    // through player were found, the break leaves R.id.timer here for the message below.
    int id;
    missingId: {
      id = R.id.AI;
      TextView AI = rootView.findViewById(id);
      if (AI == null) {
        break missingId;
      }

      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continues;
      RoundTextView continues = rootView.findViewById(id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.player;
      TextView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every argument is non-null, as the constructor's
      // annotations require.
      return new EducationActivityAiIdiom2Binding((ConstraintLayout) rootView, AI, back, container,
          continues, edit, img, player, timer, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCodec.encode("").concat(missingId)));
  }
}
