/*
 * Plain holder with two public fields that start as null; callers fill and read them directly.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 加载器链选出的广告源：出价最高的已加载广告源，和它之后备用的一个。
 */
public class AdSelection {
    public AdLoader bestLoader;
    public AdLoader backupLoader;
}
