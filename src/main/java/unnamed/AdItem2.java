package unnamed;

import android.view.ViewGroup;

/**
 * 列表里的一项广告内容。
 */
public interface AdItem2 {

    /** 刷新布局本身（内容、头、尾都在里面）。 */
    ViewGroup getLayout();
}
