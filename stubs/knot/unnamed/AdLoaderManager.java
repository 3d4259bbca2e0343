// TEMPORARY knot skeleton of src/main/java/unnamed/AdLoaderManager.java: deleted when that file comes in.
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderManager {

    public static final class LoadParams {
        public String positionId;
        public boolean cacheable;
        public Context context;
        public PositionConfigBean config;
        public AdLoadController request;
        public String sourceTag;
        public TextHolder adChannel;
        public long startTime;
    }

    public static final class LoadResult {
        public boolean skipped;
        public AdLoader loader;
        public String message;
    }

    public static LoadResult prepareItemLoader(LoadParams params, PositionConfigBean.PositionConfigItem positionConfigItem,
                                               AdConfig4.TypeShowCountItem positionCacheConfig,
                                               @Nullable AdTrackListener blockListener) {
        throw new UnsupportedOperationException();
    }
}
