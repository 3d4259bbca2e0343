/*
 * Binds the education_view_step_music_piano layout: five black-key and seven white-key image
 * views, seven text labels, a record button, a history icon and a nested
 * EducationViewStepMusicFuckBinding. bind resolves them in a fixed order, hands the subtree under
 * R.id.fuck to the nested class's bind, and builds the binding only after every lookup has
 * succeeded. Callers either use the inflate overloads or pass an already inflated root to bind;
 * either way every field is final and non-null.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewStepMusicPianoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Field names differ from their ids: blackKey1 to blackKey5 come from black1 to black5 in bind.
   */
  @NonNull
  public final ImageView blackKey1;

  @NonNull
  public final ImageView blackKey2;

  @NonNull
  public final ImageView blackKey3;

  @NonNull
  public final ImageView blackKey4;

  @NonNull
  public final ImageView blackKey5;

  /**
   * fuck holds a whole binding rather than a view, so its parts are reached as fuck.recordImg and
   * fuck.recordText, and its root through fuck.getRoot().
   */
  @NonNull
  public final EducationViewStepMusicFuckBinding fuck;

  @NonNull
  public final RoundTextView record;

  @NonNull
  public final ImageView recordHistory;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final TextView textLabel7;

  /**
   * whiteKey1 to whiteKey7 are read from ids white1 to white7.
   */
  @NonNull
  public final ImageView whiteKey1;

  @NonNull
  public final ImageView whiteKey2;

  @NonNull
  public final ImageView whiteKey3;

  @NonNull
  public final ImageView whiteKey4;

  @NonNull
  public final ImageView whiteKey5;

  @NonNull
  public final ImageView whiteKey6;

  @NonNull
  public final ImageView whiteKey7;

  private EducationViewStepMusicPianoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackKey1, @NonNull ImageView blackKey2, @NonNull ImageView blackKey3,
      @NonNull ImageView blackKey4, @NonNull ImageView blackKey5,
      @NonNull EducationViewStepMusicFuckBinding fuck, @NonNull RoundTextView record,
      @NonNull ImageView recordHistory, @NonNull TextView textLabel1, @NonNull TextView textLabel2,
      @NonNull TextView textLabel3, @NonNull TextView textLabel4, @NonNull TextView textLabel5,
      @NonNull TextView textLabel6, @NonNull TextView textLabel7, @NonNull ImageView whiteKey1,
      @NonNull ImageView whiteKey2, @NonNull ImageView whiteKey3, @NonNull ImageView whiteKey4,
      @NonNull ImageView whiteKey5, @NonNull ImageView whiteKey6, @NonNull ImageView whiteKey7) {
    this.root = rootView;
    this.blackKey1 = blackKey1;
    this.blackKey2 = blackKey2;
    this.blackKey3 = blackKey3;
    this.blackKey4 = blackKey4;
    this.blackKey5 = blackKey5;
    this.fuck = fuck;
    this.record = record;
    this.recordHistory = recordHistory;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.whiteKey1 = whiteKey1;
    this.whiteKey2 = whiteKey2;
    this.whiteKey3 = whiteKey3;
    this.whiteKey4 = whiteKey4;
    this.whiteKey5 = whiteKey5;
    this.whiteKey6 = whiteKey6;
    this.whiteKey7 = whiteKey7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewStepMusicPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.education_view_step_music_piano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicPianoBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing id.
    int id;
    // id tracks the lookup in progress. If white3 is missing, the 17 views resolved before it are
    // dropped and the message names white3.
    missingId: {
      id = R.id.black1;
      ImageView blackKey1 = rootView.findViewById(id);
      if (blackKey1 == null) {
        break missingId;
      }

      id = R.id.black2;
      ImageView blackKey2 = rootView.findViewById(id);
      if (blackKey2 == null) {
        break missingId;
      }

      id = R.id.black3;
      ImageView blackKey3 = rootView.findViewById(id);
      if (blackKey3 == null) {
        break missingId;
      }

      id = R.id.black4;
      ImageView blackKey4 = rootView.findViewById(id);
      if (blackKey4 == null) {
        break missingId;
      }

      id = R.id.black5;
      ImageView blackKey5 = rootView.findViewById(id);
      if (blackKey5 == null) {
        break missingId;
      }

      id = R.id.fuck;
      // Only a null check is done here; the nested bind casts this view to LinearLayout.
      View fuck = rootView.findViewById(id);
      if (fuck == null) {
        break missingId;
      }
      // A missing record_img or record_text inside this subtree throws from the nested bind with
      // that id's name, so none of the lookups below run. The null check above covers only the
      // fuck view itself.
      EducationViewStepMusicFuckBinding binding_fuck = EducationViewStepMusicFuckBinding.bind(fuck);

      id = R.id.record;
      RoundTextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_history;
      ImageView recordHistory = rootView.findViewById(id);
      if (recordHistory == null) {
        break missingId;
      }

      // textLabel1 to textLabel7 come from ids t1 to t7.
      id = R.id.t1;
      TextView textLabel1 = rootView.findViewById(id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView textLabel2 = rootView.findViewById(id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView textLabel3 = rootView.findViewById(id);
      if (textLabel3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView textLabel4 = rootView.findViewById(id);
      if (textLabel4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView textLabel5 = rootView.findViewById(id);
      if (textLabel5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView textLabel6 = rootView.findViewById(id);
      if (textLabel6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView textLabel7 = rootView.findViewById(id);
      if (textLabel7 == null) {
        break missingId;
      }

      id = R.id.white1;
      ImageView whiteKey1 = rootView.findViewById(id);
      if (whiteKey1 == null) {
        break missingId;
      }

      id = R.id.white2;
      ImageView whiteKey2 = rootView.findViewById(id);
      if (whiteKey2 == null) {
        break missingId;
      }

      id = R.id.white3;
      ImageView whiteKey3 = rootView.findViewById(id);
      if (whiteKey3 == null) {
        break missingId;
      }

      id = R.id.white4;
      ImageView whiteKey4 = rootView.findViewById(id);
      if (whiteKey4 == null) {
        break missingId;
      }

      id = R.id.white5;
      ImageView whiteKey5 = rootView.findViewById(id);
      if (whiteKey5 == null) {
        break missingId;
      }

      id = R.id.white6;
      ImageView whiteKey6 = rootView.findViewById(id);
      if (whiteKey6 == null) {
        break missingId;
      }

      id = R.id.white7;
      ImageView whiteKey7 = rootView.findViewById(id);
      if (whiteKey7 == null) {
        break missingId;
      }

      // binding_fuck is passed rather than the raw fuck view, and the argument order must match
      // the constructor's parameter order.
      return new EducationViewStepMusicPianoBinding((ConstraintLayout) rootView, blackKey1, blackKey2,
          blackKey3, blackKey4, blackKey5, binding_fuck, record, recordHistory, textLabel1,
          textLabel2, textLabel3, textLabel4, textLabel5, textLabel6, textLabel7, whiteKey1,
          whiteKey2, whiteKey3, whiteKey4, whiteKey5, whiteKey6, whiteKey7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the qualified name of the first missing id found at this level.
    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
