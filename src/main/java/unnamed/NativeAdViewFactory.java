package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Builds the host view that shows one native ad.
 */
public interface NativeAdViewFactory {

    /**
     * 创建广告视图
     *
     * @param adType  广告类型
     * @param context 上下文
     * @param parent  父容器
     * @param ad      广告数据
     * @return 广告视图
     */
     BannerAdHost createView(int adType, Context context, ViewGroup parent, NativeAdData<?> ad);
}
