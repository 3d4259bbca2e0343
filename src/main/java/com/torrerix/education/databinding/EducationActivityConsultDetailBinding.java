/*
 * Binds the consult-detail layout to typed references for its back icon and text, collect icon,
 * content and title text, and a rounded container. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves the six views by id in a fixed order and
 * throws on the first one missing, so a returned instance always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityConsultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final TextView content;

  /**
   * The view under R.id.layout must be a RoundConstraintLayout or a subclass; the assignment from
   * findViewById in bind casts it and throws ClassCastException otherwise.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView title;

  private EducationActivityConsultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backTv, @NonNull ImageView collect,
      @NonNull TextView content, @NonNull RoundConstraintLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backTv = backTv;
    this.collect = collect;
    this.content = content;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent-derived layout params for the root and leaves
    // it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching through the inflater would return the
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.education_activity_consult_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityConsultDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run back, back_tv, collect, content, layout, title; if content is missing the break
    // skips layout and title, so the message names content even when title is missing too.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed, or ClassCastException
      // is thrown.
      return new EducationActivityConsultDetailBinding((ConstraintLayout) rootView, back, backTv,
          collect, content, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
