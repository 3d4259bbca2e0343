package unnamed;

import com.yao.guang.adsource.gdtsource.apk.GdtApkType;

/**
 * Two notifications, each carrying a GdtApkType.Type: one on resolution, one on change.
 */
public interface GdtApkTypeCallback {
    void onTypeResolved(GdtApkType.Type type);
    void onTypeChanged(GdtApkType.Type type);
}
