package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 刷新头部接口
 */
public interface RefreshHeaderComponent extends Annotatable {

    /**
     * 手指拖动下拉
     *
     * @param percent        下拉的百分比
     * @param offset         下拉的像素偏移量
     * @param headerHeight   Header的高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPulling(float percent, int offset, int headerHeight);

    /**
     * 手指松开
     * @param refreshLayout    RefreshLayout
     * @param headerHeight                Header的高度
     * @param extendHeight                Header的扩展高度（指Header高度之外的高度）
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleasing(@NonNull AdItem2 refreshLayout, int headerHeight, int extendHeight);

    /**
     * 开始动画
     * @param adItem2    RefreshLayout
     * @param headerHeight                Header的高度
     * @param extendHeight                Header的扩展高度（指Header高度之外的高度）
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull AdItem2 adItem2, int headerHeight, int extendHeight);

    /**
     * Header 开始结束刷新
     *
     * @param adItem2   RefreshLayout
     * @param success    数据是否成功刷新
     * @return 完成动画所需的时间
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull AdItem2 adItem2, boolean success);

    /**
     * 下拉高度改变
     *
     * @param isDragging     是否在拖动
     * @param percent        下拉的比例
     * @param offset         下拉的像素偏移量
     * @param headerHeight   Header的高度
     * @param extendHeight   Header的扩展高度（指Header高度之外的高度）
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * 初始化
     *
     * @param controller       刷新控制器
     * @param headerHeight     Header的高度
     * @param maxDragHeight    最大拖动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshController controller, int headerHeight, int maxDragHeight);

    /**
     * 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 获取真实视图（必须返回，不能为null）
     *
     * @return 真实的视图，就是当前的View
     */
    @NonNull
    View getView();

    /**
     * 获取变换方式
     *
     * @return 变换方式
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置主题颜色
     * @param colors 0xAARRGGBB
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);
}
