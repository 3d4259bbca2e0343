/*
 * Wraps one inflated copy of the happy-play records layout so callers reach its 28 child views
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every child id in a fixed order and calls the
 * private constructor only after all of them are found. A missing id stops the lookup at the first
 * gap and raises a NullPointerException whose message ends with that id's resource name. The
 * instance holds only the views it was given, and getRoot exposes the top one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

/**
 * A view binding class for the layout: {@code R.layout.education_activity_happy_play_records}.
 */
public final class EducationActivityHappyPlayRecordsBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to ConstraintLayout, so a layout with another
   * root type fails with a ClassCastException instead of building an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The back button for returning to the previous screen.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Bound to R.id.container2. The binding covers only container2 through container4, so there is
   * no container1 field here.
   */
  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final RoundTextView container4;

  /**
   * Bound to R.id.img1, so the field name differs from the id name. image2 to image7 follow the
   * same pattern with img2 to img7.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  /**
   * Typed as a plain View, so bind accepts any view class placed under R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView player1;

  @NonNull
  public final TextView player2;

  @NonNull
  public final TextView player3;

  @NonNull
  public final TextView player4;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView time;

  /**
   * The TextView displaying the screen title.
   */
  @NonNull
  public final TextView title;

  /**
   * Bound to R.id.ver1. verticalLayout2 to verticalLayout4 map to ver2 to ver4 in the same way,
   * and these four are the last lookups in bind.
   */
  @NonNull
  public final LinearLayout verticalLayout1;

  @NonNull
  public final LinearLayout verticalLayout2;

  @NonNull
  public final LinearLayout verticalLayout3;

  @NonNull
  public final LinearLayout verticalLayout4;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. The parameters follow the same order in which bind looks up the ids.
   */
  private EducationActivityHappyPlayRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull RoundTextView container4, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView image7, @NonNull View line,
      @NonNull TextView name, @NonNull TextView player1, @NonNull TextView player2,
      @NonNull TextView player3, @NonNull TextView player4, @NonNull TextView score1,
      @NonNull TextView score2, @NonNull TextView score3, @NonNull TextView score4,
      @NonNull TextView textView91, @NonNull TextView time, @NonNull TextView title,
      @NonNull LinearLayout ver1, @NonNull LinearLayout ver2, @NonNull LinearLayout ver3,
      @NonNull LinearLayout ver4) {
    this.rootView = rootView;
    this.backButton = back;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.line = line;
    this.name = name;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.player4 = player4;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.textView91 = textView91;
    this.time = time;
    this.title = title;
    this.verticalLayout1 = ver1;
    this.verticalLayout2 = ver2;
    this.verticalLayout3 = ver3;
    this.verticalLayout4 = ver4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the views of an inflated layout to a new instance.
   *
   * @param rootView The root view of the inflated layout.
   * @return The bound {@code EducationActivityHappyPlayRecordsBinding} instance.
   * @throws NullPointerException If any of the required view references are not found in the provided layout.
   */
  @NonNull
  public static EducationActivityHappyPlayRecordsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path below. Reaching the return means all 28 views were found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      RoundTextView container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView image6 = rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView image7 = rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player1;
      TextView player1 = rootView.findViewById(id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player2;
      TextView player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player3;
      TextView player3 = rootView.findViewById(id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player4;
      TextView player4 = rootView.findViewById(id);
      if (player4 == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = rootView.findViewById(id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      TextView score4 = rootView.findViewById(id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ver1;
      LinearLayout ver1 = rootView.findViewById(id);
      if (ver1 == null) {
        break missingId;
      }

      id = R.id.ver2;
      LinearLayout ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }

      id = R.id.ver3;
      LinearLayout ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }

      id = R.id.ver4;
      LinearLayout ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. A wrongly typed root is
      // therefore reported only when no id is missing.
      return new EducationActivityHappyPlayRecordsBinding((ConstraintLayout) rootView, back,
          container2, container3, container4, image1, image2, image3, image4, image5, image6, image7,
          line, name, player1, player2, player3, player4, score1, score2, score3, score4, textView91,
          time, title, ver1, ver2, ver3, ver4);
    }
    // Example: if back, container2 and their predecessors exist but container3 is absent, id still
    // equals R.id.container3. getResourceName then gives a name of the form package:id/container3,
    // which the exception message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }

  /**
   * Inflates a new {@code EducationActivityHappyPlayRecordsBinding} instance from the provided layout inflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The newly created {@code EducationActivityHappyPlayRecordsBinding} instance.
   */
  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so layout attributes on the root are not turned
    // into LayoutParams until some caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new {@code EducationActivityHappyPlayRecordsBinding} instance from the provided layout inflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view group to which the inflated layout will be attached.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The newly created {@code EducationActivityHappyPlayRecordsBinding} instance.
   */
  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams that match the parent's type from
    // the root's layout attributes. attachToRoot is false so the call returns the layout's own
    // root rather than the parent; otherwise bind would search and cast the parent.
    View root = inflater.inflate(R.layout.education_activity_happy_play_records, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view, and
      // addView reuses the LayoutParams the inflater already set.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though the root may already
    // have been added to parent.
    return bind(root);
  }
}
