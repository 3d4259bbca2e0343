/*
 * A loader counts as filtered once it has been shown or has failed; either state alone is enough.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 展示中的广告是否还守得住它的位置：已展示过或已失败的加载器被过滤，换上新取到的加载器时不再比价。
 */
public class AdFilter2 {

    public static boolean isFiltered(AdLoader loader) {
        return loader.isShown() || loader.isFailed();
    }
}
