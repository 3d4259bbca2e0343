/*
 * Wraps the view tree of the common_sdk_fragment_game_time layout: a root ConstraintLayout and
 * thirteen child views looked up once by id. Both inflate methods end in bind, and callers holding
 * an already inflated view can call bind directly. bind resolves every id in a fixed order and
 * builds the object only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id. The references are final, so callers read the fields instead of calling
 * findViewById again.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkFragmentGameTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hour1;

  @NonNull
  public final TextView hour1Tv;

  @NonNull
  public final ImageView hour2;

  @NonNull
  public final TextView hour2Tv;

  @NonNull
  public final ImageView min15;

  @NonNull
  public final TextView min15Tv;

  @NonNull
  public final ImageView min30;

  @NonNull
  public final TextView min30Tv;

  @NonNull
  public final ImageView min5;

  @NonNull
  public final TextView min5Tv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final RoundTextView reward;

  @NonNull
  public final ImageView titleIv;

  private CommonSdkFragmentGameTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hour1, @NonNull TextView hour1Tv, @NonNull ImageView hour2,
      @NonNull TextView hour2Tv, @NonNull ImageView min15, @NonNull TextView min15Tv,
      @NonNull ImageView min30, @NonNull TextView min30Tv, @NonNull ImageView min5,
      @NonNull TextView min5Tv, @NonNull HorizontalProgressView progress,
      @NonNull RoundTextView reward, @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.hour1 = hour1;
    this.hour1Tv = hour1Tv;
    this.hour2 = hour2;
    this.hour2Tv = hour2Tv;
    this.min15 = min15;
    this.min15Tv = min15Tv;
    this.min30 = min30;
    this.min30Tv = min30Tv;
    this.min5 = min5;
    this.min5Tv = min5Tv;
    this.progress = progress;
    this.reward = reward;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static CommonSdkFragmentGameTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root rather than the parent,
    // which is what bind must receive; attaching is then done by hand. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_sdk_fragment_game_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on a miss. Falling out of the block is the only
    // path to the error below, and the return inside it is the only success path.
    missingId: {
      id = R.id.hour_1;
      // findViewById searches rootView and its descendants. For example, if hour_1 is absent the
      // block exits here with id = R.id.hour_1, and no later id is tried.
      ImageView hour1 = rootView.findViewById(id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.hour1_tv;
      TextView hour1Tv = rootView.findViewById(id);
      if (hour1Tv == null) {
        break missingId;
      }

      id = R.id.hour_2;
      ImageView hour2 = rootView.findViewById(id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.hour2_tv;
      TextView hour2Tv = rootView.findViewById(id);
      if (hour2Tv == null) {
        break missingId;
      }

      id = R.id.min_15;
      ImageView min15 = rootView.findViewById(id);
      if (min15 == null) {
        break missingId;
      }

      id = R.id.min15_tv;
      TextView min15Tv = rootView.findViewById(id);
      if (min15Tv == null) {
        break missingId;
      }

      id = R.id.min_30;
      ImageView min30 = rootView.findViewById(id);
      if (min30 == null) {
        break missingId;
      }

      id = R.id.min30_tv;
      TextView min30Tv = rootView.findViewById(id);
      if (min30Tv == null) {
        break missingId;
      }

      id = R.id.min_5;
      ImageView min5 = rootView.findViewById(id);
      if (min5 == null) {
        break missingId;
      }

      id = R.id.min5_tv;
      TextView min5Tv = rootView.findViewById(id);
      if (min5Tv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      // Assumes the layout's top view is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new CommonSdkFragmentGameTimeBinding((ConstraintLayout) rootView, hour1, hour1Tv,
          hour2, hour2Tv, min15, min15Tv, min30, min30Tv, min5, min5Tv, progress, reward, titleIv);
    }
    // Turns the failing int id into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("") .concat(missingId));
  }
}
