/*
 * Interface for a named channel that holds pending loaders, reports its size and takes a size cap.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 一条加载渠道：收纳等待发出的加载器，按渠道名区分（AbstractLoaderPool 实现它，AdLoadQueue 按它分派）。
 */
public interface ChannelAdapter {
    boolean addLoader(AdLoader loader);

    void removeLoader(AdLoader loader, boolean removeAll);

    int size();

    void setMaxSize(int size);

    String getChannelName();


}
