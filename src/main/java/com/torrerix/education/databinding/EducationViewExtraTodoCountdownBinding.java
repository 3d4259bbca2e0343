package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewExtraTodoCountdownBinding implements ViewBinding {
/**
 * Typed RoundConstraintLayout, so getRoot returns that type and bind casts the given view to it.
 */
@NonNull
private final RoundConstraintLayout rootView;

@NonNull
public final ImageView arrowDown;

@NonNull
public final TextView dayNumber;

@NonNull
public final TextView dayText;

@NonNull
public final RecyclerView dropdownMenu;

@NonNull
public final RoundCircleView dropdownMenuBg;

@NonNull
public final LinearLayout linearLayout29;

@NonNull
public final TextView subtitle;

@NonNull
public final TextView title;

@NonNull
public final RoundTextView typeBadge;

/**
 * Arguments are positional: textView91 becomes subtitle and type becomes typeBadge, and the four
 * TextView parameters share a type, so a swapped argument would compile but bind the wrong view.
 */
private EducationViewExtraTodoCountdownBinding(@NonNull RoundConstraintLayout rootView,
    @NonNull ImageView arrowDown, @NonNull TextView dayNumber, @NonNull TextView dayText,
    @NonNull RecyclerView dropdownMenu, @NonNull RoundCircleView dropdownMenuBg,
    @NonNull LinearLayout linearLayout29, @NonNull TextView textView91, @NonNull TextView title,
    @NonNull RoundTextView type) {
  this.rootView = rootView;
  this.arrowDown = arrowDown;
  this.dayNumber = dayNumber;
  this.dayText = dayText;
  this.dropdownMenu = dropdownMenu;
  this.dropdownMenuBg = dropdownMenuBg;
  this.linearLayout29 = linearLayout29;
  this.subtitle = textView91;
  this.title = title;
  this.typeBadge = type;
}

@Override
@NonNull
public RoundConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static EducationViewExtraTodoCountdownBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EducationViewExtraTodoCountdownBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches; attachment, when asked for, is done below with addView so the
  // layout root itself reaches bind.
  View root = inflater.inflate(R.layout.education_view_extra_todo_countdown, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EducationViewExtraTodoCountdownBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first view that is not found.
  int id;
  missingId: {
    // Ids are checked in the order written here; the first one not found is the one reported after
    // the block.
    id = R.id.arrowDown;
    ImageView arrowDown = rootView.findViewById(id);
    if (arrowDown == null) {
      break missingId;
    }

    id = R.id.dayNumber;
    TextView dayNumber = rootView.findViewById(id);
    if (dayNumber == null) {
      break missingId;
    }

    id = R.id.dayText;
    TextView dayText = rootView.findViewById(id);
    if (dayText == null) {
      break missingId;
    }

    id = R.id.dropdownMenu;
    RecyclerView dropdownMenu = rootView.findViewById(id);
    if (dropdownMenu == null) {
      break missingId;
    }

    id = R.id.dropdownMenuBg;
    RoundCircleView dropdownMenuBg = rootView.findViewById(id);
    if (dropdownMenuBg == null) {
      break missingId;
    }

    id = R.id.linearLayout29;
    LinearLayout linearLayout29 = rootView.findViewById(id);
    if (linearLayout29 == null) {
      break missingId;
    }

    // The subtitle field is looked up under R.id.textView91; renaming that id in the layout means
    // changing this line, while the field name stays as it is.
    id = R.id.textView91;
    TextView subtitle = rootView.findViewById(id);
    if (subtitle == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }

    // typeBadge is found under R.id.type and must be a RoundTextView.
    id = R.id.type;
    RoundTextView typeBadge = rootView.findViewById(id);
    if (typeBadge == null) {
      break missingId;
    }

    // The cast fails with ClassCastException if rootView is not a RoundConstraintLayout, even
    // though every child was found.
    return new EducationViewExtraTodoCountdownBinding((RoundConstraintLayout) rootView, arrowDown,
        dayNumber, dayText, dropdownMenu, dropdownMenuBg, linearLayout29, subtitle, title,
        typeBadge);
  }
  // id holds the last value assigned before the break, which is the id whose lookup returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException(StringCodec.encode("").concat(missingId));
}
}
