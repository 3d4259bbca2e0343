/*
 * Gives typed access to the views of the education_item_consult_style layout: a
 * RoundConstraintLayout root holding an ImageView and two TextViews. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each child in turn and either
 * returns an instance whose fields are all set or throws. An instance keeps only these final
 * references, so it stays valid as long as the inflated view it was built from.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemConsultStyleBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  private EducationItemConsultStyleBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView statement, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemConsultStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemConsultStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching happens below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_item_consult_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemConsultStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break reports the child that was missing; for
    // example, a missing statement reports the name of R.id.statement.
    missingId: {
      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundConstraintLayout.
      return new EducationItemConsultStyleBinding((RoundConstraintLayout) rootView, image,
          statement, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
