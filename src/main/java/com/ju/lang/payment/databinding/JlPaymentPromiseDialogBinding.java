/*
 * Inflates or wraps the promise-dialog layout and exposes its ConstraintLayout root and the single
 * Lottie animation view found under the lav_ani id. inflate builds the view tree and hands it to
 * bind, which looks up that child and throws if it is absent, so every instance holds a non-null
 * animation view.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlPaymentPromiseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private JlPaymentPromiseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAni) {
    this.rootView = rootView;
    this.lottieAnimationView = lavAni;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentPromiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentPromiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attachment happens through addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jl_payment_promise_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentPromiseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_ani;
      LottieAnimationView lavAni = (LottieAnimationView) rootView.findViewById(id);
      if (lavAni == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new JlPaymentPromiseDialogBinding((ConstraintLayout) rootView, lavAni);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
