package unnamed;

import androidx.annotation.NonNull;

/**
 * 动作回调的父接口。
 */
public interface ActionListener {

    /** 上拉加载更多。 */
    void onLoadMore(@NonNull AdItem2 refreshLayout);
}
