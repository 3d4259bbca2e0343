/*
 * Called by NativeAdHolder.setNativeDate after the text and images are filled.
 */
package unnamed;

/**
 * 原生广告模板的视图绑定：模板填好标题、按钮等文字后，把这条广告交给它，由它把素材（图片、视频视图）放进模板。
 */
public interface NativeAdListener {
    void onDataBound(NativeAdData<?> data);
}
