/*
 * Binds an ad layout for BannerViewBase by looking up each role's view by id inside
 * bannerContainer, so each getter returns a child of the inflated layout, or null when the id is
 * absent. getLayoutId names the layout those ids come from. setNativeDate fills a second title, a
 * description and a small icon from the ad data after the base class has bound it. Each method
 * times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdViewHolder extends BannerViewBase {

  public InteractionAdViewHolder(Context context, ViewGroup parent) {
    super(context, parent);
  }

  @Override
  public View getRootView() {
    long doId = System.currentTimeMillis();
    // The root role is filled by the view with id iv_close, not by bannerContainer itself.
    View root=  bannerContainer.findViewById(R.id.iv_close);
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
    return root;
  }

  @Override
  public TextView getTitleView() {
    long doId = System.currentTimeMillis();
    // The title role maps to sub_title, while the headline role below maps to title; the cast
    // throws ClassCastException if the view found is not a TextView.
    TextView titleView=   (TextView) bannerContainer.findViewById(R.id.sub_title);
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }

    return titleView;
  }

  @Override
  public TextView getHeadlineView() {
    long doId = System.currentTimeMillis();
    TextView  titleView= (TextView) bannerContainer.findViewById(R.id.title);
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
    return titleView;
  }

  @Override
  public ImageView getIconView() {
    long doId = System.currentTimeMillis();
    ImageView titleView= (ImageView) bannerContainer.findViewById(R.id.icon);
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }

    return titleView;
  }

  @Override
  public void initEventListener() {
    long doId = System.currentTimeMillis();
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
  }

  @Override
  public ViewGroup getBannerContainer() {
    long doId = System.currentTimeMillis();
    // The returned group is the fl_empty_ad_container child found inside bannerContainer, not
    // bannerContainer itself.
    ViewGroup group = (ViewGroup) bannerContainer.findViewById(R.id
            .fl_empty_ad_container);
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }

    return group;
  }

  @Override
  public void setNativeDate(NativeAdData<?> data) {
    long doId = System.currentTimeMillis();
    // The base binding runs first and the extra fields below are filled after it; with null data
    // only the base call happens.
    super.setNativeDate(data);
    if(data!=null){
      // Loads the icon URL from data into iv_app_icon_small through the shared image loader, using
      // the config from ImageLoaderSetup.
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(data.getIconUrl(), (ImageView)((ImageView)this
              .bannerContainer.findViewById(R.id.iv_app_icon_small)),
              ImageLoaderSetup.getConfig());
      ((TextView)this.bannerContainer.findViewById(R.id.title_2)).setText(data.getTitle());
      ((TextView)this.bannerContainer.findViewById(R.id.sub_title_2)).setText(data
              .getDescription());
    }
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
  }

  @Override
  public ImageView getImageView() {
    // No lookup is made: the image role is reported as null, and so is the cover role below.
    long doId = System.currentTimeMillis();
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
    return null;
  }

  @NonNull
  @Override
  public View getClickView() {
    long doId = System.currentTimeMillis();
    // Clicks are bound to the bottom_container child.
    View clickView=bannerContainer.findViewById(R.id.bottom_container);
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
    return clickView;
  }

  @Override
  public TextView getActionView() {
    long doId = System.currentTimeMillis();
    TextView clickView=(TextView) bannerContainer.findViewById(R.id.tv_view);
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
    return clickView;
  }

  @Override
  public ImageView getCoverView() {
    long doId = System.currentTimeMillis();
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
    return null;
  }

  @Override
  public TextView getDescriptionView() {
    long doId = System.currentTimeMillis();
    // The description role is filled by the view with id sceneAdSdk_count_down_close.
    TextView clickView=(TextView) bannerContainer.findViewById(R.id
            .sceneAdSdk_count_down_close);
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
    return clickView;
  }

  @Override
  public int getLayoutId() {
    long doId = System.currentTimeMillis();
    int layoutId=R.layout.yg_sdk_interction_style_6;
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708712L){
      System.out.println(v2+"ms)");
    }
    return layoutId;
  }

}
