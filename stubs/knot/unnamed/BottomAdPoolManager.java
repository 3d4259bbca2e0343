// TEMPORARY knot skeleton of src/main/java/unnamed/BottomAdPoolManager.java: deleted when that file comes in.
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class BottomAdPoolManager {

    public static BottomAdPoolManager getInstance() {
        throw new UnsupportedOperationException();
    }

    public boolean adConfigIsCanLoadAd(String adPoolId, PositionConfigBean item) {
        throw new UnsupportedOperationException();
    }
}
