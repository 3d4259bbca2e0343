/*
 * Declares a listener contract built around AdLoader: hooks with no arguments (start, timeout,
 * reset, destroy), a loading query, callbacks for candidate lists, load results and display,
 * string-based event and error reporting, and per-loader checks returning a boolean or id.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdEventListener {
    void destroy();

    boolean isLoading();

    void onCandidates(List<AdItem3> list);

    void onDisplay(AdLoader adLoader, boolean z);

    void onStart();

    void onTimeout();

    void reset();

    boolean canShow(AdLoader adLoader);

    String getLoaderId(AdLoader adLoader);

    void onLoadResult(AdLoader adLoader, int i);

    void reportError(String str);

    void reportEvent(String str, String str2, String str3);

    void setCurrent(AdLoader adLoader, boolean z);

    boolean shouldReplace(AdLoader adLoader, AdLoader adLoader2);
}
