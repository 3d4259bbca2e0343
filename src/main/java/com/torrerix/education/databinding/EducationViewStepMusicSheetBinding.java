/*
 * Binds the views of the education_view_step_music_sheet layout to typed final fields, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up eleven child views by resource id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. The object is built only when every
 * lookup succeeds, so every field of an instance is non-null, and getRoot returns the
 * ConstraintLayout at the top of the layout.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationViewStepMusicSheetBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it with its ConstraintLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RoundTextView likeButton;

  @NonNull
  public final RoundTextView recentButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundEditText searchEdit;

  @NonNull
  public final RoundTextView searchButton;

  @NonNull
  public final TextView messageText;

  /**
   * Private, so bind is the only path to an instance, and every instance has passed all eleven
   * lookups.
   */
  private EducationViewStepMusicSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull RoundTextView likeButton, @NonNull RoundTextView recentButton,
      @NonNull RecyclerView recyclerView, @NonNull RoundEditText searchEdit,
      @NonNull RoundTextView searchButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.likeButton = likeButton;
    this.recentButton = recentButton;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchButton = searchButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, and parent only supplies layout params; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.education_view_step_music_sheet, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null; for example, if R.id.like is absent, container and the four images were
    // found, id equals R.id.like, and the exception names that resource.
    int id;
    missingId: {
      id = R.id.container1;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.like;
      RoundTextView likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.recent;
      RoundTextView recentButton = rootView.findViewById(id);
      if (recentButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search1;
      RoundEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search2;
      RoundTextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, after all lookups have passed.
      return new EducationViewStepMusicSheetBinding((ConstraintLayout) rootView, container,
          firstImage, secondImage, thirdImage, fourthImage, likeButton, recentButton, recyclerView,
          searchEdit, searchButton, messageText);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, which is appended to the encoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
