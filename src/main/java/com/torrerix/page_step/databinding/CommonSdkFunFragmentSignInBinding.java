/*
 * Binds the sign-in screen, which holds seven day rows, a rounded container, a sign-in button, a
 * row layout and a title image. bind looks these up in a fixed order and throws at the first id it
 * cannot find. It passes each day row's view to CommonSdkFunIncludeSignInBinding.bind, so every
 * row gets its own nested holder. Both inflate overloads inflate the layout and hand its top view
 * to bind, so every path to an instance goes through those checks.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCodec;

public final class CommonSdkFunFragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields day1 to day7 are nested holders, each built only from the view under its own id. For
   * example, day3.dayText is the day label inside the third row, not the first label of that id
   * anywhere on the screen.
   */
  @NonNull
  public final CommonSdkFunIncludeSignInBinding day1;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day2;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day3;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day4;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day5;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day6;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day7;

  /**
   * Found under R.id.layout; the field name differs from the id.
   */
  @NonNull
  public final RoundConstraintLayout roundLayout;

  /**
   * Found under R.id.sign_in and cast to RoundTextView.
   */
  @NonNull
  public final RoundTextView signInButton;

  @NonNull
  public final LinearLayout signLayout;

  /**
   * Found under R.id.title_iv.
   */
  @NonNull
  public final ImageView titleImage;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views
   * only.
   */
  private CommonSdkFunFragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSdkFunIncludeSignInBinding day1,
      @NonNull CommonSdkFunIncludeSignInBinding day2,
      @NonNull CommonSdkFunIncludeSignInBinding day3,
      @NonNull CommonSdkFunIncludeSignInBinding day4,
      @NonNull CommonSdkFunIncludeSignInBinding day5,
      @NonNull CommonSdkFunIncludeSignInBinding day6,
      @NonNull CommonSdkFunIncludeSignInBinding day7,
      @NonNull RoundConstraintLayout roundLayout, @NonNull RoundTextView signInButton,
      @NonNull LinearLayout signLayout, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.roundLayout = roundLayout;
    this.signInButton = signInButton;
    this.signLayout = signLayout;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's top view, which bind casts to
    // ConstraintLayout. If attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.common_sdk_fun_fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunFragmentSignInBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if all seven rows resolve but no R.id.layout view exists, id stays R.id.layout and
    // the exception names that resource.
    missingId: {
      id = R.id.day1;
      View day1 = rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the row lacks its day, red_pack_iv
      // or sign_bg child. A broken row therefore fails here, before the later ids are checked.
      CommonSdkFunIncludeSignInBinding binddat1 = CommonSdkFunIncludeSignInBinding.bind(day1);

      id = R.id.day2;
      View day2 = rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binddat2 = CommonSdkFunIncludeSignInBinding.bind(day2);

      id = R.id.day3;
      View day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binddat3 = CommonSdkFunIncludeSignInBinding.bind(day3);

      id = R.id.day4;
      View day4 = rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binddat4 = CommonSdkFunIncludeSignInBinding.bind(day4);

      id = R.id.day5;
      View day5 = rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binddat5 = CommonSdkFunIncludeSignInBinding.bind(day5);

      id = R.id.day6;
      View day6 = rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binddat6 = CommonSdkFunIncludeSignInBinding.bind(day6);

      id = R.id.day7;
      View day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binddat7 = CommonSdkFunIncludeSignInBinding.bind(day7);

      id = R.id.layout;
      RoundConstraintLayout roundLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.sign_in;
      RoundTextView signInButton = (RoundTextView) rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      LinearLayout signLayout = (LinearLayout) rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleImage = (ImageView) rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      // The screen's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonSdkFunFragmentSignInBinding((ConstraintLayout) rootView, binddat1, binddat2,
          binddat3, binddat4, binddat5, binddat6, binddat7, roundLayout, signInButton, signLayout,
          titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id left in id by the failed lookup.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
