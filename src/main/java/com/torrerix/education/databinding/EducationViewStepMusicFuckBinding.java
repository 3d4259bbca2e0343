/*
 * Binds the education_view_step_music_fuck layout, a LinearLayout holding an image view and a text
 * view, to final fields. Besides being inflated on its own, it is used by
 * EducationViewStepMusicPianoBinding.bind, which calls bind here on the subtree it finds under
 * R.id.fuck.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewStepMusicFuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final TextView recordText;

  private EducationViewStepMusicFuckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recordImg, @NonNull TextView recordText) {
    this.root = rootView;
    this.recordImg = recordImg;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewStepMusicFuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicFuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_step_music_fuck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicFuckBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing id.
    int id;
    missingId: {
      // record_img is checked before record_text, so when both are missing only record_img is
      // reported.
      id = R.id.record_img;
      ImageView recordImg = rootView.findViewById(id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; when called from the piano binding, this is the view with
      // id fuck, so that view's type decides whether the cast succeeds.
      return new EducationViewStepMusicFuckBinding((LinearLayout) rootView, recordImg, recordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
