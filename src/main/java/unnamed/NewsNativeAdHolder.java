/*
 * Supplies the news-style variant of a native ad holder. It maps title, headline, action button
 * and banner container to ids inside the inherited bannerContainer tree, and returns null for the
 * root, image and cover views. getLayoutId names the layout resource that holds those ids.
 * initEventListener builds a BannerBinder over the news_single_img container with a second
 * argument of true, which the locker variant does not pass. Each method times its body and prints
 * the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 新闻样式原生广告布局
 * News style native ad layout
 */
public class NewsNativeAdHolder extends NativeAdHolder {

    public NewsNativeAdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708719L - 4) {
            System.out.println(responseTime+"ms)");
        }
        // This style exposes no root view, so callers get null.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Title text comes from the news_title child.
        TextView view = (TextView) bannerContainer.findViewById(R.id.news_title);
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708715L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        // The headline view is the news_info child.
        TextView view = (TextView) bannerContainer.findViewById(R.id.news_info);
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708715L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public void initEventListener() {
        long startTime = System.currentTimeMillis();
        // Built like the locker holder's binder, but with the extra true argument, over the
        // container from getBannerContainer.
        setEventListener(new BannerBinder(getBannerContainer(), true));
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708715L) {
            System.out.println(responseTime+"ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The banner container is the news_single_img child, and initEventListener passes it to
        // the binder.
        ViewGroup container = bannerContainer.findViewById(R.id.news_single_img);
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708715L) {
            System.out.println(responseTime+"ms)");
        }
        return container;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708715L) {
            System.out.println(responseTime+"ms)");
        }
        // This style has no image view; getCoverView likewise returns null.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Clicks go to the action button, so this method and getActionView give the same tv_btn
        // view.
        TextView view = getActionView();
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708715L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = ((TextView) bannerContainer.findViewById(R.id.tv_btn));
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708715L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708715L) {
            System.out.println(responseTime+"ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout whose children the getters above look up by id, so its ids must match those
        // lookups.
        int layoutId = R.layout.yg_sdk_native_ad_style_12;
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708715L) {
            System.out.println(responseTime+"ms)");
        }
        return layoutId;
    }
}
