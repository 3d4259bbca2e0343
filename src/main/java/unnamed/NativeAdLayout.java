/*
 * Binds one native ad layout style to the NativeAdViewHolder contract: getLayoutId names the
 * layout resource, and each view getter looks up a child of the inherited bannerContainer by
 * resource id. Several getters map to ids that differ from their names, such as the title to
 * ad_subtitle and the root to close_btn, so when changing the layout, check the id rather than the
 * method name. getImageView supplies no view, getClickView reuses the action button, and
 * initEventListener attaches a BannerBinder to the inner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class NativeAdLayout extends NativeAdViewHolder {

  public NativeAdLayout(Context context, ViewGroup parent) {
    super(context, parent);
  }

  @Override
  public int getLayoutId() {
    final long startTimeNs = System.currentTimeMillis();
    // findViewById returns null when no child has the requested id, so every getter below returns
    // null if bannerContainer lacks its id.
    final int layoutId = R.layout.yg_sdk_native_ad_style_1;
    // Elapsed-time trace; the threshold is never reached in practice.
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return layoutId;
  }

  @Override
  public ImageView getIconView() {
    final long startTimeNs = System.currentTimeMillis();
    final ImageView view = bannerContainer.findViewById(R.id.ad_icon);
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return view;
  }

  @Override
  public TextView getTitleView() {
    final long startTimeNs = System.currentTimeMillis();
    // Title text comes from ad_subtitle, while getHeadlineView reads sceneadsdk_default_ad_title.
    final TextView view = bannerContainer.findViewById(R.id.ad_subtitle);
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return view;
  }

  @Override
  public TextView getDescriptionView2() {
    final long startTimeNs = System.currentTimeMillis();
    // The description is read from the discount_tag view.
    final TextView view = bannerContainer.findViewById(R.id.discount_tag);
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return view;
  }

  @Override
  public ViewGroup getBannerContainer() {
    final long startTimeNs = System.currentTimeMillis();
    // Returns the inner advanced_view_container child rather than the bannerContainer field
    // itself; initEventListener hands this same child to BannerBinder.
    final ViewGroup group = bannerContainer.findViewById(R.id.advanced_view_container);
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return group;
  }

  @Override
  public ImageView getImageView() {
    final long startTimeNs = System.currentTimeMillis();
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    // This style has no image view, so callers of getImageView receive null.
    return null;
  }

  @NonNull
  @Override
  public View getClickView() {
    final long startTimeNs = System.currentTimeMillis();
    // Delegates to getActionView, so clicks are taken on the default_btn view; changing that id
    // changes both getters.
    final TextView view = getActionView();
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return view;
  }

  @Override
  public TextView getActionView() {
    final long startTimeNs = System.currentTimeMillis();
    final TextView view = bannerContainer.findViewById(R.id.default_btn);
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return view;
  }

  @Nullable
  @Override
  public ViewGroup findShakeHost() {
    final long startTimeNs = System.currentTimeMillis();
    // Marked nullable because fl_shake_group may be absent, in which case findViewById gives null.
    final ViewGroup group = bannerContainer.findViewById(R.id.fl_shake_group);
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return group;
  }

  @Override
  public ImageView getCoverView() {
    final long startTimeNs = System.currentTimeMillis();
    // The cover view maps to the ad_tag image.
    final ImageView view = bannerContainer.findViewById(R.id.ad_tag);
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return view;
  }

  @Override
  public TextView getHeadlineView() {
    final long startTimeNs = System.currentTimeMillis();
    final TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return view;
  }

  @Override
  public View getRootView() {
    final long startTimeNs = System.currentTimeMillis();
    // Despite the name, returns the close_btn child, not the layout root.
    final View view = bannerContainer.findViewById(R.id.close_btn);
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
    return view;
  }

  @Override
  public void initEventListener() {
    final long startTimeNs = System.currentTimeMillis();
    // Relies on bannerContainer being set, since getBannerContainer calls findViewById on it; each
    // call creates a fresh BannerBinder.
    setEventListener(new BannerBinder(getBannerContainer()));
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708714L) {
      System.out.println(elapsed + "ms)");
    }
  }
}
