/*
 * Binds the twelve views of the education_activity_planing_note2 layout, among them a
 * RoundEditText and a NestedScrollView, into one holder. inflate builds the tree, and bind locates
 * each view by id inside that tree, in alphabetical field order. It returns a holder only when all
 * twelve are present; otherwise it throws, naming the first absent id. All references are final,
 * so a holder always points at one tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationActivityPlaningNote2Binding implements ViewBinding {
  /**
   * Private root of the tree; only getRoot exposes it, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundLinearLayout container;

  /**
   * Typed as RoundEditText, so the view under R.id.edit must be that class or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final ImageView gridBtn;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final RoundConstraintLayout imgContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RoundTextView selectImg;

  @NonNull
  public final RoundTextView takeImg;

  @NonNull
  public final TextView title;

  private EducationActivityPlaningNote2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundLinearLayout container, @NonNull RoundEditText edit,
      @NonNull ImageView gridBtn, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgBtn, @NonNull RoundConstraintLayout imgContainer,
      @NonNull NestedScrollView scroll, @NonNull RoundTextView selectImg,
      @NonNull RoundTextView takeImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.edit = edit;
    this.gridBtn = gridBtn;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBtn = imgBtn;
    this.imgContainer = imgContainer;
    this.scroll = scroll;
    this.selectImg = selectImg;
    this.takeImg = takeImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPlaningNote2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes produce no layout params, and the view stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPlaningNote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never attaches. The addView below does it once and
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.education_activity_planing_note2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPlaningNote2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the break leaves it on the missing view's id.
    // Lookups run in field order and the first gap wins: with img1 and img2 both absent, the
    // message names img1.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Layout ids use snake_case and the matching fields camelCase: grid_btn is held in gridBtn,
      // and img_container in imgContainer.
      id = R.id.grid_btn;
      ImageView gridBtn = rootView.findViewById(id);
      if (gridBtn == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.img_container;
      RoundConstraintLayout imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.select_img;
      RoundTextView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.take_img;
      RoundTextView takeImg = rootView.findViewById(id);
      if (takeImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all twelve views found; the cast then needs the layout's root to be a
      // ConstraintLayout.
      return new EducationActivityPlaningNote2Binding((ConstraintLayout) rootView, back, container,
          edit, gridBtn, img1, img2, imgBtn, imgContainer, scroll, selectImg, takeImg, title);
    }
    // The message ends with the id's full resource name from getResourceName, so it identifies the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
