/*
 * Binds the geometric toolkit layout: inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and hands it to bind. bind fetches five child views by their
 * geometric-prefixed ids and stores them under shorter field names, throwing a
 * NullPointerException with the resource name of the first id it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewGeometricToolkitBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView description;

@NonNull
public final ImageView icon;

/**
 * mainCard comes from R.id.geometricMain and mainBackground from R.id.geometricMainBg.
 */
@NonNull
public final CardView mainCard;

@NonNull
public final RoundImageView mainBackground;

/**
 * An ImageView, not a TextView, bound from R.id.geometricTitle.
 */
@NonNull
public final ImageView title;

/**
 * Arguments are positional; icon and title are both ImageView, so swapping them would compile yet
 * bind each field to the other view.
 */
private EducationViewGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView geometricDesc, @NonNull ImageView geometricIcon,
    @NonNull CardView geometricMain, @NonNull RoundImageView geometricMainBg,
    @NonNull ImageView geometricTitle) {
  this.rootView = rootView;
  this.description = geometricDesc;
  this.icon = geometricIcon;
  this.mainCard = geometricMain;
  this.mainBackground = geometricMainBg;
  this.title = geometricTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is left to addView below, so the view passed to bind is always the layout root.
  View root = inflater.inflate(R.layout.education_view_geometric_toolkit, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EducationViewGeometricToolkitBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first view that is not found.
  int id;
  missingId: {
    // Order of checks: geometricDesc, geometricIcon, geometricMain, geometricMainBg,
    // geometricTitle; the first missing one is reported.
    id = R.id.geometricDesc;
    TextView geometricDesc = rootView.findViewById(id);
    if (geometricDesc == null) {
      break missingId;
    }

    id = R.id.geometricIcon;
    ImageView geometricIcon = rootView.findViewById(id);
    if (geometricIcon == null) {
      break missingId;
    }

    id = R.id.geometricMain;
    CardView geometricMain = rootView.findViewById(id);
    if (geometricMain == null) {
      break missingId;
    }

    id = R.id.geometricMainBg;
    RoundImageView geometricMainBg = rootView.findViewById(id);
    if (geometricMainBg == null) {
      break missingId;
    }

    id = R.id.geometricTitle;
    ImageView geometricTitle = rootView.findViewById(id);
    if (geometricTitle == null) {
      break missingId;
    }

    // rootView must be a ConstraintLayout or this cast throws after all lookups pass.
    return new EducationViewGeometricToolkitBinding((ConstraintLayout) rootView, geometricDesc,
        geometricIcon, geometricMain, geometricMainBg, geometricTitle);
  }
  // id still holds the failing resource id, since every break happens right after its assignment.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException(StringCodec.encode("").concat(missingId));
}
}
