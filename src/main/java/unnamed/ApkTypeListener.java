package unnamed;

import com.yao.guang.adsource.gdtsource.apk.GdtApkType;

/** 广点通下载类广告弹窗的结果：按钮将安装、打开，或无应用可处理。 */
public interface ApkTypeListener {
    void onTypeChanged(GdtApkType.Type type);

    void onTypeResolved(GdtApkType.Type type);
}
