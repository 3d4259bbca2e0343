// TEMPORARY knot skeleton of src/main/java/unnamed/AdLoadQueue.java: deleted when that file comes in.
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdLoadQueue implements AdEventListener {

    public AdLoadQueue(BaseAdChain chain) {
    }

    @Override
    public void destroy() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isLoading() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCandidates(List<AdItem3> loaders) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDisplay(AdLoader slot1, boolean isPreferred) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onTimeout() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean canShow(AdLoader loader) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getLoaderId(AdLoader loader) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onLoadResult(AdLoader loader, int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reportError(String message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reportEvent(String logTag, String prefix, String traceTag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setCurrent(AdLoader adLoader, boolean isCurrent) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPositionKey(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean shouldReplace(AdLoader oldAd, AdLoader newAd) {
        throw new UnsupportedOperationException();
    }
}
