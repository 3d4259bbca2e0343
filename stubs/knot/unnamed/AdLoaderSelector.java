// TEMPORARY knot skeleton of src/main/java/unnamed/AdLoaderSelector.java: deleted when that file comes in.
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderSelector {

    public static AdLoader[] selectLoaders(String positionId, AdLoadController controller, AdLoader currentLoader, boolean onShowingFilter, boolean keepInPool) {
        throw new UnsupportedOperationException();
    }

    public static AdLoader loadBestLoader(String positionId, AdLoadController controller, AdLoader currentLoader, boolean isHighPriority) {
        throw new UnsupportedOperationException();
    }
}
