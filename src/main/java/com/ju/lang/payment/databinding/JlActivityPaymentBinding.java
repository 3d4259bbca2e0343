/*
 * Inflates the jl_activity_payment layout and keeps typed references to its root ConstraintLayout
 * and six child views: five FrameLayout containers and a TorreRixPaymentLoadingProgressView. Both
 * inflate overloads lead into bind, which resolves every child by id from the inflated root and
 * only then calls the private constructor. A binding therefore never exists with a missing view. A
 * layout that lacks any required id makes bind throw a NullPointerException naming that id instead
 * of returning a partly filled binding.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView;
import com.ju.lang.payment.R;

import unnamed.StringCodec;

public final class JlActivityPaymentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; bind
   * supplies it by casting the inflated top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flAdContainerAgain;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout flHighPriceAdContainer;

  @NonNull
  public final TorreRixPaymentLoadingProgressView pvProgress;

  private JlActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flAdContainerAgain,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flFragment,
      @NonNull FrameLayout flHighPriceAdContainer,
      @NonNull TorreRixPaymentLoadingProgressView pvProgress) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.flAdContainerAgain = flAdContainerAgain;
    this.flBg = flBg;
    this.flFragment = flFragment;
    this.flHighPriceAdContainer = flHighPriceAdContainer;
    this.pvProgress = pvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static JlActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned view is
    // the layout's own root rather than the parent; bind needs that root to find the children and
    // to cast it. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.jl_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlActivityPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_ad_container_again;
      FrameLayout flAdContainerAgain = rootView.findViewById(id);
      if (flAdContainerAgain == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.fl_high_price_ad_container;
      FrameLayout flHighPriceAdContainer = rootView.findViewById(id);
      if (flHighPriceAdContainer == null) {
        break missingId;
      }

      id = R.id.pv_progress;
      TorreRixPaymentLoadingProgressView pvProgress = rootView.findViewById(id);
      if (pvProgress == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new JlActivityPaymentBinding((ConstraintLayout) rootView, flAdContainer,
          flAdContainerAgain, flBg, flFragment, flHighPriceAdContainer, pvProgress);
    }
    // Reached only by a break, with id still holding the first lookup that returned null;
    // getResourceName gives its full package:type/entry name, for example ending in id/fl_bg when
    // the background container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix joined with that resource name forms the message, so a failure names
    // exactly one missing view even if several are absent.
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
