/*
 * Binds a game entrance item, which holds a rounded icon, a start button, statement text and a
 * title under a ConstraintLayout root. Both inflate overloads inflate the item layout and delegate
 * to bind. bind resolves each child by id in the order iv, start, statement, title and throws an
 * exception naming the first one missing.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkItemGameEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.iv and cast to RoundImageView. If the view under that id has another type,
   * bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RoundImageView iconImage;

  /**
   * Found under R.id.start and cast to RoundTextView.
   */
  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final TextView titleText;

  private CommonSdkItemGameEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iconImage, @NonNull RoundTextView startButton,
      @NonNull TextView statementText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.startButton = startButton;
    this.statementText = statementText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's own root, which bind casts. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_sdk_item_game_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported below.
    int id;
    // id always holds the id being looked up. For example, if iv and start resolve but statement
    // does not, the break leaves id as R.id.statement.
    missingId: {
      id = R.id.iv;
      RoundImageView iconImage = (RoundImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView startButton = (RoundTextView) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statementText = (TextView) rootView.findViewById(id);
      if (statementText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The item's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonSdkItemGameEntranceBinding((ConstraintLayout) rootView, iconImage,
          startButton, statementText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id recorded at the break.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
