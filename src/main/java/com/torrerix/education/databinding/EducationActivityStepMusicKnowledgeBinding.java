/*
 * Ties the education_activity_step_music_knowledge layout to a holder of five typed child views
 * plus its ConstraintLayout root. Both inflate overloads end in bind, which resolves back,
 * container, recycler, title and title2 by id in that order. It hands them to the private
 * constructor, so a binding exists only when all five were found. The container field is a
 * RoundTextView from the component package, not a plain image view, so the layout must declare
 * that class under the container id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityStepMusicKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private EducationActivityStepMusicKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.recycler = recycler;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStepMusicKnowledgeBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Convenience form with no parent and no attaching, so the inflated root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepMusicKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, which is what bind expects;
    // parent is used only for layout parameters. With attachToParent true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.education_activity_step_music_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepMusicKnowledgeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so the error can name the missing one
    int id;
    // Lookup sequence: breaking out leaves id naming the view that was null, and no view after it
    // is searched.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      // The cast requires a RoundTextView, or a subclass, under this id; any other widget type
      // throws ClassCastException here.
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // Casting rootView assumes the caller passes the layout's ConstraintLayout root, not a
      // parent container.
      return new EducationActivityStepMusicKnowledgeBinding((ConstraintLayout) rootView, back,
          container, recycler, title, title2);
    }
    // Reached only after a break. getResourceName turns the failing id into its full resource
    // name, which is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("")
        .concat(missingId));
  }
}
