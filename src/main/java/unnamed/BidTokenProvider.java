package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 竞价胜出方的竞价令牌，竞败上报时带给广告平台。
 */
public class BidTokenProvider {

    public static String getBidToken(AdLoader winLoader) {
        return winLoader != null ? winLoader.getBidToken() : null;
    }
}
