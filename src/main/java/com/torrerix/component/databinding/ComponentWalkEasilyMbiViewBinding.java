/*
 * Holds typed references to the views of the component_walk_easily_mbi_view layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each of the eleven required child views by id in a fixed order. It then
 * either returns a binding holding all of them or throws at the first one that is absent. The
 * fields are final and set once in the private constructor, so a binding stays tied to the tree it
 * was bound to, and a new tree needs a new bind or inflate call.
 */
package com.torrerix.component.databinding;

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

import com.torrerix.component.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class ComponentWalkEasilyMbiViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to this type, so
   * the layout's top element must be a ConstraintLayout or the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView walkBmiBmi;

  @NonNull
  public final RoundTextView walkBmiContainer;

  /**
   * Editable input of the custom RoundEditText type, paired with walkBmiWeight, the other
   * RoundEditText. Like every field here, it is non-null once bind succeeds.
   */
  @NonNull
  public final RoundEditText walkBmiHeight;

  @NonNull
  public final ImageView walkBmiImg;

  @NonNull
  public final RoundTextView walkBmiState;

  @NonNull
  public final TextView walkBmiTitle;

  @NonNull
  public final LinearLayout walkBmiVer1;

  @NonNull
  public final LinearLayout walkBmiVer2;

  @NonNull
  public final LinearLayout walkBmiVer3;

  @NonNull
  public final LinearLayout walkBmiVer4;

  @NonNull
  public final RoundEditText walkBmiWeight;

  /**
   * Private, so the only route to an instance is bind. That route guarantees each argument was
   * found in the tree before it is stored.
   */
  private ComponentWalkEasilyMbiViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView walkBmiBmi, @NonNull RoundTextView walkBmiContainer,
      @NonNull RoundEditText walkBmiHeight, @NonNull ImageView walkBmiImg,
      @NonNull RoundTextView walkBmiState, @NonNull TextView walkBmiTitle,
      @NonNull LinearLayout walkBmiVer1, @NonNull LinearLayout walkBmiVer2,
      @NonNull LinearLayout walkBmiVer3, @NonNull LinearLayout walkBmiVer4,
      @NonNull RoundEditText walkBmiWeight) {
    this.rootView = rootView;
    this.walkBmiBmi = walkBmiBmi;
    this.walkBmiContainer = walkBmiContainer;
    this.walkBmiHeight = walkBmiHeight;
    this.walkBmiImg = walkBmiImg;
    this.walkBmiState = walkBmiState;
    this.walkBmiTitle = walkBmiTitle;
    this.walkBmiVer1 = walkBmiVer1;
    this.walkBmiVer2 = walkBmiVer2;
    this.walkBmiVer3 = walkBmiVer3;
    this.walkBmiVer4 = walkBmiVer4;
    this.walkBmiWeight = walkBmiWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWalkEasilyMbiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWalkEasilyMbiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attach false, so the root takes its layout params from parent
    // while the inflater returns the layout root itself rather than parent. bind needs that root;
    // adding it is left to the explicit addView below.
    View root = inflater.inflate(R.layout.component_walk_easily_mbi_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWalkEasilyMbiViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the exception names the
      // first in the sequence. For example, if both walk_bmi_bmi and walk_bmi_weight are missing,
      // only walk_bmi_bmi is reported.
      id = R.id.walk_bmi_bmi;
      RoundTextView walkBmiBmi = rootView.findViewById(id);
      if (walkBmiBmi == null) {
        break missingId;
      }

      id = R.id.walk_bmi_container;
      RoundTextView walkBmiContainer = rootView.findViewById(id);
      if (walkBmiContainer == null) {
        break missingId;
      }

      id = R.id.walk_bmi_height;
      RoundEditText walkBmiHeight = rootView.findViewById(id);
      if (walkBmiHeight == null) {
        break missingId;
      }

      id = R.id.walk_bmi_img;
      ImageView walkBmiImg = rootView.findViewById(id);
      if (walkBmiImg == null) {
        break missingId;
      }

      id = R.id.walk_bmi_state;
      RoundTextView walkBmiState = rootView.findViewById(id);
      if (walkBmiState == null) {
        break missingId;
      }

      id = R.id.walk_bmi_title;
      TextView walkBmiTitle = rootView.findViewById(id);
      if (walkBmiTitle == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver1;
      LinearLayout walkBmiVer1 = rootView.findViewById(id);
      if (walkBmiVer1 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver2;
      LinearLayout walkBmiVer2 = rootView.findViewById(id);
      if (walkBmiVer2 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver3;
      LinearLayout walkBmiVer3 = rootView.findViewById(id);
      if (walkBmiVer3 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver4;
      LinearLayout walkBmiVer4 = rootView.findViewById(id);
      if (walkBmiVer4 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_weight;
      RoundEditText walkBmiWeight = rootView.findViewById(id);
      if (walkBmiWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root cast here is where a
      // non-ConstraintLayout root would fail.
      return new ComponentWalkEasilyMbiViewBinding((ConstraintLayout) rootView, walkBmiBmi,
          walkBmiContainer, walkBmiHeight, walkBmiImg, walkBmiState, walkBmiTitle, walkBmiVer1,
          walkBmiVer2, walkBmiVer3, walkBmiVer4, walkBmiWeight);
    }
    // Turns the id held at the break into its full resource name. A missing walk_bmi_img gives a
    // name ending in id/walk_bmi_img, which is appended to the decoded prefix as the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
