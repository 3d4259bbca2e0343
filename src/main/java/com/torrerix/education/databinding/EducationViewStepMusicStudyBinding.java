/*
 * Binds the education_view_step_music_study layout: seven views held directly, plus five nested
 * EducationItemMusicKnowledegeBinding objects built from included child views. Both inflate
 * overloads inflate the layout and hand the root to bind, which can also be called on an existing
 * root. bind resolves ids in a fixed order, building each nested binding as soon as its view is
 * found, and breaks out at the first missing id to throw a NullPointerException naming that
 * resource. All fields are final and set once in the private constructor, so an instance always
 * holds a complete set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewStepMusicStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  /**
   * Nested bindings rather than views: each wraps a child of this layout whose own children are
   * bound by EducationItemMusicKnowledegeBinding.bind.
   */
  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItemOne;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItemTwo;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItemThree;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItemFour;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItemFive;

  /**
   * Private; the argument order follows the lookup order in bind, with the five nested bindings
   * last.
   */
  private EducationViewStepMusicStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull TextView moreText, @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView footerText, @NonNull EducationItemMusicKnowledegeBinding knowledgeItemOne,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItemTwo,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItemThree,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItemFour,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItemFive) {
    this.rootView = rootView;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.footerText = footerText;
    this.knowledgeItemOne = knowledgeItemOne;
    this.knowledgeItemTwo = knowledgeItemTwo;
    this.knowledgeItemThree = knowledgeItemThree;
    this.knowledgeItemFour = knowledgeItemFour;
    this.knowledgeItemFive = knowledgeItemFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.education_view_step_music_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicStudyBinding bind(@NonNull View rootView) {
    // Outside the labeled block so its last value survives a break and identifies the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.container1;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.ver11;
      // Looked up as a plain View, since only presence is checked here and typing its children is
      // left to the nested binding.
      View oneView = rootView.findViewById(id);
      if (oneView == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates directly rather than through the missing-id
      // message below, and it happens before R.id.ver2 through R.id.ver5 are looked up.
      EducationItemMusicKnowledegeBinding knowledgeItemOne = EducationItemMusicKnowledegeBinding.bind(oneView);

      id = R.id.ver2;
      // Same pattern as the first item: check presence, break with id set on absence, otherwise
      // bind immediately.
      View twoView = rootView.findViewById(id);
      if (twoView == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding knowledgeItemTwo = EducationItemMusicKnowledegeBinding.bind(twoView);

      id = R.id.ver3;
      View threeView = rootView.findViewById(id);
      if (threeView == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding knowledgeItemThree = EducationItemMusicKnowledegeBinding.bind(threeView);

      id = R.id.ver4;
      View fourView = rootView.findViewById(id);
      if (fourView == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding knowledgeItemFour = EducationItemMusicKnowledegeBinding.bind(fourView);

      id = R.id.ver5;
      View fiveView = rootView.findViewById(id);
      if (fiveView == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding knowledgeItemFive = EducationItemMusicKnowledegeBinding.bind(fiveView);

      // The root must be a ConstraintLayout or the cast throws ClassCastException, even though
      // every lookup succeeded.
      return new EducationViewStepMusicStudyBinding((ConstraintLayout) rootView, container,
          firstImage, secondImage, moreText, recyclerView, titleText, footerText, knowledgeItemOne,
          knowledgeItemTwo, knowledgeItemThree, knowledgeItemFour, knowledgeItemFive);
    }
    // Only reachable after a break; the message is the encoded prefix followed by the resource
    // name of the first missing id, e.g. the ver4 id when ver11 through ver3 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
