/*
 * Declares the view contract a native ad template exposes on top of INativeAdView: its containers,
 * the title, description, icon, image, cover and action views that setNativeDate fills from one
 * NativeAdData, close, tip and mute switches, a non-null click view, and the layout resource the
 * template inflates.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.yao.guang.pack.view.INativeAdView;

public interface BannerAdHost extends INativeAdView {

  <T extends ViewGroup> T findContainer();

  /** Fills the template's views from one native ad. */
  void setNativeDate(NativeAdData<?> data);

  ViewGroup getBannerContainer();
  Context getContext();

  @Deprecated
  void setCloseVisible(boolean visible);

  void setTipVisible(boolean visible);
  void setMuted(boolean muted);

  TextView getTitleView();

  TextView getDescriptionView();

  ImageView getIconView();

  ImageView getImageView();

  ImageView getCoverView();

  TextView getActionView();

  @NonNull
  View getClickView();

  View getRootView();

  @LayoutRes
  int getLayoutId();
}
