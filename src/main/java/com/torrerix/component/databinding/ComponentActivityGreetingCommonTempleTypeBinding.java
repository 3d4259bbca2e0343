/*
 * Gives typed access to fourteen views of the component_activity_greeting_common_temple_type
 * layout, among them image slots, a scroll container, a toolbar and four EditTvAttrView fields.
 * The inflate overloads inflate the layout and pass its root to bind, and bind also accepts a root
 * the caller has already inflated. bind searches for each id under that root in a fixed order. It
 * returns a binding only when every view is present, and otherwise throws with the name of the
 * first id it could not find.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.EditTvAttrView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

/**
 * Instances exist only through bind, so none of the public fields is ever null, and all of them
 * are descendants of rootView.
 */
public final class ComponentActivityGreetingCommonTempleTypeBinding implements ViewBinding {
  /**
   * This field holds the layout root that was passed to bind. It reaches the field only after a
   * cast to ConstraintLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView downLoad;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView ivPhoto1;

  @NonNull
  public final RoundImageView ivPhoto2;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditTvAttrView tv1;

  @NonNull
  public final EditTvAttrView tv4;

  @NonNull
  public final EditTvAttrView tv5;

  @NonNull
  public final EditTvAttrView tv6;

  /**
   * The four EditTvAttrView parameters, the two RoundImageView parameters and the three ImageView
   * parameters share types. bind must pass them in exactly this order, because swapping two of
   * them would compile and silently bind the wrong view.
   */
  private ComponentActivityGreetingCommonTempleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView downLoad, @NonNull ImageView ivAdd1,
      @NonNull ImageView ivAdd2, @NonNull ImageView ivBg, @NonNull RoundImageView ivPhoto1,
      @NonNull RoundImageView ivPhoto2, @NonNull ScrollView scView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull EditTvAttrView tv1, @NonNull EditTvAttrView tv4, @NonNull EditTvAttrView tv5,
      @NonNull EditTvAttrView tv6) {
    this.rootView = rootView;
    this.back = back;
    this.downLoad = downLoad;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivBg = ivBg;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.scView = scView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was handed to bind is returned, and nothing is copied or wrapped.
    return rootView;
  }

  @NonNull
  public static ComponentActivityGreetingCommonTempleTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false. The root therefore gets no layout
    // params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityGreetingCommonTempleTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, because LayoutInflater would otherwise return the
    // parent, and bind must receive the layout root to find these ids.
    View root = inflater.inflate(R.layout.component_activity_greeting_common_temple_type, parent, false);
    // When the caller asks for it, the new root is added to the parent only after inflation has
    // returned the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityGreetingCommonTempleTypeBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that it keeps the failing id after a break.
    int id;
    // Each lookup uses findViewById, which searches the whole subtree under rootView, so a view
    // nested inside scView or toolbar is still found. The first null stops the search.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.ivAdd1;
      ImageView ivAdd1 = rootView.findViewById(id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.ivAdd2;
      ImageView ivAdd2 = rootView.findViewById(id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      RoundImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      RoundImageView ivPhoto2 = rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.scView;
      ScrollView scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }

      // The toolbar is a ConstraintLayout found by id inside the root. It is a different view from
      // rootView, which is cast rather than looked up.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      EditTvAttrView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv4;
      EditTvAttrView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      EditTvAttrView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      EditTvAttrView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups have returned views. The arguments
      // follow the constructor's parameter order one to one.
      return new ComponentActivityGreetingCommonTempleTypeBinding((ConstraintLayout) rootView, back,
          downLoad, ivAdd1, ivAdd2, ivBg, ivPhoto1, ivPhoto2, scView, toolbar, toolbarTitle, tv1,
          tv4, tv5, tv6);
    }
    // Converts the last id that was tried, which is the one that failed, into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing view's resource name, which makes a layout that
    // lacks one of these ids easy to find.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
