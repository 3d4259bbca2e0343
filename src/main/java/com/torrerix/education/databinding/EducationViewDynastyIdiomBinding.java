/*
 * Binds the education_view_dynasty_idiom layout to fourteen typed view fields: a container, an
 * image, a RecyclerView, a ScrollView, seven RoundTextView tags, two text views and a plain View.
 * inflate creates the layout and delegates to bind. bind checks each id in a fixed order and
 * constructs the binding only after every lookup succeeds. A missing view stops binding with a
 * NullPointerException ending in that view's resource name, and views later in the order are never
 * looked up.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewDynastyIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout idiomContainer;

  @NonNull
  public final RoundImageView dynastyImage;

  @NonNull
  public final RecyclerView idiomList;

  @NonNull
  public final ScrollView dynastyScroll;

  /**
   * tagText1 through tagText7 come from ids tv1 through tv7, in the same numeric order.
   */
  @NonNull
  public final RoundTextView tagText1;

  @NonNull
  public final RoundTextView tagText2;

  @NonNull
  public final RoundTextView tagText3;

  @NonNull
  public final RoundTextView tagText4;

  @NonNull
  public final RoundTextView tagText5;

  @NonNull
  public final RoundTextView tagText6;

  @NonNull
  public final RoundTextView tagText7;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView timeText;

  /**
   * Comes from id view and is typed only as View, so callers must cast it themselves to use a
   * subclass API.
   */
  @NonNull
  public final View separatorView;

  /**
   * Parameters follow the layout ids and map to fields with other names, for example rvIdiom to
   * idiomList and tvIntroduce to introduceText. The order here must match the argument order in
   * bind: the seven tag parameters share one type, so swapping them would still compile.
   */
  private EducationViewDynastyIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout idiomContainer, @NonNull RoundImageView ivDynasty,
      @NonNull RecyclerView rvIdiom, @NonNull ScrollView scDynasty, @NonNull RoundTextView tv1,
      @NonNull RoundTextView tv2, @NonNull RoundTextView tv3, @NonNull RoundTextView tv4,
      @NonNull RoundTextView tv5, @NonNull RoundTextView tv6, @NonNull RoundTextView tv7,
      @NonNull TextView tvIntroduce, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.idiomContainer = idiomContainer;
    this.dynastyImage = ivDynasty;
    this.idiomList = rvIdiom;
    this.dynastyScroll = scDynasty;
    this.tagText1 = tv1;
    this.tagText2 = tv2;
    this.tagText3 = tv3;
    this.tagText4 = tv4;
    this.tagText5 = tv5;
    this.tagText6 = tv6;
    this.tagText7 = tv7;
    this.introduceText = tvIntroduce;
    this.timeText = tvTime;
    this.separatorView = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; when attachToParent is set, the
    // root is added to the parent only afterwards.
    View root = inflater.inflate(R.layout.education_view_dynasty_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.idiomContainer;
      RoundConstraintLayout idiomContainer = rootView.findViewById(id);
      if (idiomContainer == null) {
        break missingId;
      }

      id = R.id.ivDynasty;
      RoundImageView ivDynasty = rootView.findViewById(id);
      if (ivDynasty == null) {
        break missingId;
      }

      id = R.id.rvIdiom;
      RecyclerView rvIdiom = rootView.findViewById(id);
      if (rvIdiom == null) {
        break missingId;
      }

      id = R.id.scDynasty;
      ScrollView scDynasty = rootView.findViewById(id);
      if (scDynasty == null) {
        break missingId;
      }

      // The seven tag lookups share one type, so a wrong id here would still compile and bind the
      // wrong view to a tag field.
      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      RoundTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      RoundTextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      RoundTextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // Any View subclass satisfies this lookup, because the declared type is plain View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen views exist; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new EducationViewDynastyIdiomBinding((ConstraintLayout) rootView, idiomContainer,
          ivDynasty, rvIdiom, scDynasty, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvIntroduce, tvTime,
          view);
    }
    // For example, if tv1 through tv6 were found but tv7 was not, id is R.id.tv7 and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(StringCodec.encode("").concat(missingId));
  }
}
