/*
 * Binds the carriage layout of the idiom train: a ConstraintLayout root holding one ImageView and
 * one TextView. Callers either inflate through this class or pass an existing root to bind. Either
 * way the two children are found by id and checked for null before the binding is built, so its
 * fields never hold null.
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

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationIncludeIdiomTrainsCarriageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView trainsIv;

  @NonNull
  public final TextView trainsTv;

  private EducationIncludeIdiomTrainsCarriageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trainsIv, @NonNull TextView trainsTv) {
    this.rootView = rootView;
    this.trainsIv = trainsIv;
    this.trainsTv = trainsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument the inflater hands back the carriage root itself. That root
    // is what bind needs to cast, and it is added to parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.education_include_idiom_trains_carriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // trains_iv is checked before trains_tv. When both are missing, the message therefore names
    // trains_iv.
    missingId: {
      id = R.id.trains_iv;
      ImageView trainsIv = rootView.findViewById(id);
      if (trainsIv == null) {
        break missingId;
      }

      id = R.id.trains_tv;
      // findViewById searches only this root and its descendants, so another layout that uses the
      // same trains_tv id elsewhere on screen cannot be picked up here.
      TextView trainsTv = rootView.findViewById(id);
      if (trainsTv == null) {
        break missingId;
      }

      return new EducationIncludeIdiomTrainsCarriageBinding((ConstraintLayout) rootView, trainsIv,
          trainsTv);
    }
    // Only a failed lookup reaches this point. The message is a StringCodec.encode prefix followed
    // by the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
