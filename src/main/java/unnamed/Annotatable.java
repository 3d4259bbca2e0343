package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新状态变化的监听：刷新头和多用途监听都会收到。
 */
public interface Annotatable {

    void onStateChanged(@NonNull AdItem2 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
