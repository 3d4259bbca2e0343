/*
 * Binds the knowledge parkour layout to ten typed child views plus its ConstraintLayout root.
 * inflate creates the tree and calls bind, which checks each id in declaration order and
 * constructs the binding only after all ten are found; the first missing id is reported by name in
 * a NullPointerException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewKnowledgeParkourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView ice1;

  @NonNull
  public final ImageView player;

  /**
   * The field keeps the layout id textView36 as its name, so callers reference it by that.
   */
  @NonNull
  public final TextView textView36;

  @NonNull
  public final CardView tick;

  @NonNull
  public final RelativeLayout tickBox;

  @NonNull
  public final TextView tickText;

  @NonNull
  public final CardView tipsBox;

  private EducationViewKnowledgeParkourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull ImageView bg, @NonNull ImageView bg2,
      @NonNull ImageView ice1, @NonNull ImageView player, @NonNull TextView textView36,
      @NonNull CardView tick, @NonNull RelativeLayout tickBox, @NonNull TextView tickText,
      @NonNull CardView tipsBox) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.bg = bg;
    this.bg2 = bg2;
    this.ice1 = ice1;
    this.player = player;
    this.textView36 = textView36;
    this.tick = tick;
    this.tickBox = tickBox;
    this.tickText = tickText;
    this.tipsBox = tipsBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewKnowledgeParkourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewKnowledgeParkourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_knowledge_parkour, parent, false);
    // The root is added here rather than by the inflater, so the returned root is always the
    // layout's own view; addView is called on parent, so attaching needs a parent to be passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewKnowledgeParkourBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from backNav down to tipsBox; if several ids are missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.ice1;
      ImageView ice1 = rootView.findViewById(id);
      if (ice1 == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tick;
      CardView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tickBox;
      RelativeLayout tickBox = rootView.findViewById(id);
      if (tickBox == null) {
        break missingId;
      }

      id = R.id.tickText;
      TextView tickText = rootView.findViewById(id);
      if (tickText == null) {
        break missingId;
      }

      id = R.id.tipsBox;
      CardView tipsBox = rootView.findViewById(id);
      if (tipsBox == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires a ConstraintLayout root; a different root
      // throws ClassCastException rather than the NullPointerException used for missing ids.
      return new EducationViewKnowledgeParkourBinding((ConstraintLayout) rootView, backNav, bg, bg2,
          ice1, player, textView36, tick, tickBox, tickText, tipsBox);
    }
    // Resolves the int id held at the break into a readable resource name; getResourceName itself
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from StringCodec.encode output followed by that name.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
