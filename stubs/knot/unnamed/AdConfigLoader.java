// TEMPORARY knot skeleton of src/main/java/unnamed/AdConfigLoader.java: deleted when that file comes in.
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;

public class AdConfigLoader {
  public static AdConfigLoader getInstance(Context context) {
    throw new UnsupportedOperationException();
  }

  public void fetchPreLoad(final ResponseCallback<PreLoadBean> callback) {
    throw new UnsupportedOperationException();
  }

  public void fetchHighEcpmConfig(final ResponseCallback<HighEcpmPositionConfigBean> callback) {
    throw new UnsupportedOperationException();
  }
}
