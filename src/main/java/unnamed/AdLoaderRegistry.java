/*
 * Declares a store of AdLoader instances keyed by string: callers cache, put, get, poll, count and
 * release loaders, and several lookups take a checkValid flag. It also exposes an on/off switch
 * query and receives AdListener callbacks.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderRegistry extends AdListener {
    String TAG = StringCodec.encode("");


    void releaseLoader(String loaderKey);

    void cacheLoader(String loaderKey, AdLoader adLoader);

    AdLoader getLoader(String loaderKey);

    AdLoader pollLoader(String loaderKey);

    AdLoader[] getLoaders(String loaderKey, @Nullable AdLoader adLoader, boolean checkValid);

    int countLoaders(String loaderKey, boolean checkValid);

    boolean isLoaded(String loaderKey, boolean checkValid);

    AdLoader getOrCreateLoader(String loaderKey, @Nullable AdLoader adLoader, boolean checkValid);

    void putLoader(String loaderKey, AdLoader adLoader);

    boolean isSwitchOn();
}
