/*
 * Binds the education_item_error_notebooks layout, whose root is a RoundConstraintLayout, to four
 * image views and four text views held as final fields. inflate creates the tree and forwards its
 * root to bind. bind looks up the images first and the texts after, reassigning id before every
 * lookup, and throws at the first missing child instead of returning a partial binding. The
 * instance holds only these references, so it lives as long as the inflated view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCodec;

public final class EducationItemErrorNotebooksBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView dateImage;

  @NonNull
  public final ImageView deleteImage;

  /**
   * The only image that must be a RoundImageView; the other three need only be an ImageView or a
   * subclass.
   */
  @NonNull
  public final RoundImageView errorImage;

  @NonNull
  public final ImageView wayImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView recordWayText;

  @NonNull
  public final TextView remarkText;

  private EducationItemErrorNotebooksBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView dateImage, @NonNull ImageView deleteImage,
      @NonNull RoundImageView errorImage, @NonNull ImageView wayImage, @NonNull TextView dateText,
      @NonNull TextView deleteText, @NonNull TextView recordWayText,
      @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.dateImage = dateImage;
    this.deleteImage = deleteImage;
    this.errorImage = errorImage;
    this.wayImage = wayImage;
    this.dateText = dateText;
    this.deleteText = deleteText;
    this.recordWayText = recordWayText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent sets only layout params; when attachToParent is true,
    // addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.education_item_error_notebooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemErrorNotebooksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids use the ivX and tvX form while fields use XImage and XText; a missing ivDelete, for
      // example, breaks out with id set to R.id.ivDelete.
      id = R.id.ivDate;
      ImageView dateImage = rootView.findViewById(id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ivError;
      RoundImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.ivWay;
      ImageView wayImage = rootView.findViewById(id);
      if (wayImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvRecordWay;
      TextView recordWayText = rootView.findViewById(id);
      if (recordWayText == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RoundConstraintLayout, matching the return
      // type of getRoot.
      return new EducationItemErrorNotebooksBinding((RoundConstraintLayout) rootView, dateImage,
          deleteImage, errorImage, wayImage, dateText, deleteText, recordWayText, remarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches here; the message ends with the resource name that getResourceName
    // gives for the failed id.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
