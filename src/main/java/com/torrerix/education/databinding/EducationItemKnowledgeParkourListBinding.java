/*
 * Binds education_item_knowledge_parkour_list. bind finds an ImageView check and a TextView title
 * inside a RoundLinearLayout root and exposes the root a second time as container. inflate creates
 * the tree and delegates to bind, which throws on the first id it cannot resolve.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemKnowledgeParkourListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * This is the same object as rootView and getRoot(), so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView title;

  private EducationItemKnowledgeParkourListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView check, @NonNull RoundLinearLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemKnowledgeParkourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemKnowledgeParkourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true, the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_knowledge_parkour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemKnowledgeParkourListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // The root view itself serves as the container
      RoundLinearLayout container = (RoundLinearLayout) rootView;

      // The container cast runs before this lookup, so a root of the wrong type raises
      // ClassCastException even when title is missing.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationItemKnowledgeParkourListBinding((RoundLinearLayout) rootView, check,
          container, title);
    }
    // id holds check or title, whichever lookup failed first, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
