/*
 * Provides typed references to the views of the education_activity_error_notebooks_detail layout.
 * These include image and text views, a photo RecyclerView, a toolbar and two ConstraintLayout
 * Groups. inflate creates the tree and hands the root to bind. bind looks up fifteen children by
 * id in a fixed order and builds the binding only if none is missing. A missing view ends the
 * lookups and raises a NullPointerException carrying that view's resource name. The instance
 * fields are fixed at construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityErrorNotebooksDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  /**
   * Declared as RoundTextView in this layout. bind casts the found view to this type, so the
   * layout's view with this id must be a RoundTextView or its subclass.
   */
  @NonNull
  public final RoundTextView edRemark;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivWay;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting is applied to the views it
   * references. Changing photoGp or remarkGp shows or hides a whole set of views at once rather
   * than one view.
   */
  @NonNull
  public final Group photoGp;

  @NonNull
  public final Group remarkGp;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so instances exist only after bind has found all fifteen views. The parameters are
   * positional and many share a type, such as the five TextViews, so a reordering compiles but
   * binds the wrong views.
   */
  private EducationActivityErrorNotebooksDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull RoundTextView edRemark, @NonNull ImageView ivDate, @NonNull ImageView ivWay,
      @NonNull Group photoGp, @NonNull Group remarkGp, @NonNull RecyclerView rvPhoto,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvDate,
      @NonNull TextView tvPhoto, @NonNull TextView tvRemark, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.back = back;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.edRemark = edRemark;
    this.ivDate = ivDate;
    this.ivWay = ivWay;
    this.photoGp = photoGp;
    this.remarkGp = remarkGp;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDate = tvDate;
    this.tvPhoto = tvPhoto;
    this.tvRemark = tvRemark;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityErrorNotebooksDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-supplied layout params and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityErrorNotebooksDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the root's layout params, with attachToRoot false. Attaching
    // is done below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_error_notebooks_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityErrorNotebooksDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Views are looked up in a fixed sequence. If several are missing, the one earliest in this
    // sequence is reported; for example, with ivDate and tvWay both absent, the message reports
    // ivDate.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.edRemark;
      // In this layout the edRemark id belongs to a RoundTextView. A view of an unrelated class
      // under this id throws ClassCastException at this assignment rather than failing the null
      // check.
      RoundTextView edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivWay;
      ImageView ivWay = rootView.findViewById(id);
      if (ivWay == null) {
        break missingId;
      }

      id = R.id.photoGp;
      // The Group is cast like any other view. It is required to be present even though it only
      // controls the visibility of other views.
      Group photoGp = rootView.findViewById(id);
      if (photoGp == null) {
        break missingId;
      }

      id = R.id.remarkGp;
      Group remarkGp = rootView.findViewById(id);
      if (remarkGp == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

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

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // The root cast is done only after all fifteen lookups pass. A root of another type throws
      // ClassCastException here, not the missing-id exception.
      return new EducationActivityErrorNotebooksDetailBinding((ConstraintLayout) rootView, back,
          dot1, dot2, edRemark, ivDate, ivWay, photoGp, remarkGp, rvPhoto, toolbar, toolbarTitle,
          tvDate, tvPhoto, tvRemark, tvWay);
    }
    // Resolves the id that was being looked up when the block ended into its full resource name.
    // That name is appended to a StringCodec prefix for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
                .concat(missingId));
  }
}
