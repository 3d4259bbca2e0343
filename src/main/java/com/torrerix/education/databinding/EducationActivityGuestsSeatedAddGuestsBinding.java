/*
 * Connects the education_activity_guests_seated_add_guests layout to seventeen typed fields for a
 * form that holds edit fields, two radio buttons, a radio group and six text views. Both inflate
 * overloads create the tree from that layout and pass the root to bind. bind runs seventeen
 * findViewById lookups in a fixed order and builds the binding only when all of them succeed. A
 * missing view makes bind throw with that view's resource name, so a half-filled binding never
 * reaches a caller.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityGuestsSeatedAddGuestsBinding implements ViewBinding {
  /**
   * The private layout root, handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundTextView doneButton;

  @NonNull
  public final RoundEditText extraEdit;

  @NonNull
  public final TextView extraSizeView;

  /**
   * femaleButton and maleButton are found separately from radioGroup by their own ids; the binding
   * holds direct references to all three.
   */
  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final RadioButton maleButton;

  @NonNull
  public final RoundEditText nameEdit;

  @NonNull
  public final RoundEditText numberEdit;

  @NonNull
  public final RoundEditText phNumberEdit;

  /**
   * Holds the RadioGroup itself, which is a lookup of its own and is not obtained through the
   * radio button fields.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundEditText relationEdit;

  /**
   * text1View through text6View come from the ids text1 to text6 and are bound in that numeric
   * order.
   */
  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  @NonNull
  public final TextView text3View;

  @NonNull
  public final TextView text4View;

  @NonNull
  public final TextView text5View;

  @NonNull
  public final TextView text6View;

  /**
   * Reachable only from bind, so every argument has already been checked for null; the fields are
   * final and keep the views for the binding's whole life.
   */
  private EducationActivityGuestsSeatedAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundTextView doneButton,
      @NonNull RoundEditText extraEdit, @NonNull TextView extraSizeView,
      @NonNull RadioButton femaleButton, @NonNull RadioButton maleButton,
      @NonNull RoundEditText nameEdit, @NonNull RoundEditText numberEdit,
      @NonNull RoundEditText phNumberEdit, @NonNull RadioGroup radioGroup,
      @NonNull RoundEditText relationEdit, @NonNull TextView text1View,
      @NonNull TextView text2View, @NonNull TextView text3View, @NonNull TextView text4View,
      @NonNull TextView text5View, @NonNull TextView text6View) {
    this.rootLayout = rootView;
    this.backView = backView;
    this.doneButton = doneButton;
    this.extraEdit = extraEdit;
    this.extraSizeView = extraSizeView;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.nameEdit = nameEdit;
    this.numberEdit = numberEdit;
    this.phNumberEdit = phNumberEdit;
    this.radioGroup = radioGroup;
    this.relationEdit = relationEdit;
    this.text1View = text1View;
    this.text2View = text2View;
    this.text3View = text3View;
    this.text4View = text4View;
    this.text5View = text5View;
    this.text6View = text6View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind instead of the
    // parent; when a parent is given it is used only to produce layout params.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_add_guests, parent, false);
    // Adding by hand after inflating gives the same attached result while keeping the layout root
    // as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so it still names the missing view once control has
    // left the block.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and falls to
    // the error path below; the remaining lookups are not attempted.
    missingId: {
      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extraEdit = rootView.findViewById(id);
      if (extraEdit == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSizeView = rootView.findViewById(id);
      if (extraSizeView == null) {
        break missingId;
      }

      // The female and male lookups run before radioGroup, so if all three were absent, female
      // would be the id in the message.
      id = R.id.female;
      RadioButton femaleButton = rootView.findViewById(id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton maleButton = rootView.findViewById(id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.number;
      RoundEditText numberEdit = rootView.findViewById(id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.phNumber;
      RoundEditText phNumberEdit = rootView.findViewById(id);
      if (phNumberEdit == null) {
        break missingId;
      }

      // The id name and the field name are both radioGroup, unlike most lookups here, whose ids
      // are shorter than their fields.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relation;
      RoundEditText relationEdit = rootView.findViewById(id);
      if (relationEdit == null) {
        break missingId;
      }

      // The six text views are checked last; one missing here means all thirteen views before it
      // were found.
      id = R.id.text1;
      TextView text1View = rootView.findViewById(id);
      if (text1View == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2View = rootView.findViewById(id);
      if (text2View == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3View = rootView.findViewById(id);
      if (text3View == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4View = rootView.findViewById(id);
      if (text4View == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5View = rootView.findViewById(id);
      if (text5View == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6View = rootView.findViewById(id);
      if (text6View == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new EducationActivityGuestsSeatedAddGuestsBinding((ConstraintLayout) rootView, backView,
          doneButton, extraEdit, extraSizeView, femaleButton, maleButton, nameEdit, numberEdit,
          phNumberEdit, radioGroup, relationEdit, text1View, text2View, text3View, text4View,
          text5View, text6View);
    }
    // Converts the failed id into its package:type/entry name for the message; an id with no
    // resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the resource name of the first view that was not found.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
